/*
 * Saves the status shown in the viewer as an image; no interstitial is involved on this path. With
 * storage permissions held, it captures the photo view to a file and toasts the result. Otherwise
 * it asks for the permissions and schedules a retry.
 */
package fadu.status.badmashistatus;

import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.Toast;

final class StatusSaveClickListener implements View.OnClickListener {
    final StatusView view;

    public final void onClick(View v) {
        if (StatusView.hasPermissions(this.view.getApplicationContext(), SplashScreen.requiredPermissions)) {
            // A null result selects the error toast; any other result is treated as a saved file.
            if (this.view.captureViewToFile(this.view, this.view.photoView) != null) {
                Toast.makeText(this.view.getApplicationContext(), "Status Image Saved...", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this.view.getApplicationContext(), "There was an issue saving the image.", Toast.LENGTH_SHORT).show();
            }
        } else {
            // The retry below runs after 5 seconds whether or not the prompt was answered; if
            // still denied, it stops there.
            ActivityCompat.requestPermissions(this.view, SplashScreen.requiredPermissions, 112);
            Handler handler = new Handler();
            // The retry keeps the clicked view, so onClick receives the same argument again.
            Runnable runnable = new StatusSaveRetryRunnable(this, v);
            handler.postDelayed(runnable, 5000);
        }
    }

    StatusSaveClickListener(StatusView view) {
        super();
        this.view = view;
    }
}
