package fadu.status.badmashistatus;

import android.view.View;

// Retries the save after the permission prompt had time to be answered.
final class StatusSaveRetryRunnable implements Runnable {
    /**
     * Re-enters the save click with the same view so the permission check runs again.
     */
    final StatusSaveClickListener outer;
    final View view;

    public final void run() {
        // Recorded on the activity before retrying.
        this.outer.view.pendingTask = this;
        this.outer.onClick(this.view);
    }

    StatusSaveRetryRunnable(StatusSaveClickListener statusSaveClickListener, View view) {
        super();
        this.outer = statusSaveClickListener;
        this.view = view;
    }
}
