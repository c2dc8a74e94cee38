/*
 * Screen contract with a single callback that shows the success state.
 */
package paymentsuccessmvp;

import mvp.BaseView;

public interface PaymentSuccessView extends BaseView {

    void showPaymentSuccess();
}
