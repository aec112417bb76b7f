// Stand-in for the JSON library's MalformedJsonException, under its shrunk name.
package com.google.a.d;

import java.io.IOException;

public final class e extends IOException {

    public e(String message) {
        super(message);
    }
}
