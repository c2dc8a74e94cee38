/*
 * Turns a map of response parameters into a typed payment response for the operation that produced
 * it.
 */
package com.amazon.payments.hosted.mobile;

import com.amazon.pwain.sdk.PWAINProcessPaymentResponse;

import java.util.Map;

public final class PaymentResponseFactory {

    public static PaymentResponseBase buildResponse(Map<String, String> paramMap, OperationType transactionType) {

        // A null type or a null or empty map gives null rather than an exception.
        if (transactionType == null || paramMap == null || paramMap.isEmpty()) {
            return null;
        }

        switch (transactionType) {
            case PROCESS_PAYMENT:
            case SIGN_AND_PROCESS_PAYMENT:
                // A missing mandatory key throws IllegalArgumentException naming it; only the
                // key's presence is checked, not its value.
                for (String param : PaymentFields.MANDATORY_RESPONSE_PARAMS) {
                    if (!paramMap.containsKey(param)) {
                        throw new IllegalArgumentException("PWAINProcessPaymentResponse missing mandatory param " + param);
                    }
                }
                // success is true when status equals "success" ignoring case, for example
                // "SUCCESS". The raw status and the other fields are passed through as given, and
                // Map.get gives null for any absent optional key.
                return new PWAINProcessPaymentResponse(paramMap.get("status").equalsIgnoreCase("success"), paramMap.get("amazonOrderId"), paramMap.get("sellerOrderId"), paramMap.get("reasonCode"), paramMap.get("description"), paramMap.get("requestId"), paramMap.get("signature"), paramMap.get("status"), paramMap.get("orderTotalAmount"), paramMap
                        .get("orderTotalCurrencyCode"), paramMap
                        .get("transactionDate"), paramMap
                        .get("customInformation"));
        }
        // Any other operation type yields null.
        return null;
    }
}
