/*
 * Moves the status viewer back one page. At position 0 a click does nothing, which keeps the index
 * non-negative.
 */
package fadu.status.badmashistatus;

import android.view.View;

final class StatusPreviousClickListener implements View.OnClickListener {
    final StatusView view;

    public final void onClick(View v) {
        if (this.view.position > 0) {
            this.view.position--;
            this.view.viewPager.setCurrentItem(this.view.position);
        }
    }

    StatusPreviousClickListener(StatusView view) {
        super();
        this.view = view;
    }
}
