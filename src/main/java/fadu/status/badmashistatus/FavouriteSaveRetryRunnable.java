package fadu.status.badmashistatus;

import android.view.View;

// Retries the save after the permission prompt had time to be answered.
final class FavouriteSaveRetryRunnable implements Runnable {
    /**
     * Re-enters the save click with the same view after the permission delay, once the permission
     * was granted; a denial ends the retries.
     */
    final FavouriteSaveClickListener outer;
    final View view;

    public final void run() {
        this.outer.view.pendingTask = this;
        if (Favouritestatusview.hasPermissions(this.outer.view.getApplicationContext(), SplashScreen.requiredPermissions)) {
            this.outer.onClick(this.view);
        }
    }

    FavouriteSaveRetryRunnable(FavouriteSaveClickListener outer, View view) {
        super();
        this.outer = outer;
        this.view = view;
    }
}
