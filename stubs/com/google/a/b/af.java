// Stand-in for the JSON library's Primitives helper, under its shrunk name; it hands on to Gson's.
package com.google.a.b;

import com.google.gson.internal.Primitives;

public final class af {

    // the class itself, or its box for a primitive
    public static Class a(Class type) {
        return Primitives.wrap(type);
    }
}
