/*
 * Gives the app one injected entry point for analytics, turning its product, cart, checkout,
 * login, screen, onboarding and project calls into calls on FacebookAnalyticalService. Most
 * logging methods pass their arguments straight through, but the view-content and add-to-cart
 * calls take their currency from getCurrency instead of from the caller. The only state is the
 * service reference set once in the constructor, and the class is marked as a singleton for
 * injection.
 */
package com.dalvobex.data.analytics;

import android.content.Context;

import com.dalvobex.Defaults;
import com.dalvobex.data.model.db.MetaData;
import com.dalvobex.data.model.db.Project;
import com.dalvobex.data.model.db.ShoppingCartItem;
import com.dalvobex.util.OrderDetails;

import io.realm.RealmList;
import io.realm.RealmResults;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AnalyticService {

    /**
     * Final and set only by the injected constructor, so every forwarded call reaches the same
     * service instance.
     */
    private final FacebookAnalyticalService facebookAnalyticalService;

    @Inject
    public AnalyticService(FacebookAnalyticalService facebookAnalyticalService) {
        this.facebookAnalyticalService = facebookAnalyticalService;
    }

    public void logProductViewContentEvent(String productCode, String productName, double productPrice) {
        facebookAnalyticalService.logViewContentEvent(productCode, productName, getCurrency(), productPrice);
    }

    public void logAddToCart(String productCode, String productName, double productPrice) {
        facebookAnalyticalService.logAddedToCartEvent(productCode, productName, getCurrency(), productPrice);
    }

    /**
     * Unlike the view and add calls, no currency is added here; the Context and every other
     * argument are handed on unchanged.
     */
    public void logRemoveFromCart(Context context, String productCode, String productName, String productCategory, int quantity, double productPrice, String size, String theme, String layerName) {
        facebookAnalyticalService.logRemoveFromCart(context, productCode, productName, productCategory, quantity, productPrice, size, theme, layerName);
    }

    /**
     * Picks the currency code from the Defaults.ENABLED flag: true gives INR and false gives SGD,
     * used for both view-content and add-to-cart events.
     */
    private String getCurrency() {
        return Defaults.ENABLED.booleanValue() ? "INR" : "SGD";
    }

    public void logInitiateCheckout(OrderDetails orderDetails){
        facebookAnalyticalService.logInitiatedCheckoutEvent(orderDetails);
    }

    public void logPurchaseEvent(OrderDetails orderDetails){
        facebookAnalyticalService.logPurchasedEvent(orderDetails);
    }

    public void registerDeviceToken(String token) {

    }

    public void recordReviews(int rating) {

    }

    public void logScreenView(String screenName, String description) {
        facebookAnalyticalService.logScreenViewedEvent(screenName, description);
    }

    public void logUserLoggedIn(int userId, String username, String loginMode, String loginSource) {
        facebookAnalyticalService.logUserLoggedIn(userId, username, loginMode, loginSource);
    }

    public void logRegistration(String registrationMode, String macAddress) {
        facebookAnalyticalService.logRegistration(registrationMode, macAddress);
    }

    public void logPaymentFailure(String paymentMode, String description) {
        facebookAnalyticalService.logPaymentFailure(paymentMode, description);
    }

    public void logItemClicked(String itemName, String description) {
        facebookAnalyticalService.logItemClicked(itemName, description);
    }

    public void logOnBoardingCompleted() {
        facebookAnalyticalService.logOnBoardingCompleted();
    }

    public void logOnBoardingSkipped() {
        facebookAnalyticalService.logOnBoardingSkipped();
    }

    /**
     * Maps to setProjectCreated on the service, passing the MetaData object through as given.
     */
    public void logProjectCreated(String projectId, String productCode, String productCategory, MetaData metaData) {

        facebookAnalyticalService.setProjectCreated(projectId, productCode, productCategory, metaData);

    }

    public void logUpdateCart( RealmList<ShoppingCartItem> cartItems ) {

    }

    public void logTotalEComPurchase( RealmResults<Project> carts ) {

    }

    public void logFirstOpen( ) {

    }



}
