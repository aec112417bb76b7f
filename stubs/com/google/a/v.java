// Stand-in for the JSON library's JsonNull, under its shrunk name: a is the JSON null.
package com.google.a;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

public final class v {
    public static final v a = new v();
    public final JsonElement element = JsonNull.INSTANCE;
}
