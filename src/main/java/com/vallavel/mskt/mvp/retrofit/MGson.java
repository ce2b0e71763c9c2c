package com.vallavel.mskt.mvp.retrofit;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.ConstructorConstructor;

import java.util.Collections;

public class MGson {

    // lists that the server sends as "", {} or a number read as empty lists
    public static Gson newGson() {
        return new GsonBuilder()
                .registerTypeAdapterFactory(new CollectionTypeAdapterFactory(
                        new ConstructorConstructor(Collections.emptyMap(), true, Collections.emptyList())))
                .create();
    }
}
