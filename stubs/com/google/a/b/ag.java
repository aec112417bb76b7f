// Stand-in for the JSON library's Streams helper, under its shrunk name; it hands on to Gson's.
package com.google.a.b;

import com.google.a.v;
import com.google.gson.internal.Streams;

import java.io.IOException;

public final class ag {

    // writes a JSON value with the writer's current settings
    public static void a(v value, com.google.a.d.d writer) throws IOException {
        Streams.write(value.element, writer.h());
    }
}
