package payments;

import com.dalvobex.features.base.BasePresenter;

/**
 * Presenter of PaymentsActivity; it only holds the view.
 */
public class PaymentsPresenter extends BasePresenter<PaymentsView> {
}
