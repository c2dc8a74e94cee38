/*
 * Wraps one Gson instance set up in the constructor and offers parse-by-class, parse-by-type and
 * serialise calls that all share it.
 */
package com.dalvobex.util;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.dalvobex.data.model.db.RealmString;

import io.realm.RealmList;

import java.lang.reflect.Type;

import javax.inject.Inject;

public class GsonUtil {

    private final Gson gson;

    /**
     * Lists of RealmString are handled by RealmStringListAdapter. Dates use a pattern that ends in
     * a literal Z, and a field such as photoId maps to the JSON key photo_id.
     */
    @Inject
    public GsonUtil() {
        Type carouselListType = new TypeToken<RealmList<RealmString>>() {
        }.getType();

        gson = new GsonBuilder()
                .registerTypeAdapter(carouselListType, new RealmStringListAdapter())
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .create();
    }

    public <T> T fromJsonClass(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public <T> T fromJsonType(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }

    public String toJson(Object object) {
        return gson.toJson(object);
    }
}
