package app.checkout2;

import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.db.ShoppingCart;
import com.dalvobex.data.model.request.CCAvenueRequest;
import com.dalvobex.data.model.request.PaytmRequest;
import com.dalvobex.data.model.response.OrdersResponse;
import com.dalvobex.data.model.response.PinCodeResponse;

import mvp.BaseView;

/**
 * Screen contract for checkout. It covers pin code lookup, order creation for CCAvenue or Paytm,
 * payment results and API error reporting.
 */
public interface CheckoutView extends BaseView {

    void showPinCodes(PinCodeResponse[] pinCodeResponses);

    void showCcAvenueOrder(CCAvenueRequest ccAvenueRequest, String productInfo, OrdersResponse.OrderData orderData);

    void showPaytmOrder(PaytmRequest paytmRequest);

    void showOrderId(String orderId);

    void showStatus(String status);

    void hideLoading();

    void showOrdersEmpty();

    void setPaymentEnabled(boolean enabled);

    void showCart(ShoppingCart shoppingCart);

    void showMessage(String message);

    /**
     * Receives the order id together with the response code and message as plain strings.
     */
    void showPaymentResult(String orderId, String responseCode, String responseMsg);

    void showPaymentSuccess();

    void showApiError(APIErrorLog apiError);

    void showUrl(String url);

    void showApiErrorDetails(APIErrorLog apiError, String s, String s2);

    void showPaymentDetails(String orderNo, String trackingMessage, String s);
}
