// Stand-in for the mobile-ads interstitial. No ad service is rebuilt here: a request never fills,
// so isLoaded() stays false unless a test's own call sets loaded.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    public boolean loaded;
    public AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return loaded;
    }

    // the ready ad is used up
    public void show() {
        loaded = false;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }
}
