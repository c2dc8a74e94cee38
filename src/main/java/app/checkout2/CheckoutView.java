package app.checkout2;

import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.db.ShoppingCart;
import com.dalvobex.data.model.request.CCAvenueRequest;
import com.dalvobex.data.model.request.PaytmRequest;
import com.dalvobex.data.model.response.OrdersResponse;
import com.dalvobex.data.model.response.PinCodeResponse;

import mvp.BaseView;

/**
 * Screen contract for checkout, as the checkout presenter calls it: the cart summary, the pin code
 * (COD) check, starting each payment gateway, payment results and API error reporting.
 */
public interface CheckoutView extends BaseView {

    void initView();

    void showShoppingCart(ShoppingCart shoppingCart);

    void setEnabledFlag(boolean enabled);

    void hideLoading();

    void onCartNotFound();

    void logApiError(APIErrorLog apiErrorLog);

    void showPaymentError(APIErrorLog apiErrorLog, String message, String paymentType);

    void onPinCodeChecked(PinCodeResponse[] pinCodeResponses);

    void startCcavenuePayment(CCAvenueRequest request, String source, OrdersResponse.OrderData orderData);

    void startPaytmPayment(PaytmRequest paytmRequest);

    void startGooglePay(String orderNo, String name, String amount);

    void startAmazonPay(String orderNo, String name, String amount);

    void onPaytmTransactionSuccess(String transactionId);

    void onPaytmTransactionFailed(String message);

    void onBraintreeTokenReceived(String clientToken);

    void onBraintreeCheckoutSuccess(String transactionId);
}
