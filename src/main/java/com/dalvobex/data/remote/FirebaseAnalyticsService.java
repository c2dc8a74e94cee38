/*
 * Static helpers that turn app actions into Firebase Analytics events and user properties. Each
 * builds a fresh Bundle of parameters, some stamped with the current time formatted by DateFormat
 * in the device's default locale and time zone, and logs it through
 * FirebaseAnalytics.getInstance(context). The methods hold no state of their own and need no call
 * order. The ecommerce helpers expand an OrderDetails into one Bundle per line item, and the login
 * and registration helpers each log a custom event followed by the matching standard one.
 */
package com.dalvobex.data.remote;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalvobex.util.OrderDetails;
import com.dalvobex.util.StringUtils;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

public class FirebaseAnalyticsService

{
    /**
     * Logs a custom app_review event carrying the review count widened to long and the current
     * local date-time as text under date_time.
     */
    public static void logAppReview(Context context, String itemCategory, int reviewCount,String itemId, String itemName) {

        String reviewRatingEarned = DateFormat.getDateTimeInstance().format(new Date());


        Bundle params = new Bundle();
        params.putString("item_category", itemCategory);
        params.putString(FirebaseAnalytics.Param.ITEM_ID, itemId);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName);
        params.putLong("review_count", reviewCount);
        params.putString("date_time", reviewRatingEarned);
        // getInstance returns the app's shared Firebase Analytics object, so fetching it for each
        // event adds no setup.
        FirebaseAnalytics.getInstance(context).logEvent("app_review", params);
    }

    /**
     * Reports a generic SELECT_CONTENT event carrying the item id, name and content type exactly
     * as passed.
     */
    public static void logEvent(Context context, String id, String name, String contentType) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, id);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
    }

    /**
     * Logs app_on_boarding with the caller's action and the current date-time; the date string
     * follows the device locale, so its format varies between devices.
     */
    public static void logOnBoarding(Context context, String onBoardingAction) {
        String onBoardingCompleteDateTime = DateFormat.getDateTimeInstance().format(new Date());
        Bundle params = new Bundle();
        params.putString("on_boarding_action", onBoardingAction);
        params.putString("date_time", onBoardingCompleteDateTime);
        FirebaseAnalytics.getInstance(context).logEvent("app_on_boarding", params);
    }

    /**
     * Logs app_checkout_failure with the payment option, the failure reason and the current
     * date-time, all as plain strings.
     */
    public static void logFailure(Context context, String paymentOption, String failureReason) {
        String checkoutFailure = DateFormat.getDateTimeInstance().format(new Date());
        Bundle params = new Bundle();
        params.putString("payment_option", paymentOption);
        params.putString("failure_reason", failureReason);
        params.putString("date_time", checkoutFailure);
        FirebaseAnalytics.getInstance(context).logEvent("app_checkout_failure", params);
    }

    /**
     * Logs app_notification_setting with the caller's action under the notification key and the
     * current date-time.
     */
    public static void logNotification(Context context, String appNotificationAction) {
        String appNotificationDateTime = DateFormat.getDateTimeInstance().format(new Date());
        Bundle params = new Bundle();
        params.putString("notification", appNotificationAction);
        params.putString("date_time", appNotificationDateTime);
        FirebaseAnalytics.getInstance(context).logEvent("app_notification_setting", params);
    }

    /**
     * Logs a VIEW_ITEM event with the fixed category Start Project, the project type as item id
     * and the name as item name. The creation time is stamped here, not taken from the project.
     */
    public static void logProjectCreation(Context context, String projectId, String projectType, String projectName) {
        String projectCreationDate = DateFormat.getDateTimeInstance().format(new Date());
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "Start Project");
        params.putString(FirebaseAnalytics.Param.ITEM_ID, projectType);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, projectName);
        params.putString("project_id", projectId);
        params.putString("creation_date_time", projectCreationDate);
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.VIEW_ITEM, params);
    }

    /**
     * Logs VIEW_ITEM with the category Project Images and one count per image source, plus their
     * total.
     */
    public static void logProjectImageCount(Context context, String projectType, String projectId, String projectName,
                                            int numImagesLocal, int numImagesFacebook, int numImagesInstagram, int numImagesGPhoto) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "Project Images");
        params.putString(FirebaseAnalytics.Param.ITEM_ID, projectType);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, projectId);
        params.putString("project_id", projectName);
        params.putLong("local_img_count", numImagesLocal);
        params.putLong("facebook_img_count", numImagesFacebook);
        params.putLong("instagram_img_count", numImagesInstagram);
        params.putLong("gphoto_img_count", numImagesGPhoto);
        // The four ints are summed as int before widening to long; for example, 3 local, 2
        // Facebook, 0 Instagram and 1 Google Photos give a total of 6.
        params.putLong("total_img_count", (numImagesLocal+numImagesFacebook+numImagesInstagram+numImagesGPhoto));
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.VIEW_ITEM, params);
    }

    /**
     * Reports a completed order with one bundle per line item. A null getPaymentId() is treated
     * as empty.
     */
    public static void logECommercePurchase(Context context, OrderDetails orderDetails) {
        ArrayList<Bundle> productBundle = new ArrayList<>();
        // orderDetails and its item list must be non-null; an empty list logs the event with an
        // empty ITEMS array.
        for (int i = 0; i < orderDetails.getItems().size(); i++) {
            // The per-unit price is unitPrice divided by quantity using double division; for
            // example, 300 over 3 gives 100, and a quantity of 0 gives Infinity or NaN instead of
            // throwing.
            double productPrice = ((orderDetails.getItems().get(i).getUnitPrice())/(double)(orderDetails.getItems().get(i).getQuantity()));
            // When a payment id is present, the item's totalPrice is subtracted before dividing:
            // unitPrice 300, totalPrice 60 and quantity 3 give (300 - 60) / 3 = 80.
            if(!StringUtils.isNullOrEmpty(orderDetails.getPaymentId()))
                productPrice = ((orderDetails.getItems().get(i).getUnitPrice() - orderDetails.getItems().get(i).getTotalPrice()))/(double)(orderDetails.getItems().get(i).getQuantity());
            Bundle productContent = new Bundle();
            productContent.putString(FirebaseAnalytics.Param.ITEM_ID, orderDetails.getItems().get(i).getImageUrl());
            productContent.putString(FirebaseAnalytics.Param.ITEM_NAME, orderDetails.getItems().get(i).getProductName());
            productContent.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, orderDetails.getItems().get(i).getSize());
            productContent.putDouble(FirebaseAnalytics.Param.PRICE, productPrice);
            productContent.putDouble(FirebaseAnalytics.Param.VALUE, productPrice);
            productContent.putString("project_id", orderDetails.getItems().get(i).getVariant());
            productContent.putString("remote_project_id", orderDetails.getItems().get(i).getDescription());
            productContent.putString(FirebaseAnalytics.Param.CURRENCY, orderDetails.getItems().get(i).getThumbnailUrl());
            productContent.putLong(FirebaseAnalytics.Param.QUANTITY, orderDetails.getItems().get(i).getQuantity());
            // The order id is repeated on every item as well as on the event itself.
            productContent.putString(FirebaseAnalytics.Param.TRANSACTION_ID, orderDetails.getOrderId());

            productBundle.add(productContent);
        }

        Bundle params = new Bundle();
        params.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, productBundle);
        params.putString(FirebaseAnalytics.Param.TRANSACTION_ID, orderDetails.getOrderId());
        // Order-level amounts are passed through unchanged; only the coupon depends on the payment
        // id.
        params.putDouble(FirebaseAnalytics.Param.VALUE, orderDetails.getTotal());
        params.putDouble(FirebaseAnalytics.Param.TAX, orderDetails.getSubtotal());
        params.putDouble(FirebaseAnalytics.Param.SHIPPING, orderDetails.getShipping());
        params.putString(FirebaseAnalytics.Param.CURRENCY, orderDetails.getPaymentMethod());
        // The coupon is added only when a payment id exists, and it is upper-cased with the
        // default locale.
        if(!StringUtils.isNullOrEmpty(orderDetails.getPaymentId()))
            params.putString(FirebaseAnalytics.Param.COUPON, orderDetails.getPaymentId().toUpperCase());
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.ECOMMERCE_PURCHASE, params);
    }

    /**
     * The event name comes from the caller, so each call site picks its own event; the parameters
     * add the device's ANDROID_ID and the current date-time.
     */
    public static void logDropOff(Context context, String eventName, String eventCatProd, String eventDescription) {
        String dropOffEventDate = DateFormat.getDateTimeInstance().format(new Date());
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        Bundle params = new Bundle();
        params.putString("device_id", deviceId);
        params.putString("event_cat_prod", eventCatProd);
        params.putString("event_description", eventDescription);
        params.putString("event_date_time", dropOffEventDate);
        FirebaseAnalytics.getInstance(context).logEvent(eventName, params);
    }

    /**
     * Logs VIEW_ITEM with the fixed category Payment Option and the chosen option as the item
     * name.
     */
    public static void logPaymentOption(Context context, String payment_option) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "Payment Option");
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, payment_option);
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.VIEW_ITEM, params);
    }

    /**
     * Logs shipping_option with the selected option and the current date-time.
     */
    public static void logShipping(Context context, String shippingOption) {
        String shippingOptionDate = DateFormat.getDateTimeInstance().format(new Date());
        Bundle params = new Bundle();
        params.putString("shipping_option_selected", shippingOption);
        params.putString("date_time", shippingOptionDate);
        FirebaseAnalytics.getInstance(context).logEvent("shipping_option", params);
    }

    /**
     * Logs a screen view as a VIEW_ITEM event, with the screen name as the item name.
     */
    public static void logScreenView(Context context, String itemCategory, String itemId, String screenName) {
        Bundle analyticsBundle = new Bundle();
        analyticsBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, itemCategory);
        analyticsBundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId);
        analyticsBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, screenName);
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.VIEW_ITEM, analyticsBundle);
    }

    /**
     * Same as logScreenView, plus a caller-supplied layout_id parameter.
     */
    public static void logScreenViewLayout(Context context, String itemCategory, String itemId, String screenName, String layoutId) {
        Bundle analyticsBundle = new Bundle();
        analyticsBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, itemCategory);
        analyticsBundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId);
        analyticsBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, screenName);
        analyticsBundle.putString("layout_id", layoutId);
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.VIEW_ITEM, analyticsBundle);
    }

    /**
     * Same as logScreenView, plus a caller-supplied theme_id parameter.
     */
    public static void logScreenViewTheme(Context context, String itemCategory, String itemId, String screenName, String themeId) {
        Bundle analyticsBundle = new Bundle();
        analyticsBundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, itemCategory);
        analyticsBundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId);
        analyticsBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, screenName);
        analyticsBundle.putString("theme_id", themeId);
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.VIEW_ITEM, analyticsBundle);
    }

    /**
     * Logs a custom login_event with source and mode, then the standard LOGIN event whose METHOD
     * is the same socialId value.
     */
    public static void setLoggedInSource(Context context, String loggedInVia, String socialId) {
        Bundle params = new Bundle();
        params.putString("login_source", loggedInVia);
        params.putString("login_mode", socialId);
        FirebaseAnalytics.getInstance(context).logEvent("login_event", params);

        Bundle params_sign_up = new Bundle();
        params_sign_up.putString(FirebaseAnalytics.Param.METHOD, socialId);
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.LOGIN, params_sign_up);
    }

    /**
     * Sets registration_date as a user property before logging a custom new_registration event
     * with the device's ANDROID_ID. It then logs the standard SIGN_UP event with socialId as
     * METHOD.
     */
    public static void setRegistrationDate(Context context, String registrationDate, String socialId) {
        FirebaseAnalytics.getInstance(context).setUserProperty("registration_date", registrationDate);
        Bundle params = new Bundle();
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        params.putString("device_id", deviceId);
        params.putString("registration_date", registrationDate);
        params.putString("registration_mode", socialId);
        FirebaseAnalytics.getInstance(context).logEvent("new_registration", params);

        Bundle params_sign_up = new Bundle();
        params_sign_up.putString(FirebaseAnalytics.Param.METHOD, socialId);
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SIGN_UP, params_sign_up);
    }

    /**
     * Tags the given activity with screenName; the null third argument leaves the screen class at
     * Firebase's default instead of overriding it.
     */
    public static void setScreenName(Context context, Activity activity,  String screenName)
    {
        FirebaseAnalytics.getInstance(context).setCurrentScreen(activity, screenName, null /* class override */);
    }

    /**
     * Stores the caller-supplied device id as a user property; unlike logDropOff, this method does
     * not read ANDROID_ID itself.
     */
    public static void setUserPropertiesDeviceId(Context context, String deviceId) {
        FirebaseAnalytics.getInstance(context).setUserProperty("device_id", deviceId);
    }

    /**
     * Records the uid twice: as the custom UID user property and as Firebase's user id.
     */
    public static void setUserPropertiesUID(Context context, String uid) {
        FirebaseAnalytics.getInstance(context).setUserProperty("UID", uid);
        FirebaseAnalytics.getInstance(context).setUserId(uid);
    }

    /**
     * Logs ADD_TO_CART with the price used for both PRICE and VALUE, so VALUE is not multiplied by
     * quantity.
     */
    public static void logEventAddToCart(Context context, String id, String name, String category, int quantity, double price, String currency, String projectId, String remoteProjectId) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, id);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category);
        params.putLong(FirebaseAnalytics.Param.QUANTITY, quantity);
        double fin = price;
        params.putDouble(FirebaseAnalytics.Param.PRICE, fin);
        params.putDouble(FirebaseAnalytics.Param.VALUE, fin);
        params.putString(FirebaseAnalytics.Param.CURRENCY, currency);
        params.putString("project_id", projectId);
        params.putString("remote_project_id", remoteProjectId);
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.ADD_TO_CART, params);
    }

    /**
     * Mirrors logEventAddToCart key for key, but logs REMOVE_FROM_CART.
     */
    public static void logEventRemoveFromCart(Context context, String id, String name, String category, int quantity, double price, String currency, String projectId, String remoteProjectId) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, id);
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category);
        params.putLong(FirebaseAnalytics.Param.QUANTITY, quantity);
        params.putDouble(FirebaseAnalytics.Param.PRICE, price);
        params.putDouble(FirebaseAnalytics.Param.VALUE, price);
        params.putString(FirebaseAnalytics.Param.CURRENCY, currency);
        params.putString("project_id", projectId);
        params.putString("remote_project_id", remoteProjectId);
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.REMOVE_FROM_CART, params);
    }

    /**
     * Builds per-item and order bundles with the same keys as logECommercePurchase, but logs
     * BEGIN_CHECKOUT.
     */
    public static void logEventBeginCheckout(Context context, OrderDetails orderDetails) {
        ArrayList<Bundle> productBundle = new ArrayList<>();
        for (int i = 0; i < orderDetails.getItems().size(); i++) {
            double productPrice = ((orderDetails.getItems().get(i).getUnitPrice())/(double)(orderDetails.getItems().get(i).getQuantity()));
            if(!StringUtils.isNullOrEmpty(orderDetails.getPaymentId()))
                productPrice = ((orderDetails.getItems().get(i).getUnitPrice()))/(double)(orderDetails.getItems().get(i).getQuantity()) - orderDetails.getItems().get(i).getTotalPrice();
            Bundle productContent = new Bundle();
            productContent.putString(FirebaseAnalytics.Param.ITEM_ID, orderDetails.getItems().get(i).getImageUrl());
            productContent.putString(FirebaseAnalytics.Param.ITEM_NAME, orderDetails.getItems().get(i).getProductName());
            productContent.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, orderDetails.getItems().get(i).getSize());
            productContent.putDouble(FirebaseAnalytics.Param.PRICE, productPrice);
            productContent.putDouble(FirebaseAnalytics.Param.VALUE, productPrice);
            productContent.putString("project_id", orderDetails.getItems().get(i).getVariant());
            productContent.putString("remote_project_id", orderDetails.getItems().get(i).getDescription());
            productContent.putString(FirebaseAnalytics.Param.CURRENCY, orderDetails.getItems().get(i).getThumbnailUrl());
            productContent.putLong(FirebaseAnalytics.Param.QUANTITY, orderDetails.getItems().get(i).getQuantity());
            productContent.putString(FirebaseAnalytics.Param.TRANSACTION_ID, orderDetails.getOrderId());
            productBundle.add(productContent);
        }

        Bundle params = new Bundle();
        params.putParcelableArrayList(FirebaseAnalytics.Param.ITEMS, productBundle);
        params.putString(FirebaseAnalytics.Param.TRANSACTION_ID, orderDetails.getOrderId());
        params.putDouble(FirebaseAnalytics.Param.VALUE, orderDetails.getTotal());
        params.putDouble(FirebaseAnalytics.Param.TAX, orderDetails.getSubtotal());
        params.putDouble(FirebaseAnalytics.Param.SHIPPING, orderDetails.getShipping());
        params.putString(FirebaseAnalytics.Param.CURRENCY, orderDetails.getPaymentMethod());
        if(!StringUtils.isNullOrEmpty(orderDetails.getPaymentId()))
            params.putString(FirebaseAnalytics.Param.COUPON, orderDetails.getPaymentId().toUpperCase());
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, params);
    }

    /**
     * Logs the same source, campaign and medium bundle twice, first as campaign_details and then
     * as app_open.
     */
    public static void logCampaignDetails(Context context, String source, String campaignName, String medium) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SOURCE, source);
        params.putString(FirebaseAnalytics.Param.CAMPAIGN, campaignName);
        params.putString(FirebaseAnalytics.Param.MEDIUM, medium);
        FirebaseAnalytics.getInstance(context).logEvent("campaign_details", params);
        FirebaseAnalytics.getInstance(context).logEvent("app_open", params);
    }

    /**
     * Logs the same two events as the three-argument overload, with campaign_id and campaign_title
     * added to the shared bundle.
     */
    public static void logCampaignDetails(Context context, String source, String campaignName, String medium, String campaignId, String campaignTitle) {
        Bundle params = new Bundle();
        params.putString("campaign_id", campaignId);
        params.putString("campaign_title", campaignTitle);
        params.putString(FirebaseAnalytics.Param.SOURCE, source);
        params.putString(FirebaseAnalytics.Param.CAMPAIGN, campaignName);
        params.putString(FirebaseAnalytics.Param.MEDIUM, medium);
        FirebaseAnalytics.getInstance(context).logEvent("campaign_details", params);
        FirebaseAnalytics.getInstance(context).logEvent("app_open", params);
    }

    /**
     * Logs SELECT_CONTENT with the button text as the item name and the clickEventDate argument
     * under the source key.
     */
    public static void logButtonClickEvent(Context context, String clickButtonText, String clickEventDate) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, clickButtonText);
        params.putString("source", clickEventDate);
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
    }

    /**
     * Like logButtonClickEvent, but adds the coupon code upper-cased in the default locale;
     * couponCode must be non-null, or toUpperCase throws NullPointerException.
     */
    public static void logOffersClickEvent(Context context, String clickButtonText, String clickEventDate, String couponCode) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, clickButtonText);
        params.putString(FirebaseAnalytics.Param.SOURCE, clickEventDate);
        params.putString(FirebaseAnalytics.Param.COUPON, couponCode.toUpperCase());
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
    }

}
