package com.amazon.pwain.sdk;

/**
 * Callbacks from ResponseHandler; for each handled payment response exactly one of
 * onPaymentSuccess, onPaymentError or onValidationFailed is called, or onError if handling fails.
 */
public interface PWAINCallback {
    void onStart();

    /**
     * called when an error occurred while handling a response
     *
     * @param msg a message containing information about the failure
     */
    void onError(String msg);

    /**
     * called when a payment response reports a failure or carries no signature
     *
     * @param processPaymentResponse the response for processPayments API call
     * @param exception the exception describing the failure
     */
    void onPaymentError(PWAINProcessPaymentResponse processPaymentResponse, PWAINException exception);

    void onWarning(String warning);

    /**
     * called when the signature of a payment response could not be validated
     *
     * @param processPaymentResponse the response for processPayments API call
     */
    void onValidationFailed(PWAINProcessPaymentResponse processPaymentResponse);

    void onComplete();

    /**
     * called when a payment succeeded and its response was validated
     *
     * @param processPaymentResponse the success response for processPayments API call
     */
    void onPaymentSuccess(PWAINProcessPaymentResponse processPaymentResponse);
}
