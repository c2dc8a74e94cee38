/*
 * Carries a credits reply: an error flag, a message and a whole-number credit total.
 */
package com.dalvobex.data.model.response;

import com.google.gson.annotations.SerializedName;

public class CustomerCreditsResponse {
    @SerializedName("error")
    private Boolean error;

    @SerializedName("message")
    private String message;

    /**
     * An int, so a missing "total_credits" reads as 0, the same as a real zero balance.
     */
    @SerializedName("total_credits")
    private int totalCredits;

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public int getTotalCredits() {
        return totalCredits;
    }


}
