package fadu.status.badmashistatus;

import com.google.android.gms.ads.AdListener;

/**
 * After the page interstitial closes, loads a fresh one so the next fifth change can show it.
 */
final class StatusAdClosedListener extends AdListener {
    final StatusPageListener parent;

    @Override
    public final void c() {
        super.c();
        this.parent.view.interstitialAd.a(new com.google.android.gms.ads.e().a());
    }

    StatusAdClosedListener(StatusPageListener parent) {
        super();
        this.parent = parent;
    }
}
