/*
 * Toggles whether the item shown in the favourite viewer is a favourite. If an interstitial is
 * loaded, it is shown and the toggle runs in its close listener instead. Otherwise a new ad is
 * requested and the toggle runs here at once.
 */
package fadu.status.badmashistatus;

import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;

final class FavouriteToggleClickListener implements View.OnClickListener {
    final Favouritestatusview view;

    public final void onClick(View v) {
        if (this.view.interstitialAd.isLoaded()) {
            this.view.interstitialAd.show();
            this.view.interstitialAd.setAdListener(new FavouriteToggleAdClosedListener(this));
        }
        else {
            this.view.interstitialAd.loadAd(new AdRequest.Builder().build());
            // The tag must be set before the first click; the page listener sets one on each
            // selected page. "nonfavourite" in any case adds the item, and any other value removes
            // it.
            if (this.view.favouriteButton.getTag().toString().equalsIgnoreCase("nonfavourite")) {
                FavouriteStore.addFavourite(this.view.getApplicationContext(), (StatusItem) this.view.favourites.get(this.view.position));
                Toast.makeText(this.view.getApplicationContext(), "Status added to favourite list...", Toast.LENGTH_SHORT).show();
                // Tag and icon change together, so a second click reverses this one.
                this.view.favouriteButton.setTag("favourite");
                this.view.favouriteButton.setImageResource(R.mipmap.favstatus);
            } else {
                FavouriteStore.removeFavourite(this.view.getApplicationContext(), (StatusItem) this.view.favourites.get(this.view.position));
                // The tag is reset before the toast and icon change, so the state the next click
                // reads is already updated.
                this.view.favouriteButton.setTag("nonfavourite");
                Toast.makeText(this.view.getApplicationContext(), "Status removed from favourite list...", Toast.LENGTH_SHORT).show();
                this.view.favouriteButton.setImageResource(R.mipmap.nonfavourite);
            }
        }

    }

    FavouriteToggleClickListener(Favouritestatusview favouritestatusview) {
        super();
        this.view = favouritestatusview;
    }
}
