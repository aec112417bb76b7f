/*
 * Saves the favourite status shown in the viewer as an image. If an interstitial is loaded, it is
 * shown and the save moves to its close listener. Otherwise a new ad is requested and the save
 * runs at once when storage permissions are held. If they are not held, it asks for them and
 * retries after five seconds.
 */
package fadu.status.badmashistatus;

import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;

final class FavouriteSaveClickListener implements View.OnClickListener {
    final Favouritestatusview view;

    public final void onClick(View v) {
        if (this.view.interstitialAd.isLoaded()) {
            this.view.interstitialAd.show();
            // The clicked view goes with the close listener so that a later retry can call this
            // method with the same argument.
            this.view.interstitialAd.setAdListener(new FavouriteSaveAdClosedListener(this, v));
        }
        else {
            // Requesting an ad on this path lets a later click find one ready.
            this.view.interstitialAd.loadAd(new AdRequest.Builder().build());
            if (Favouritestatusview.hasPermissions(this.view.getApplicationContext(), SplashScreen.requiredPermissions)) {
                // A null result from captureViewToFile selects the error toast; any other result
                // counts as saved.
                if (this.view.captureViewToFile(this.view, this.view.photoView) != null) {
                    Toast.makeText(this.view.getApplicationContext(), "Status Image Saved...", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(this.view.getApplicationContext(), "There was an issue saving the image.", Toast.LENGTH_SHORT).show();
                }
            } else {
                ActivityCompat.requestPermissions(this.view, SplashScreen.requiredPermissions, 112);
                Handler handler = new Handler();
                Runnable runnable = new FavouriteSaveRetryRunnable(this, v);
                // The 5000 ms delay is fixed and does not wait for the dialog's answer, so the
                // retry may run before the user has chosen.
                handler.postDelayed(runnable, 5000);
            }
        }

    }

    FavouriteSaveClickListener(Favouritestatusview favouritestatusview) {
        super();
        this.view = favouritestatusview;
    }
}
