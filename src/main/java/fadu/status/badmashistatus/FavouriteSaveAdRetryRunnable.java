package fadu.status.badmashistatus;

import android.view.View;

// Retries the save after the permission prompt had time to be answered.
final class FavouriteSaveAdRetryRunnable implements Runnable {
    /**
     * Retries through the save click listener, not this ad listener, so the ad check runs again;
     * only once the permission was granted, so a denial ends the retries.
     */
    final FavouriteSaveAdClosedListener outer;
    final View view;
    public final void run() {
        outer.parent.view.pendingTask = this;
        if (Favouritestatusview.hasPermissions(outer.parent.view.getApplicationContext(), SplashScreen.requiredPermissions)) {
            this.outer.parent.onClick(view);
        }
    }

    FavouriteSaveAdRetryRunnable(FavouriteSaveAdClosedListener outer, View view) {
        super();
        this.outer = outer;
        this.view = view;
    }
}
