/*
 * Display labels for screens and clickable items, written as readable titles rather than the
 * snake_case keys of AWSAnalyticsConstants. Top-level fields name screens, and the ItemClick
 * nested class names tapped elements. Every screen name ends in one or two spaces while the
 * ItemClick labels have none, and those spaces are part of each value.
 */
package com.dalvobex.data.analytics;

public abstract class AnalyticalConstants {

    public static String SPLASH_SCREEN = "Splash Screen  ";

    public static String CATEGORY_CREATE_SCREEN = "Category Create Screen ";

    public static String SUB_CATEGORY_SCREEN = "SubCategory Screen  ";

    public static String HOME_PROJECT_SCREEN = "Home Project Screen  ";

    public static String PRODUCT_SCREEN = "Product Screen  ";

    public static String SIZE_SELECTION_SCREEN = "Size Selection Screen  ";

    public static String LAYOUT_SELECTION_SCREEN = "Layout Selection Screen  ";

    public static String PRODUCT_THEME_SCREEN = "Product Theme Screen  ";
    public static String PRODUCT_THEME2_SCREEN = "Product Theme2 Screen  ";
    public static String PRODUCT_THEME3_SCREEN = "Product Theme3 Screen  ";

    public static String PRODUCT_DESIGN_SCREEN = "Product Design Screen  ";

    public static String EDIT_IMAGE_SCREEN = "Edit Image Screen ";

    public static String PHOTOBOOK_EDIT_SCREEN = "PhotoBook Edit Screen  ";

    public static String PHOTOBOOK_PREVIEW_SCREEN = "PhotoBook Preview Screen  ";

    public static String CALENDAR_FULL_PREVIEW_SCREEN = "Calendar Full preview Screen  ";

    public static String CALENDAT_EDIT = "Calendar Edit  ";

    public static String CALENDAR_REARRAGNE_SCREEN = "Calendar Rearrange  ";

    public static String FULL_SCREEN = "Full Preview Screen ";

    public static String SHOPPING_CART_SCREEN = "Shopping Cart Screen  ";

    public static String ORDER_SCREEN = "Order Screen ";

    public static String ONBOARDING_SCREEN = "OnBoarding Screen ";

    public static String ORDER_DETAIL_SCREEN = "Order Details Screen ";

    public static String CHECKOUT_SCREEN = "Checkout Screen  ";

    public static String REVIEW_SCREEN = "Review Screen  ";

    public static String SHIPPING_SCREEN = "Shipping Screen  ";

    public static String CREDIT_SCREEN = "Credit Screen ";

    public static String OFFER_SCREEN = "Offers Screen  ";

    /**
     * Same title text as OFFER_SCREEN with a from Cart suffix, so the two compare unequal and can
     * be reported as different screens.
     */
    public static String OFFER_SCREEN_CART = "Offers Screen from Cart  ";

    public static String THANK_YOU_SCREEN = "Thank You Screen  ";

    /**
     * REFER_AND_EARN ends in two spaces and REFER_AND_EARN_SCREEN in one, so the two strings
     * differ; trimming them would make both equal Refer & Earn Screen.
     */
    public static String REFER_AND_EARN = "Refer & Earn Screen  ";

    public static String REFER_AND_EARN_SCREEN = "Refer & Earn Screen ";

    public static String UPGRADE_SCREEN = "Upgrade Screen  ";

    public static String NOTIFICATION_SCREEN = "Notification Screen  ";

    /**
     * Labels for tapped elements rather than screens, grouped in an abstract class that only
     * serves as a namespace.
     */
    public abstract static class ItemClick {
        public static String APPLY_COUPON_CLICK = "Apply Coupon";
        public static String CREDIT_CLICK = "Credit Click";
        public static String REFER_AND_EARN_CLICK = "Refer & Earn Click";
        public static String ORDER_DETAIL_REORDER_CLICK = "Reorder Click";
        public static String CHECKOUT_CLICK = "Checkout Click";
        public static String THEME_CLICK = "Theme Click";
    }

}
