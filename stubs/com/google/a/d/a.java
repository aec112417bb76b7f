// Stand-in for the JSON library's JsonReader, under its shrunk name; it is Gson's reader.
package com.google.a.d;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.Reader;

public final class a extends JsonReader {

    public a(Reader in) {
        super(in);
    }

    // peeks the next token
    public c f() throws IOException {
        try {
            return c.valueOf(peek().name());
        } catch (MalformedJsonException malformed) {
            throw new e(malformed.getMessage());
        }
    }
}
