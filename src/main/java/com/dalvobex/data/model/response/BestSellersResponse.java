/*
 * Keeps a list of seller replies in a Realm object under a random string id, replaceable with
 * setId.
 */
package com.dalvobex.data.model.response;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.UUID;

public class BestSellersResponse extends RealmObject {
    private String id;

    private RealmList<SellerResponse> sellerResponses;

    public BestSellersResponse() {
        this.id = UUID.randomUUID().toString();
    }

    public String getId() {
        return id;
    }

    public RealmList<SellerResponse> getSellerResponses() {
        return sellerResponses;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSellerResponses(RealmList<SellerResponse> sellerResponses) {
        this.sellerResponses = sellerResponses;
    }
}
