/*
 * Serializable base for payment results, holding the success flag, Amazon and seller order ids,
 * reason code and request id as public fields with plain getters.
 */
package com.amazon.payments.hosted.mobile;

import java.io.Serializable;

public abstract class PaymentResponseBase implements Serializable {
    public boolean success;
    public String amazonOrderId;
    public String sellerOrderId;
    public String reasonCode;
    public String requestId;

    public String getAmazonOrderId() {
        return amazonOrderId;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getSellerOrderId() {
        return sellerOrderId;
    }

    public boolean isSuccess() {
        return success;
    }
}
