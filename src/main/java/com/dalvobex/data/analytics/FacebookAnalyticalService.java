/*
 * Receives the analytics calls forwarded by AnalyticService, with one method per event kind, and
 * is built as an injected singleton from a Context. The constructor takes the Context but stores
 * no field, so the class holds no state between calls. logInitiatedCheckoutEvent walks the order's
 * items and copies each item's product code and quantity into a new Product.
 */
package com.dalvobex.data.analytics;

import android.content.Context;

import com.dalvobex.data.model.db.MetaData;
import com.dalvobex.util.OrderDetails;
import com.dalvobex.util.OrderItem2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class FacebookAnalyticalService {

    @Inject
    public FacebookAnalyticalService(Context context) {
    }

    public void logViewContentEvent(String productCode, String productName, String currency, double price) {
    }

    public void logAddedToCartEvent(String productCode, String productName, String currency, double price) {
    }

    public void logRemoveFromCart(Context context, String productCode, String productName, String productCategory, int quantity, double productPrice, String size, String theme, String layerName) {

    }

    /**
     * Expects every entry of orderDetails.getItems() to be an OrderItem2, or the cast throws
     * ClassCastException; an empty item list leaves products empty, and a null orderDetails or
     * item list throws NullPointerException.
     */
    public void logInitiatedCheckoutEvent(OrderDetails orderDetails) {
        // The product list is built but not sent anywhere
        List<Product> products = new ArrayList<>();
        // Indexes by position and calls getItems() again on each pass instead of holding the list,
        // so the list must keep its size while this runs; two items give passes for i = 0 and i =
        // 1.
        for (int i = 0; i < orderDetails.getItems().size(); i++) {
            Product product = new Product();
            product.setId(((OrderItem2) orderDetails.getItems().get(i)).getProductCode());
            // String.valueOf turns the item's numeric quantity into text, so a quantity of 3 is
            // stored on the Product as "3".
            product.setQuantity(String.valueOf(((OrderItem2) orderDetails.getItems().get(i)).getQuantity()));
            products.add(product);
        }
    }

    public void logPurchasedEvent(OrderDetails orderDetails) {
    }


    public void logRateEvent(String productCode, String productName, String category, int rating, double productPrice) {

    }

    public void logScreenViewedEvent(String screenName, String description) {

    }


    public void logRegistration(String registrationMode, String macAddress) {

    }

    public void logCompleteRegistrationEvent(String registrationMode) {
    }

    public void logItemClicked(String itemName, String description) {

    }

    public void logOnBoardingCompleted() {

    }

    public void logOnBoardingSkipped() {

    }

    public void logAddedPaymentInfoEvent(boolean success) {

    }

    public void logUserLoggedIn(int userId, String username, String loginMode, String loginSource) {

    }


    public void logPaymentFailure(String mode, String description) {

    }

    public void setProjectCreated(String projectId, String productCode, String productCategory, MetaData metaData) {

    }

}
