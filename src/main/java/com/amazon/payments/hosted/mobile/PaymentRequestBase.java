/*
 * Base for payment requests, exposing the request id that identifies each one.
 */
package com.amazon.payments.hosted.mobile;

public abstract class PaymentRequestBase {
    public String requestId;

    public String getRequestId() {
        return requestId;
    }
}
