// Stand-in for the mobile-ads interstitial, under its shrunk name. No ad service is rebuilt here:
// a request never fills, so a.a() stays false unless a test's own call sets a.loaded.
package com.google.android.gms.ads;

import android.content.Context;

public final class h {
    public final State a = new State();
    public AdListener adListener;

    public h(Context context) {
    }

    public void a(String unitId) {
    }

    // load
    public void a(e.Request request) {
    }

    // show: the ready ad is used up
    public void a() {
        a.loaded = false;
    }

    public void a(AdListener adListener) {
        this.adListener = adListener;
    }

    public static final class State {
        public boolean loaded;

        // whether an ad is ready to show
        public boolean a() {
            return loaded;
        }
    }
}
