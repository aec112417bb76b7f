// Stand-in for the JSON library's TypeAdapter, under its shrunk name; it hands on to Gson's.
package com.google.a;

import com.google.gson.TypeAdapter;

import java.io.IOException;

public final class ae {
    final TypeAdapter adapter;

    ae(TypeAdapter adapter) {
        this.adapter = adapter;
    }

    // writes the value with the writer's current settings
    public void a(com.google.a.d.d writer, Object value) throws IOException {
        adapter.write(writer.h(), value);
    }
}
