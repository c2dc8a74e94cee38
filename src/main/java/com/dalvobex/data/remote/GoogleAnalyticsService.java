/*
 * Reports app activity to Firebase Analytics as screen views, purchase and per-item events,
 * content selections and campaign views. Each method fills Bundles with parameters and passes them
 * to FirebaseAnalytics.logEvent. Where a user id is attached, it is read from DataManager at call
 * time, so a later login changes what later events carry. The analytics client and DataManager
 * arrive through the injected constructor and are never reassigned.
 */
package com.dalvobex.data.remote;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalvobex.data.DataManager;
import com.dalvobex.util.OrderDetails;

import javax.inject.Inject;

public class GoogleAnalyticsService {

    private static final String TAG = "GoogleAnalyticsService";

    public final FirebaseAnalytics analytics;
    public final DataManager dataManager;

    @Inject
    public GoogleAnalyticsService(FirebaseAnalytics analytics, DataManager dataManager) {
        this.analytics = analytics;
        this.dataManager = dataManager;
    }

    /**
     * Returns the user id as text, or an empty string when DataManager is null, has no user, or
     * the id is not positive, so an id of 0 is reported as empty.
     */
    private String getUserId() {
        String userId = "";
        if(dataManager != null && dataManager.getUser() != null && dataManager.getUser().userId > 0)
            userId = String.valueOf(dataManager.getUser().userId);
        return userId;
    }

    /**
     * Logs the standard screen_view event with only the screen name, and unlike logCampaign it
     * attaches no user id.
     */
    public void logScreenLoad(String screenName) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    /**
     * Logs one purchase event for the order, then one item_purchased event per item, all carrying
     * the order id as TRANSACTION_ID. The transaction, its item list and its payment id must be
     * non-null, since each is dereferenced.
     */
    public void logCheckoutEvent(OrderDetails transaction) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.TRANSACTION_ID, transaction.getOrderId());
        params.putString(FirebaseAnalytics.Param.AFFILIATION, transaction.getSource());
        params.putDouble("revenue", transaction.getTotal());
        params.putDouble(FirebaseAnalytics.Param.TAX, transaction.getSubtotal());
        params.putDouble(FirebaseAnalytics.Param.SHIPPING, transaction.getShipping());
        params.putString("user_id", getUserId());
        params.putString("currency_code", transaction.getPaymentMethod());

        analytics.logEvent("purchase", params);

        // one event per purchased item
        for (int i = 0; i < transaction.getItems().size(); i++) {
            double price = transaction.getItems().get(i).getUnitPrice() / transaction.getItems().get(i).getQuantity();
            // A non-empty payment id switches the per-unit price to (unit price minus total price)
            // divided by quantity, so unit 600, total 150 and quantity 3 give 150 instead of 200.
            if(transaction.getPaymentId().length() > 0)
                price = (transaction.getItems().get(i).getUnitPrice() - transaction.getItems().get(i).getTotalPrice()) / transaction.getItems().get(i).getQuantity();

            // A new Bundle for each item keeps one item's values out of the next item's event.
            Bundle itemParams = new Bundle();
            itemParams.putString(FirebaseAnalytics.Param.TRANSACTION_ID, transaction.getOrderId());
            itemParams.putString("name", transaction.getItems().get(i).getProductName());
            itemParams.putString("sku", transaction.getItems().get(i).getImageUrl());
            itemParams.putString("category", transaction.getItems().get(i).getSize());
            itemParams.putDouble(FirebaseAnalytics.Param.PRICE, price);
            itemParams.putLong(FirebaseAnalytics.Param.QUANTITY, transaction.getItems().get(i).getQuantity());
            itemParams.putString("currency_code", transaction.getItems().get(i).getThumbnailUrl());
            analytics.logEvent("item_purchased", itemParams);
        }
    }

    /**
     * Logs ecommerce_purchase once per item and then once for the order, all from the single
     * Bundle created here.
     */
    public void logTransaction(OrderDetails transaction) {
        Bundle params = new Bundle();
        for (int i = 0; i < transaction.getItems().size(); i++) {
            double price = transaction.getItems().get(i).getUnitPrice() / transaction.getItems().get(i).getQuantity();
            // Unlike logCheckoutEvent, the total price is subtracted after dividing by quantity,
            // so unit 600, quantity 3 and total 150 give 200 - 150 = 50.
            if(transaction.getPaymentId().length() > 0)
                price -= transaction.getItems().get(i).getTotalPrice();

            params.putString(FirebaseAnalytics.Param.ITEM_ID, transaction.getItems().get(i).getImageUrl());
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, transaction.getItems().get(i).getProductName());
            params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, transaction.getItems().get(i).getSize());
            params.putDouble(FirebaseAnalytics.Param.PRICE, price);
            params.putLong(FirebaseAnalytics.Param.QUANTITY, transaction.getItems().get(i).getQuantity());

            analytics.logEvent("ecommerce_purchase", params);
        }
        // The order-level values are only added after the loop, so the per-item events above are
        // sent without TRANSACTION_ID or the totals.
        params.putString(FirebaseAnalytics.Param.TRANSACTION_ID, transaction.getOrderId());
        params.putString(FirebaseAnalytics.Param.AFFILIATION, transaction.getSource());
        params.putDouble(FirebaseAnalytics.Param.VALUE, transaction.getTotal());
        params.putDouble(FirebaseAnalytics.Param.TAX, transaction.getSubtotal());
        params.putDouble(FirebaseAnalytics.Param.SHIPPING, transaction.getShipping());
        params.putString(FirebaseAnalytics.Param.CURRENCY, transaction.getPaymentMethod());

        analytics.logEvent("ecommerce_purchase", params);

        new StringBuilder().append("Analytics=> Order ").append(transaction.getOrderId());
    }

    /**
     * Logs select_content with the category, name and id taken straight from the arguments, and
     * Bundle accepts nulls for any of them.
     */
    public void logEvent(String category, String event, String id) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, event);
        params.putString(FirebaseAnalytics.Param.ITEM_ID, id);
        analytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);

        new StringBuilder().append("Analytics=> Event ").append(event);
    }

    
    /**
     * Records a campaign as a screen_view with the fixed screen name logCampaign, the medium as
     * CAMPAIGN and the current user id.
     */
    public void logCampaign(String medium) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "logCampaign");
        bundle.putString(FirebaseAnalytics.Param.CAMPAIGN, medium);
        bundle.putString("user_id", getUserId());
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }
    
}
