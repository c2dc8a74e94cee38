/*
 * Carries the billing details and order id for a CCAvenue payment. Most fields can only be set;
 * only amount, currency, email, phone and order id can be read back. The snake_case field names
 * are kept as they are, so a serializer that uses field names emits exactly these keys.
 */
package com.dalvobex.data.model.request;

/**
 * Billing details sent to the CCAvenue payment page.
 */
public class CCAvenueRequest {

    /**
     * A String rather than a number, so the caller formats the figure (for example "499.00")
     * before setting it, and it is sent exactly as given.
     */
    private String amount;
    private String currency;
    private String billing_name;
    private String billing_address;
    private String billing_city;
    private String billing_state;
    private String billing_zip;
    private String billing_country;
    private String billing_tel;
    private String billing_email;
    /**
     * It is not set with the billing fields above, and unlike most of them it has both a getter
     * and a setter, so it stays null until setOrder_id is called.
     */
    private String order_id;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setBilling_name(String billing_name) {
        this.billing_name = billing_name;
    }

    public void setBilling_address(String billing_address) {
        this.billing_address = billing_address;
    }

    public void setBilling_city(String billing_city) {
        this.billing_city = billing_city;
    }

    public void setBilling_state(String billing_state) {
        this.billing_state = billing_state;
    }

    public void setBilling_zip(String billing_zip) {
        this.billing_zip = billing_zip;
    }

    public void setBilling_country(String billing_country) {
        this.billing_country = billing_country;
    }

    public void setBilling_tel(String billing_tel) {
        this.billing_tel = billing_tel;
    }

    public void setBilling_email(String billing_email) {
        this.billing_email = billing_email;
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getBilling_email() {
        return billing_email;
    }

    public String getBilling_tel() {
        return billing_tel;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
