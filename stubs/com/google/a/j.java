// Stand-in for the JSON library's Gson, under its shrunk names; it hands on to the real Gson.
// b: lenient, c: serialize nulls (Gson's defaults, both false).
package com.google.a;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Type;

public final class j {
    final Gson gson = new Gson();
    public boolean b;
    public boolean c;

    // reads a value of the given type
    public Object a(com.google.a.d.a reader, Type type) {
        return gson.fromJson(reader, type);
    }

    // a writer over the given Writer
    public com.google.a.d.d a(Writer writer) throws IOException {
        return new com.google.a.d.d(writer);
    }

    // the type adapter for a type token
    public ae a(com.google.a.c.a token) {
        return new ae(gson.getAdapter(token.token));
    }
}
