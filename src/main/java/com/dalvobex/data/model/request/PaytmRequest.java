/*
 * Holds fourteen string values describing a Paytm payment, including a checksum hash, with a
 * getter and setter for each. Unlike PaytmChecksumRequest, no field carries SerializedName, so a
 * serializer keyed on field names uses them as written: mostly snake_case, with mId as the one
 * camelCase name.
 */
package com.dalvobex.data.model.request;

public class PaytmRequest {
    /**
     * Amount as text in whatever format the caller supplies; no parsing or rounding happens here.
     */
    private String amount;
    private String cust_id;
    private String order_id;
    private String website;
    private String callback_url;
    /**
     * The only camelCase field; its accessors getmId and setmId keep that spelling, while the rest
     * follow snake_case, as in getCust_id.
     */
    private String mId;
    private String billing_tel;
    private String payment_type_id;
    private String industry_type_id;
    private String channel_id;
    /**
     * Stored as given; this class neither computes the hash nor checks it against the other
     * fields.
     */
    private String check_sum_hash;
    private String auth_mode;
    private String billing_email;
    private String payment_mode_only;

    public String getAmount() {
        return amount;
    }

    public String getAuth_mode() {
        return auth_mode;
    }

    public String getBilling_email() {
        return billing_email;
    }

    public String getBilling_tel() {
        return billing_tel;
    }

    public String getCallback_url() {
        return callback_url;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public String getCheck_sum_hash() {
        return check_sum_hash;
    }

    public String getCust_id() {
        return cust_id;
    }

    public String getIndustry_type_id() {
        return industry_type_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getPayment_mode_only() {
        return payment_mode_only;
    }

    public String getPayment_type_id() {
        return payment_type_id;
    }

    public String getWebsite() {
        return website;
    }

    public String getmId() {
        return mId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAuth_mode(String auth_mode) {
        this.auth_mode = auth_mode;
    }

    public void setBilling_email(String billing_email) {
        this.billing_email = billing_email;
    }

    public void setBilling_tel(String billing_tel) {
        this.billing_tel = billing_tel;
    }

    public void setCallback_url(String callback_url) {
        this.callback_url = callback_url;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public void setCheck_sum_hash(String check_sum_hash) {
        this.check_sum_hash = check_sum_hash;
    }

    public void setCust_id(String cust_id) {
        this.cust_id = cust_id;
    }

    public void setIndustry_type_id(String industry_type_id) {
        this.industry_type_id = industry_type_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setPayment_mode_only(String payment_mode_only) {
        this.payment_mode_only = payment_mode_only;
    }

    public void setPayment_type_id(String payment_type_id) {
        this.payment_type_id = payment_type_id;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }
}
