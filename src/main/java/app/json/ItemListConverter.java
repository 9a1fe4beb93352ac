/*
 * Round-trips stream link lists through JSON. fromJson asks Gson for an ArrayList through a
 * TypeToken, and a null input string yields null.
 */
package app.json;

import app.stream.StreamLink;

// Conversion using Gson()
public class ItemListConverter {

    public static String toJson(java.util.List<StreamLink> list) {
        return new com.google.gson.Gson().toJson(list);
    }

    public static java.util.List<StreamLink> fromJson(String str) {
        java.lang.reflect.Type type = new com.google.gson.reflect.TypeToken<java.util.ArrayList<StreamLink>>(){}.getType();
        return new com.google.gson.Gson().fromJson(str, type);
    }

}
