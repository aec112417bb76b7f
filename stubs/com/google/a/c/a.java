// Stand-in for the JSON library's TypeToken, under its shrunk name; it holds Gson's.
package com.google.a.c;

import com.google.gson.reflect.TypeToken;

public final class a {
    public final TypeToken token;

    a(TypeToken token) {
        this.token = token;
    }

    // the type token of a class
    public static a a(Class type) {
        return new a(TypeToken.get(type));
    }
}
