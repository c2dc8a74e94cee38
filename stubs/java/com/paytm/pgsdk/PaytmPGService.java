// Stand-in for Paytm's PG SDK service (the SDK is not served). No payment page is opened: an order
// without a checksum is refused as the gateway would (clientAuthenticationFailed); any other
// transaction is answered as not paid (STATUS TXN_FAILURE). The app asks its server for the order
// status before it counts anything as paid, and only a test's ApiServer.setOrderPaid makes it so.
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
        String checksum = order == null || order.getRequestParamMap() == null ? null : order.getRequestParamMap().get("CHECKSUMHASH");
        if (checksum == null || checksum.isEmpty()) {
            callback.clientAuthenticationFailed("Invalid checksum");
            return;
        }
        Bundle response = new Bundle();
        response.putString("ORDERID", order.getRequestParamMap().get("ORDER_ID"));
        response.putString("STATUS", "TXN_FAILURE");
        response.putString("RESPMSG", "Payment not available");
        callback.onTransactionResponse(response);
    }
}
