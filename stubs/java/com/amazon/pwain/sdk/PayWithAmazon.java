// Stand-in for the Amazon Pay (PWAIN) SDK facade (missing from the tree; the SDK is not served).
// There is no merchant backend and no Amazon page here: every charge is answered as a payment
// error (not paid). Only a test may call setPaid, which makes the next charge succeed.
package com.amazon.pwain.sdk;

import android.content.Context;

import java.util.UUID;

public final class PayWithAmazon {
    private static String paidTransactionId;

    private PayWithAmazon() {
    }

    /** For tests only: the next charge answers success with this transaction id. */
    public static void setPaid(String transactionId) {
        paidTransactionId = transactionId;
    }

    public static void processCharge(Context context, String merchantOrderId, String amount,
                                     PWAINMerchantBackendResponseProcessor processor, PWAINCallback callback) {
        String transactionId = paidTransactionId;
        paidTransactionId = null;
        String requestId = UUID.randomUUID().toString();
        callback.onStart();
        if (transactionId != null) {
            callback.onPaymentSuccess(new PWAINProcessPaymentResponse(true, null, merchantOrderId, "001",
                    "Payment successful", requestId, null, "SUCCESS", null, null, transactionId, requestId));
        } else {
            callback.onPaymentError(new PWAINProcessPaymentResponse(false, null, merchantOrderId, "PaymentNotAvailable",
                    "Amazon Pay is not available", requestId, null, "FAILURE", null, null, null, requestId),
                    new PWAINException("PaymentNotAvailable", "Amazon Pay is not available"));
        }
        callback.onComplete();
    }
}
