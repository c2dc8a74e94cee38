/*
 * Carries the fields of a Braintree checkout call. It has setters only and no getters, so its
 * values leave the object only when a serializer reads the private fields directly.
 */
package com.dalvobex.data.model.request;

/**
 * Body of POST braintree_checkout/{order_id}.
 */
public class BraintreeCheckoutRequest {

    private double amount;
    private String emailId;
    private String firstName;
    private String lastName;
    /**
     * The one-time token the Braintree client hands back for the buyer's payment method; it is
     * passed on here as an opaque string.
     */
    private String paymentNonce;
    private String phone;
    private String orderNo;

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPaymentNonce(String paymentNonce) {
        this.paymentNonce = paymentNonce;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
