package fadu.status.badmashistatus;

import android.view.View;

// Retries the save after the permission prompt had time to be answered.
final class StatusSaveRetryRunnable implements Runnable {
    /**
     * Re-enters the save click with the same view once the permission was granted; a denial ends
     * the retries.
     */
    final StatusSaveClickListener outer;
    final View view;

    public final void run() {
        // Recorded on the activity before retrying.
        this.outer.view.pendingTask = this;
        if (StatusView.hasPermissions(this.outer.view.getApplicationContext(), SplashScreen.requiredPermissions)) {
            this.outer.onClick(this.view);
        }
    }

    StatusSaveRetryRunnable(StatusSaveClickListener statusSaveClickListener, View view) {
        super();
        this.outer = statusSaveClickListener;
        this.view = view;
    }
}
