// Stand-in for Paytm's PG SDK service (the SDK is not served). No payment page is opened: every
// transaction is answered as failed (STATUS TXN_FAILURE, not paid). The app still asks its server
// for the order status before it counts anything as paid.
package com.paytm.pgsdk;

import android.content.Context;
import android.os.Bundle;

public class PaytmPGService {
    private PaytmOrder order;

    public static PaytmPGService getProductionService() {
        return new PaytmPGService();
    }

    public static PaytmPGService getStagingService() {
        return new PaytmPGService();
    }

    public synchronized void initialize(PaytmOrder order, Object certificate) {
        this.order = order;
    }

    public synchronized void startPaymentTransaction(Context context, boolean hideHeader,
                                                    boolean sendAllChecksumResponseParamsToPG,
                                                    PaytmPaymentTransactionCallback callback) {
        Bundle response = new Bundle();
        if (order != null && order.getRequestParamMap() != null) {
            response.putString("ORDERID", order.getRequestParamMap().get("ORDER_ID"));
        }
        response.putString("STATUS", "TXN_FAILURE");
        response.putString("RESPMSG", "Payment not available");
        callback.onTransactionResponse(response);
    }
}
