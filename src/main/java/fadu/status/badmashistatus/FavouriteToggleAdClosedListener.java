/*
 * Completes a favourite toggle that waited on an interstitial. After the ad closes it requests a
 * new one. It then adds the current favourite-viewer item to the store or removes it, and flips
 * the button's tag and icon to match, with a toast.
 */
package fadu.status.badmashistatus;

import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

final class FavouriteToggleAdClosedListener extends AdListener {
    final FavouriteToggleClickListener parent;

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        this.parent.view.interstitialAd.loadAd(new AdRequest.Builder().build());
        // The button tag, set by the page listener or by an earlier toggle, decides the direction:
        // "nonfavourite" in any case adds the item, and any other value removes it.
        if (this.parent.view.favouriteButton.getTag().toString().equalsIgnoreCase("nonfavourite")) {
            FavouriteStore.addFavourite(this.parent.view.getApplicationContext(), (StatusItem) this.parent.view.favourites.get(this.parent.view.position));
            Toast.makeText(this.parent.view.getApplicationContext(), "Status added to favourite list...", Toast.LENGTH_SHORT).show();
            this.parent.view.favouriteButton.setTag("favourite");
            this.parent.view.favouriteButton.setImageResource(R.mipmap.favstatus);
        } else {
            FavouriteStore.removeFavourite(this.parent.view.getApplicationContext(), (StatusItem) this.parent.view.favourites.get(this.parent.view.position));
            // Tag and icon are flipped together, so the next toggle goes the other way without
            // asking the store again.
            this.parent.view.favouriteButton.setTag("nonfavourite");
            Toast.makeText(this.parent.view.getApplicationContext(), "Status removed from favourite list...", Toast.LENGTH_SHORT).show();
            this.parent.view.favouriteButton.setImageResource(R.mipmap.nonfavourite);
        }
    }

    FavouriteToggleAdClosedListener(FavouriteToggleClickListener parent) {
        super();
        this.parent = parent;
    }
}
