/*
 * Makes the banner on the favourites list visible only after its ad has loaded, so the banner
 * appears only once there is content to show.
 */
package fadu.status.badmashistatus;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

final class FavouriteListAdLoadedListener extends AdListener {
    final AdView adView;
    final FavouriteListActivity activity;

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        this.adView.setVisibility(View.VISIBLE);
    }

    FavouriteListAdLoadedListener(FavouriteListActivity activity, AdView adView) {
        super();
        this.activity = activity;
        this.adView = adView;
    }
}
