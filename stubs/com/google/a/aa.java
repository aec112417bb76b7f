// Stand-in for the JSON library's syntax exception, under its shrunk name: a JsonParseException.
package com.google.a;

import com.google.gson.JsonParseException;

public final class aa extends JsonParseException {

    public aa(Throwable cause) {
        super(cause);
    }
}
