/*
 * Moves the favourite viewer back one page. At position 0 a click does nothing, so the index never
 * goes below zero.
 */
package fadu.status.badmashistatus;

import android.view.View;

final class FavouritePreviousClickListener implements View.OnClickListener {
    final Favouritestatusview view;

    public final void onClick(View v) {
        if (this.view.position > 0) {
            this.view.position--;
            this.view.viewPager.setCurrentItem(this.view.position);
        }
    }

    FavouritePreviousClickListener(Favouritestatusview favouritestatusview) {
        super();
        this.view = favouritestatusview;
    }
}
