/*
 * Screen callbacks driven by CheckoutPresenter: badge and notification counts, user info, credit
 * balance, checkout, empty-cart, login and pending-order prompts, and error display.
 */
package app.checkout;

import com.dalvobex.data.model.db.APIErrorLog;

import mvp.BaseView;

public interface CheckoutView extends BaseView {
    void setNotificationCount(int count);

    void showUserInfo(String username, String email);

    void updateCartBadgeCount(int count);

    void showProceedToCheckout();

    void showPendingOrders();

    void showLoginRequired(String checkout);

    void showEmptyCartPrompt();

    void showCreditBalance(int totalCredits);

    void showError(APIErrorLog error);
}
