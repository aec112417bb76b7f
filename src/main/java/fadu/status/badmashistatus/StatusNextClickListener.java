/*
 * Moves the status viewer one page forward. The check against the message list's last index makes
 * a click on the final status do nothing.
 */
package fadu.status.badmashistatus;

import android.view.View;

final class StatusNextClickListener implements View.OnClickListener {
    final StatusView view;

    public final void onClick(View v) {
        if (this.view.position < SplashScreen.messageList.size() - 1) {
            this.view.position++;
            this.view.viewPager.setCurrentItem(this.view.position);
        }
    }

    StatusNextClickListener(StatusView view) {
        super();
        this.view = view;
    }
}
