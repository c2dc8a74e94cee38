/*
 * Holds the thirteen string fields of a Paytm checksum request, each mapped by SerializedName to
 * an uppercase JSON key such as MID, ORDER_ID or TXN_AMOUNT. Every field has a plain getter and
 * setter; nothing is validated or defaulted, so unset fields stay null, and Gson leaves null
 * fields out of its output by default.
 */
package com.dalvobex.data.model.request;

import com.google.gson.annotations.SerializedName;

public class PaytmChecksumRequest {

    @SerializedName("MID")
    private String mId;

    @SerializedName("MOBILE_NO")
    private String mobileNo;

    @SerializedName("PAYMENT_TYPE_ID")
    private String paymentTypeId;

    /**
     * Kept as text so the amount goes out exactly as formatted: "250.00" keeps both decimals,
     * where a double field would be written by Gson as 250.0.
     */
    @SerializedName("TXN_AMOUNT")
    private String txnAmount;

    @SerializedName("EMAIL")
    private String email;

    @SerializedName("PAYMENT_MODE_ONLY")
    private String paymentModeOnly;

    @SerializedName("AUTH_MODE")
    private String authMode;

    @SerializedName("CUST_ID")
    private String custId;

    @SerializedName("ORDER_ID")
    private String orderId;

    @SerializedName("WEBSITE")
    private String website;

    /**
     * The Java name callBackUrl differs in case from the CALLBACK_URL key; the field can be
     * renamed freely, but the annotation must keep that key.
     */
    @SerializedName("CALLBACK_URL")
    private String callBackUrl;

    @SerializedName("INDUSTRY_TYPE_ID")
    private String industryTypeId;

    @SerializedName("CHANNEL_ID")
    private String channelId;

    public String getAuthMode() {
        return authMode;
    }

    public String getCallBackUrl() {
        return callBackUrl;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getCustId() {
        return custId;
    }

    public String getEmail() {
        return email;
    }

    public String getIndustryTypeId() {
        return industryTypeId;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPaymentModeOnly() {
        return paymentModeOnly;
    }

    public String getPaymentTypeId() {
        return paymentTypeId;
    }

    public String getTxnAmount() {
        return txnAmount;
    }

    public String getWebsite() {
        return website;
    }

    /**
     * getmId and setmId follow the spelling of the mId field; the MID key in the JSON comes from
     * the annotation alone, not from these names.
     */
    public String getmId() {
        return mId;
    }

    public void setAuthMode(String authMode) {
        this.authMode = authMode;
    }

    public void setCallBackUrl(String callBackUrl) {
        this.callBackUrl = callBackUrl;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setCustId(String custId) {
        this.custId = custId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIndustryTypeId(String industryTypeId) {
        this.industryTypeId = industryTypeId;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPaymentModeOnly(String paymentModeOnly) {
        this.paymentModeOnly = paymentModeOnly;
    }

    public void setPaymentTypeId(String paymentTypeId) {
        this.paymentTypeId = paymentTypeId;
    }

    public void setTxnAmount(String txnAmount) {
        this.txnAmount = txnAmount;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }
}
