/*
 * Write-only rating body with no getters: setters fill an order id, user id, star count and
 * feedback, which go out under orderid, userid, rating and feedback.
 */
package com.dalvobex.data.model.request;

import com.google.gson.annotations.SerializedName;

public class RatingRequest {

    @SerializedName("orderid")
    private String orderId;

    @SerializedName("userid")
    private int userId;

    /**
     * starsCount maps to the rating key; as an int it defaults to 0 and is always sent, and
     * nothing here checks its range.
     */
    @SerializedName("rating")
    private int starsCount;

    @SerializedName("feedback")
    private String feedback;

    public RatingRequest() {
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setStarsCount(int starsCount) {
        this.starsCount = starsCount;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
