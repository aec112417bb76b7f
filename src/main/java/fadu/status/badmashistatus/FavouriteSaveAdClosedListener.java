/*
 * Finishes a save that was held back by an interstitial. Once the ad is closed it requests the
 * next ad. Then, if storage permissions are held, it saves the current status image and reports
 * the result in a toast; otherwise it asks for them and schedules a retry.
 */
package fadu.status.badmashistatus;

import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

final class FavouriteSaveAdClosedListener extends AdListener {
    final FavouriteSaveClickListener parent;
    /**
     * The view that was clicked, handed to the retry so the save click is entered again with the
     * same argument.
     */
    final View view;

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        // The ad just shown cannot be shown again, so a new one is loaded for the next save or
        // toggle click.
        this.parent.view.interstitialAd.loadAd(new AdRequest.Builder().build());
        if (Favouritestatusview.hasPermissions(this.parent.view.getApplicationContext(), SplashScreen.requiredPermissions)) {
            // A null result from captureViewToFile selects the error toast; any other result
            // counts as saved.
            if (this.parent.view.captureViewToFile(this.parent.view, this.parent.view.photoView) != null) {
                Toast.makeText(this.parent.view.getApplicationContext(), "Status Image Saved...", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this.parent.view.getApplicationContext(), "There was an issue saving the image.", Toast.LENGTH_SHORT).show();
            }
        } else {
            // If permission is still missing, asks and retries after 5 seconds through the
            // original click listener, if it was granted by then.
            ActivityCompat.requestPermissions(this.parent.view, SplashScreen.requiredPermissions, 112);

            Handler handler = new Handler();
            Runnable runnable = new FavouriteSaveAdRetryRunnable(this, this.view);
            handler.postDelayed(runnable, 5000);
        }
    }

    FavouriteSaveAdClosedListener(FavouriteSaveClickListener parent, View view) {
        super();
        this.parent = parent;
        this.view = view;
    }
}
