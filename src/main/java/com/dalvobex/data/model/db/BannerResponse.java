/*
 * Realm wrapper that stores a list of PromoResponse entries as one object. Each instance gets a
 * random UUID id in its constructor, but the id has no PrimaryKey annotation, so Realm does not
 * enforce its uniqueness.
 */
package com.dalvobex.data.model.db;

import com.dalvobex.data.model.response.PromoResponse;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.UUID;

public class BannerResponse extends RealmObject {
    private String id;

    private RealmList<PromoResponse> promoResponses;

    public BannerResponse(){

       setId(UUID.randomUUID().toString());
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public RealmList<PromoResponse> getPromoResponses() {
        return promoResponses;
    }

    public void setPromoResponses(RealmList<PromoResponse> promoResponses) {
        this.promoResponses = promoResponses;
    }
}
