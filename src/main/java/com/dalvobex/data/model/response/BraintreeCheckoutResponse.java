/*
 * Read-only result of the Braintree checkout. When the answer lacks a key, the booleans error and
 * success stay false and the strings stay null, so transactionId can be null.
 */
package com.dalvobex.data.model.response;

/**
 * Answer of POST braintree_checkout.
 */
public class BraintreeCheckoutResponse {

    private boolean error;
    private String message;
    private boolean success;
    private String transactionId;

    public boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public boolean getSuccess() {
        return success;
    }

    public String getTransactionId() {
        return transactionId;
    }
}
