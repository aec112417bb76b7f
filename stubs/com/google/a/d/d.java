// Stand-in for the JSON library's JsonWriter, under its shrunk name; it is Gson's writer.
// e: html-safe, f: serialize nulls, g: lenient; applied each time a value is written.
package com.google.a.d;

import com.google.gson.stream.JsonWriter;

import java.io.Writer;

public final class d extends JsonWriter {
    public boolean e;
    public boolean f;
    public boolean g;

    public d(Writer out) {
        super(out);
    }

    // applies the settings and gives the writer to write with
    public JsonWriter h() {
        setHtmlSafe(e);
        setSerializeNulls(f);
        setLenient(g);
        return this;
    }
}
