// Stand-in for the mobile-ads AdListener, under its shrunk names: a() ad loaded, c() ad closed.
package com.google.android.gms.ads;

public class AdListener {

    public void a() {
    }

    public void c() {
    }
}
