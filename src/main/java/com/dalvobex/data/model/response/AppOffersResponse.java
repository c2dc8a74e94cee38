/*
 * Holds an offers reply as Gson decodes it, with its "data" array and "error" flag, and can be
 * stored as a Realm object under its own string key.
 */
package com.dalvobex.data.model.response;

import com.google.gson.annotations.SerializedName;
import com.dalvobex.data.model.db.AppOffers;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

public class AppOffersResponse extends RealmObject{
    @PrimaryKey
    private String id;

    @SerializedName("data")
    private RealmList<AppOffers> appOffers;

    @SerializedName("error")
    private Boolean error;

    /**
     * Gson runs this no-argument constructor before it fills fields, so each decoded reply gets a
     * fresh random key; a JSON "id" member, if sent, would replace it.
     */
    public AppOffersResponse() {
        this.id = UUID.randomUUID().toString();
        this.appOffers = null;
    }

    public RealmList<AppOffers> getAppOffers() {
        return appOffers;
    }

    public Boolean getError() {
        return error;
    }

    public void setAppOffers(RealmList<AppOffers> appOffers) {
        this.appOffers = appOffers;
    }

    public void setError(Boolean error) {
        this.error = error;
    }
}
