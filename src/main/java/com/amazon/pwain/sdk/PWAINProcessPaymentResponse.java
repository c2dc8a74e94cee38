/*
 * Holds one payment result: the shared fields of PaymentResponseBase plus the message, signature,
 * status and the order reference, authorization, transaction and client request ids. Instances
 * come only from the full constructor and this class has no setters, so each field keeps the value
 * it was given.
 */
package com.amazon.pwain.sdk;

import com.amazon.payments.hosted.mobile.Checks;
import com.amazon.payments.hosted.mobile.PaymentResponseBase;

public final class PWAINProcessPaymentResponse extends PaymentResponseBase {
    private String message;
    private String signature;
    private String status;
    private String orderReferenceId;
    private String authorizationId;
    private String transactionId;
    private String clientRequestId;

    /**
     * Throws so that even code inside this class cannot create an instance with unset fields.
     */
    private PWAINProcessPaymentResponse() {
        throw new AssertionError(); //never use this constructor
    }

    public String getOrderReferenceId() {
        return orderReferenceId;
    }

    public String getAuthorizationId() {
        return authorizationId;
    }

    public String getClientRequestId() {
        return clientRequestId;
    }

    public String getMessage() {
        return message;
    }

    public String getSignature() {
        return signature;
    }

    public String getStatus() {
        return status;
    }

    public String getTransactionId() {
        return transactionId;
    }



    /**
     * reasonCode, requestId and status are checked before any field is set; the ids, message and
     * signature may be null, and a null or blank signature later makes ResponseHandler report a
     * payment error. merchantOrderId is stored in the inherited sellerOrderId field.
     */
    public PWAINProcessPaymentResponse(boolean isSuccess, String amazonOrderId, String merchantOrderId,
                                       String reasonCode, String message, String requestId, String signature,
                                       String status, String orderReferenceId, String authorizationId,
                                       String transactionId, String clientRequestId) {
        Checks.requireNonNull(reasonCode, "ReasonCode");
        Checks.requireNonNull(Boolean.valueOf(isSuccess), "isSuccess");
        Checks.requireNonNull(requestId, "requestId");
        Checks.requireNonNull(status, "status");
        this.success = isSuccess;
        this.amazonOrderId = amazonOrderId;
        this.sellerOrderId = merchantOrderId;
        this.reasonCode = reasonCode;
        this.message = message;
        this.requestId = requestId;
        this.signature = signature;
        this.status = status;
        this.orderReferenceId = orderReferenceId;
        this.authorizationId = authorizationId;
        this.transactionId = transactionId;
        this.clientRequestId = clientRequestId;

    }
}
