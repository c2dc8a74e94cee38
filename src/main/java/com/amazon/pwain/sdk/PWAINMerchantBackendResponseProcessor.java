package com.amazon.pwain.sdk;

/**
 * Turns a merchant backend reply into a request for further processing.
 */
public interface PWAINMerchantBackendResponseProcessor {

    /**
     * Translates a response from the merchant backend into a request that will be processed further.
     * @param response the response from the merchant backend
     * @return PWAINProcessPaymentRequest object built from the response
     */
    PWAINProcessPaymentRequest toProcessPaymentRequest(String response);

    /**
     * Validates a response from the merchant backend.
     * @param response the response from the merchant backend
     * @return boolean success/failure flag
     */
    boolean isValid(String response);
}
