// Stand-in for the JSON library's I/O exception, under its shrunk name: a JsonParseException.
package com.google.a;

import com.google.gson.JsonParseException;

public final class u extends JsonParseException {

    public u(String message) {
        super(message);
    }

    public u(Throwable cause) {
        super(cause);
    }
}
