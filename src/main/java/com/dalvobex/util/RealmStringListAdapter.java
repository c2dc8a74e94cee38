/*
 * Gson adapter that converts a Realm list of RealmString wrappers to and from a JSON array of
 * plain strings, keeping the order, so no wrapper objects appear in the JSON.
 */
package com.dalvobex.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.dalvobex.data.model.db.RealmString;

import io.realm.RealmList;

import java.lang.reflect.Type;

public class RealmStringListAdapter implements JsonSerializer<RealmList<RealmString>>,
        JsonDeserializer<RealmList<RealmString>> {

    @Override
    public RealmList<RealmString> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        // Expects a JSON array; any other element makes getAsJsonArray throw
        // IllegalStateException, and each item must be readable as a string. The result is a new
        // unmanaged RealmList.
        RealmList<RealmString> realmStrings = new RealmList<>();
        for (JsonElement element : json.getAsJsonArray()) {
            realmStrings.add(new RealmString(element.getAsString()));
        }
        return realmStrings;

    }

    @Override
    public JsonElement serialize(RealmList<RealmString> src, Type typeOfSrc, JsonSerializationContext context) {
        JsonArray jsonElements = new JsonArray();
        for (RealmString realmString : src) {
            // Each RealmString is written as its bare string, the form deserialize reads back.
            jsonElements.add(realmString.getValue());
        }
        return jsonElements;
    }
}
