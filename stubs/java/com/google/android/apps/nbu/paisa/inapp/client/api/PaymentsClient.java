// Stand-in for the Google Pay in-app client (not served). No Google Pay app answers here: every
// payment comes back without a transaction id (not paid). Only a test may call setPaid, which
// makes the next payment come back with that transaction id.
package com.google.android.apps.nbu.paisa.inapp.client.api;

import android.app.Activity;

public class PaymentsClient {
    private static String paidTransactionId;

    public interface Callback {
        /** transactionId is null when nothing was paid. */
        void onResult(String transactionId);
    }

    /** For tests only. */
    public static void setPaid(String transactionId) {
        paidTransactionId = transactionId;
    }

    public void loadPaymentData(Activity activity, String paymentDataRequestJson, Callback callback) {
        String transactionId = paidTransactionId;
        paidTransactionId = null;
        callback.onResult(transactionId);
    }
}
