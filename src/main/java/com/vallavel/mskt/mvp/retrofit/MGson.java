package com.vallavel.mskt.mvp.retrofit;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.ConstructorConstructor;

import java.util.Collections;

public class MGson {

    // 服务器把列表返回成 ""、{} 或数字时按空列表解析
    public static Gson newGson() {
        // Builds a fresh Gson on each call; its collection adapter factory gets a
        // ConstructorConstructor with no custom instance creators.
        return new GsonBuilder()
                .registerTypeAdapterFactory(new CollectionTypeAdapterFactory(
                        new ConstructorConstructor(Collections.emptyMap(), true, Collections.emptyList())))
                .create();
    }
}
