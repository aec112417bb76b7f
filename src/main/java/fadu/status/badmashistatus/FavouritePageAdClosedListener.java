package fadu.status.badmashistatus;

import com.google.android.gms.ads.AdListener;

/**
 * After the favourites page interstitial closes, loads the next one.
 */
final class FavouritePageAdClosedListener extends AdListener {
    final FavouritePageListener parent;

    @Override
    public final void c() {
        super.c();
        this.parent.view.interstitialAd.a(new com.google.android.gms.ads.e().a());
    }

    FavouritePageAdClosedListener(FavouritePageListener parent) {
        super();
        this.parent = parent;
    }
}
