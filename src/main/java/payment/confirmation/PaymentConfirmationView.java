/*
 * Defines the callbacks that a payment confirmation screen implements. They cover progress,
 * messages and API errors, order creation, handing off to an online or EBS payment, and reporting
 * success, failure or cancellation.
 */
package payment.confirmation;

import com.dalvobex.data.model.db.APIErrorLog;
import com.dalvobex.data.model.db.ShoppingCart;
import com.dalvobex.data.model.request.CreateOrderRequest;
import com.dalvobex.data.model.response.EbsPaymentResponse;
import com.dalvobex.data.model.response.OrderCreationResponse;

import mvp.BaseView;

public interface PaymentConfirmationView extends BaseView {

    void onOrderCreated(OrderCreationResponse response);

    void showProgress();

    void hideProgress();

    void showMessage(String msg);

    void showApiError(APIErrorLog apiErrorLog);

    void openEbsPayment(EbsPaymentResponse paymentRequest, ShoppingCart shoppingCart, CreateOrderRequest requestBody);

    /**
     * Here the identifiers and the total order amount are passed as String values.
     * proceedToPayment and processPaymentResult take the amount as a double instead.
     */
    void startOnlinePayment(String mrc_id, String accessNo, String totalOrderAmount, String customerName, ShoppingCart shoppingCart, CreateOrderRequest createOrderRequest);

    void onPaymentSuccess();

    void showPaymentDialog(String icon, int title, int description, final String paymentId, final boolean showOptions);

    void placeOrder(final ShoppingCart shoppingCart, final CreateOrderRequest orderRequest, final String paymentId);

    void proceedToPayment(boolean showDialog, String paymentId, final double amount, final ShoppingCart shoppingCart,
                          final CreateOrderRequest orderRequest);

    /**
     * The outcome arrives as a boolean status with a message. The same cart, order request and
     * paymentId are passed along with it.
     */
    void processPaymentResult(boolean status, String message, double amount, final ShoppingCart shoppingCart,
                              final CreateOrderRequest orderRequest, final String paymentId);

    void onPaymentCancelled();

    void onPaymentFailed();
}
