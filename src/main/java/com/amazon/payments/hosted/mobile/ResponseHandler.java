/*
 * Turns a payment response, received as query parameters or as an already built object, into calls
 * on the callback held by PayWithAmazon. handleResponse builds the response object and passes it
 * to processResponse, which rejects it unless its request id matches the request currently in
 * flight, then routes it by its success flag. For the two payment operations, a response without a
 * signature is reported as a payment error; otherwise the verification result is stored in
 * signatureValid and dispatchValidation picks the callback from it. Exceptions in either public
 * method are logged, counted when a metrics recorder is set, and reported through onError.
 */
package com.amazon.payments.hosted.mobile;

import com.amazon.pwain.sdk.PWAINException;
import com.amazon.pwain.sdk.PWAINProcessPaymentResponse;
import com.amazon.pwain.sdk.PayWithAmazon;

import java.util.Map;

/**
 * Default response handler to handle processPaymentURL's
 *
 */
public final class ResponseHandler {
    private static final String LOG_TAG = "PWAINResponseHandler";

    //Valid: true invalid: false
    private Boolean signatureValid;
    /**
     * Copied from PayWithAmazon.currentRequestId each time a response is handled, and compared
     * against the response's request id.
     */
    private String expectedRequestId;

    /**
     * Handles a successful response: if it carries a signature, the signature is verified and the
     * result dispatched, otherwise a payment error is reported.
     */
    private void handleSuccess(PaymentResponseBase baseResponse, OperationType method) {
        // Only the two payment operations are handled; any other operation type produces no
        // callback, and a null type throws here, which processResponse catches and reports through
        // onError.
        switch (method) {
            case PROCESS_PAYMENT:
            case SIGN_AND_PROCESS_PAYMENT:
                // Elapsed time is recorded only on this success path and only when both the
                // recorder and the timings map exist; the start value is the one stored in timings
                // under the operation's name.
                if (PayWithAmazon.metricsRecorder != null && PayWithAmazon.timings != null) {
                    PayWithAmazon.metricsRecorder.recordTime(method,
                            PayWithAmazon.timings.get(method.name()),
                            System.currentTimeMillis());
                }
                PwainLogger.log(PwainLogger.LogLevel.DEBUG, LOG_TAG,
                        "Process Payments call was successful", null);
                PWAINProcessPaymentResponse response = (PWAINProcessPaymentResponse) baseResponse;
                // A null, empty or whitespace-only signature fails the payment without any
                // verification.
                if (response.getSignature() == null || response.getSignature().trim().length() < 1) {
                    PwainLogger.log(PwainLogger.LogLevel.ERROR, LOG_TAG,
                            "Response does not contain a signature. Failing.", null);
                    PayWithAmazon.callback.onPaymentError(response, new PWAINException(baseResponse.getReasonCode(),
                            "We were unable to generate a signature for this request"));
                } else {
                    signatureValid = PayWithAmazon.verifySignature(response);
                    dispatchValidation(baseResponse);
                }
                break;
        }
    }

    /**
     * Handles a failure response: if it carries a signature, the signature is verified and the
     * result dispatched, otherwise a payment error is reported.
     */
    private void handleFailure(PaymentResponseBase baseResponse, OperationType method) {
        switch (method) {
            case PROCESS_PAYMENT:
            case SIGN_AND_PROCESS_PAYMENT:
                PwainLogger.log(PwainLogger.LogLevel.WARNING, LOG_TAG,
                        "Process Payments call failed", null);
                PWAINProcessPaymentResponse response = (PWAINProcessPaymentResponse) baseResponse;
                // A failed response still needs a signature: if it has one and it verifies,
                // dispatchValidation sees success false and reports onPaymentError with the
                // response's message.
                if (response.getSignature() == null || response.getSignature().trim().length() < 1) {
                    PwainLogger.log(PwainLogger.LogLevel.ERROR, LOG_TAG,
                            "Response does not contain a signature. Failing.", null);
                    PayWithAmazon.callback.onPaymentError(response, new PWAINException(baseResponse.getReasonCode(),
                            "We were unable to generate a signature for this request"));
                } else {
                    signatureValid = PayWithAmazon.verifySignature(response);
                    dispatchValidation(baseResponse);
                }
                break;
        }
    }

