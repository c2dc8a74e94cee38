/*
 * Holds a payment gateway's transaction reply in public String fields whose capitalised JSON keys
 * match the reply. Because Amount, PaymentStatus and IsFlagged stay text, any number or flag
 * parsing falls to the caller.
 */
package com.dalvobex.data.model.response;

import com.google.gson.annotations.SerializedName;

public class EbsPaymentResponse {
    @SerializedName("TransactionId")
    public String transactionId;

    @SerializedName("DateCreated")
    public String dateCreated;

    @SerializedName("Amount")
    public String orderAmount;

    @SerializedName("PaymentStatus")
    public String paymentStatus;

    @SerializedName("PaymentMode")
    public String paymentMode;

    @SerializedName("Description")
    public String description;

    @SerializedName("AccountId")
    public String accountId;

    @SerializedName("PaymentId")
    public String paymentId;

    @SerializedName("ResponseMessage")
    public String responseMessage;

    @SerializedName("MerchantRefNo")
    public String merchantRefNo;

    @SerializedName("IsFlagged")
    public String isFlagged;
}
