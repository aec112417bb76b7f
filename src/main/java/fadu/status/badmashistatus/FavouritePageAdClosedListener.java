/*
 * After the interstitial shown while paging the favourite viewer is closed, requests a fresh ad so
 * one may be ready at the next check.
 */
package fadu.status.badmashistatus;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

final class FavouritePageAdClosedListener extends AdListener {
    final FavouritePageListener parent;

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        this.parent.view.interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    FavouritePageAdClosedListener(FavouritePageListener parent) {
        super();
        this.parent = parent;
    }
}