    /**
     * handles the response for any API call made using PWAIN SDK
     *
     * @param params the query parameters of the response
     * @param operationType the operation the response belongs to
     */
    public void handleResponse(Map<String, String> params, OperationType operationType) {
        if (params == null || params.isEmpty()) {
            PwainLogger.log(PwainLogger.LogLevel.ERROR, LOG_TAG, "Received no response", null);
            PayWithAmazon.callback.onError("Received no response");
        }
        try {
            expectedRequestId = PayWithAmazon.currentRequestId;
            Checks.requireNonNull(params, "QueryParameters");
            PaymentResponseBase baseResponse = PaymentResponseFactory.buildResponse(params, operationType);
            if (baseResponse.getAmazonOrderId() != null) {
                PwainLogger.log(PwainLogger.LogLevel.INFO, LOG_TAG, "received response for orderID:"+baseResponse.getAmazonOrderId(), null);
            }
            // processResponse catches its own exceptions, so the catch below covers only the null
            // check and building the response object.
            processResponse(baseResponse, operationType);
        } catch (Exception e) {
            PwainLogger.log(PwainLogger.LogLevel.ERROR, LOG_TAG, "Error while handling response url", e);
            if (PayWithAmazon.metricsRecorder != null) {
                PayWithAmazon.metricsRecorder.recordCount(MetricsRecorder.MetricEvent.PWAIN_RESPONSE_HANDLER_ERROR, operationType);
            }
            PayWithAmazon.callback.onError("Error while handling response url");
        }
    }

    /**
     * Processes the response for any API call made using PWAIN SDK.
     *
     * @param baseResponse the response of any API call made using PWAIN SDK
     * @param operationType the operation the response belongs to
     */
    public void processResponse(PaymentResponseBase baseResponse, OperationType operationType) {
        PwainLogger.log(PwainLogger.LogLevel.DEBUG, LOG_TAG, "Processing Response", null);
        try {
            Checks.requireNonNull(baseResponse, "Response");
            Checks.requireNonNull(baseResponse.getRequestId(), "RequestId");

            //in any case if request ids dont match, we fail
            expectedRequestId = PayWithAmazon.currentRequestId;
            // The comparison ignores case, so "ABC-1" matches "abc-1"; if no request id is
            // current, equalsIgnoreCase returns false and the response is rejected.
            if (!baseResponse.getRequestId().equalsIgnoreCase(expectedRequestId)) {
                if (PayWithAmazon.metricsRecorder != null && operationType != null) {
                    PayWithAmazon.metricsRecorder.recordCount(MetricsRecorder.MetricEvent.PWAIN_REQUEST_ID_MISMATCH_ERROR,
                            operationType);
                }
                PwainLogger.log(PwainLogger.LogLevel.ERROR, LOG_TAG,
                                "The response does not correspond to the request", null);
                PayWithAmazon.callback
                        .onError("The response does not correspond to the request");
                // Returning here keeps a mismatched response away from the success and failure
                // paths and from every payment callback.
                return;
            }

            // The success flag only changes the log level and the timing metric; both branches end
            // in the same signature check and dispatch.
            if (baseResponse.success) {
                handleSuccess(baseResponse, operationType);
            } else {
                handleFailure(baseResponse, operationType);
            }
        } catch (Exception e) {
            PwainLogger.log(PwainLogger.LogLevel.ERROR, LOG_TAG, "Error while handling response", e);
            if (PayWithAmazon.metricsRecorder != null) {
                PayWithAmazon.metricsRecorder.recordCount(MetricsRecorder.MetricEvent.PWAIN_RESPONSE_HANDLER_ERROR, operationType);
            }
            PayWithAmazon.callback.onError("An exception occurred while handling the response");
        }
    }

    private void dispatchValidation(PaymentResponseBase baseResponse) {
        // Three outcomes: no result reports nothing, a valid signature forwards the response's own
        // success or failure, and an invalid one reports onValidationFailed whatever the success
        // flag says.
        if (signatureValid == null) {
            //no validation result, nothing to report
        } else if (signatureValid) {
            PwainLogger.log(PwainLogger.LogLevel.DEBUG, LOG_TAG,"Validation was skipped/successful", null);
            // A verified but unsuccessful response becomes onPaymentError carrying the response's
            // reason code and message.
            if (baseResponse != null && baseResponse.success) {
                PayWithAmazon.callback.onPaymentSuccess((PWAINProcessPaymentResponse) baseResponse);
            } else {
                PayWithAmazon.callback.onPaymentError((PWAINProcessPaymentResponse) baseResponse,
                        new PWAINException(baseResponse.getReasonCode(),
                                ((PWAINProcessPaymentResponse) baseResponse).getMessage()));
            }
        } else {
            PwainLogger.log(PwainLogger.LogLevel.WARNING, LOG_TAG,"Validation was NOT successful", null);
            PayWithAmazon.callback.onValidationFailed((PWAINProcessPaymentResponse) baseResponse);
        }
    }

}
