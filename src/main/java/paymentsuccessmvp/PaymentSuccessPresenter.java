package paymentsuccessmvp;

import com.dalvobex.features.base.BasePresenter;

/**
 * Presenter of PaymentSuccessActivity; it only holds the view.
 */
public class PaymentSuccessPresenter extends BasePresenter<PaymentSuccessView> {
}
