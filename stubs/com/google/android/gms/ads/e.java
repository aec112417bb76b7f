// Stand-in for the mobile-ads request builder, under its shrunk name: a() builds the request.
package com.google.android.gms.ads;

public final class e {

    public Request a() {
        return new Request();
    }

    public static final class Request {
    }
}
