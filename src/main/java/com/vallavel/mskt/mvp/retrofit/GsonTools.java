/*
 * Parses the next JSON value from a reader into a tree element.
 */
package com.vallavel.mskt.mvp.retrofit;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

class GsonTools {

    static JsonElement readObject(JsonReader reader) {
        return JsonParser.parseReader(reader);
    }
}
