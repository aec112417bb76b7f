/*
 * Reveals the banner on the status list only after its ad has loaded, so the banner shows only
 * once there is an ad in it.
 */
package fadu.status.badmashistatus;

import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

final class ListAdLoadedListener extends AdListener {
    final AdView adView;
    final ListActivity activity;

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        adView.setVisibility(View.VISIBLE);
    }

    ListAdLoadedListener(ListActivity activity, AdView adView) {
        super();
        this.activity = activity;
        this.adView = adView;
    }
}
