/*
 * Requests a fresh interstitial after the one shown while paging the status viewer closes, so an
 * ad may be ready at the next check.
 */
package fadu.status.badmashistatus;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

final class StatusAdClosedListener extends AdListener {
    final StatusPageListener parent;

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        this.parent.view.interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    StatusAdClosedListener(StatusPageListener parent) {
        super();
        this.parent = parent;
    }
}
