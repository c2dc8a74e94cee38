/*
 * Gson model for a discount result: an applied flag, a messages string and a list of discountData
 * entries read from disc_data.
 */
package com.dalvobex.data.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class data {

    @SerializedName("applied")
    private boolean applied;

    @SerializedName("messages")
    private String messages;

    /**
     * Stays null when the JSON lacks disc_data, so callers must check before iterating; applied
     * likewise defaults to false.
     */
    @SerializedName("disc_data")
    private List<discountData> discData = null;

    public boolean getApplied() {
        return applied;
    }

    public void setApplied(boolean applied) {
        this.applied = applied;
    }

    public String getMessages() {
        return messages;
    }

    public void setMessages(String messages) {
        this.messages = messages;
    }

    public List<discountData> getDiscData() {
        return discData;
    }

    public void setDiscData(List<discountData> discData) {
        this.discData = discData;
    }
}
