/*
 * Moves the favourite viewer forward one page. The check against the last index means a click on
 * the final favourite does nothing.
 */
package fadu.status.badmashistatus;

import android.view.View;

final class FavouriteNextClickListener implements View.OnClickListener {
    final Favouritestatusview view;

    public final void onClick(View v) {
        if (this.view.position < this.view.favourites.size() - 1) {
            this.view.position++;
            this.view.viewPager.setCurrentItem(this.view.position);
        }
    }

    FavouriteNextClickListener(Favouritestatusview favouritestatusview) {
        super();
        this.view = favouritestatusview;
    }
}
