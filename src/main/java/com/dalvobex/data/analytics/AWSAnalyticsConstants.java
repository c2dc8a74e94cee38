/*
 * Holds the event names and parameter keys used to tag analytics events, with one nested class per
 * event. Each nested class pairs an event-name string with the parameter-key strings logged beside
 * it, and the Metric inner classes keep value keys apart from those parameter keys. Classes that
 * extend ProjectEvent share its product code, name and category keys, so callers can reach them
 * through the subclass name, for example ThemeEvent.productCode gives product_code. The outer
 * class is abstract with no members of its own, so it works purely as a namespace.
 */
package com.dalvobex.data.analytics;

public abstract class AWSAnalyticsConstants {

    public static class LoginEvent {
        public static String loginEvent = "login_event";

        public static String loginMode = "login_mode";

        public static String loginSource = "login_source";

        public static String userId = "user_id";

        public static String username = "username";


        /**
         * Kept apart from the login parameter keys above, so last_logged_in is read as
         * LoginEvent.LoginEventMetric.lastLoggedIn and not as a plain LoginEvent key.
         */
        public static class LoginEventMetric {
            public static String lastLoggedIn = "last_logged_in";

        }
    }

    public static class RegistrationEvent {
        public static String registrationEvent = "registration_event";
        public static String registrationMode = "registration_mode";

        public static class RegistrationEventMetric {
            public static String registrationDate = "registration_date";


        }
    }

    /**
     * Declared before ProjectEvent but still inherits its static keys, since Java lets a nested
     * class extend a later sibling; ProjectFirstOpenEvent.productName resolves to product_name.
     */
    public static class ProjectFirstOpenEvent extends ProjectEvent {
        public static String projectFirstOpenEvent = "project_first_open";
        public static String projectId = "project_id";
        public static String productDesc = "product_desc";


        public static class ProjectFirstOpenMetric {

            public static String instagramCount = "instagram_count";
            public static String facebookCount = "facebook_count";
            public static String albumCount = "album_count";


        }
    }

    public static class UpdateCartEvent{
        public static String addedToCart="added_to_cart";

    }

    public static class EcommercePurchaseEvent  {
        public static String ecommercePurchase="ecommerce_purchase";
        public static String totalEcommercePurchase="total_ecommerce_purchase";

    }

    public static class FirstOpen{
        public static String firstOpenEvent = "first_open_event";

    }

    /**
     * Base for most event classes below; its keys are static, so subclasses share these same four
     * fields rather than copies, and project_overview can also be read as
     * GalleryEvent.projectOverviewEvent.
     */
    public static class ProjectEvent {
        public static String projectOverviewEvent = "project_overview";
        public static String productCode = "product_code";
        public static String productName = "product_name";
        public static String productCategory = "product_category";

    }

    public static class GalleryEvent extends ProjectEvent {
        public static String galleryEvent = "gallery_event";
    }

    public static class ThemeEvent extends ProjectEvent {
        public static String themeEvent = "theme_event";
        public static String description = "description";
        public static String screenName = "screen_name";
        public static String optionId = "option_id";
    }

    /**
     * ItemClickEvent.screenEvent and ScreenEvent.screenEvent are separate fields with different
     * values, item_click_event and screen_event; the class qualifier decides which one is read.
     */
    public static class ItemClickEvent extends ProjectEvent {
        public static String screenEvent = "item_click_event";
        public static String itemName = "itemName";
        public static String description = "description";
    }

    public static class ScreenEvent extends ProjectEvent {
        public static String screenEvent = "screen_event";
        public static String description = "description";
    }

    public static class ReviewEvent extends ProjectEvent {
        public static String reviewEvent = "review_event";
        public static String rating = "rating";
    }

    public static class PaymentFailure extends ProjectEvent {
        public static String paymentFailureEvent = "payment_failure_event";
        public static String mode = "mode";
        public static String description = "description";
    }

    /**
     * Adds currency and price keys on top of the inherited ones, so a checkout event can carry
     * product_code, product_name, product_category, currency and price.
     */
    public static class InitiateCheckout extends ProjectEvent {
        public static String initiateCheckoutEvent = "initiate_checkout_event";
        public static String currency = "currency";
        public static String price = "price";
    }

    /**
     * Does not extend ProjectEvent, so no product keys are reachable through it; the completed and
     * skipped names sit beside the event name and the onboarding_type key.
     */
    public static class Onboarding {

        public static String onboardingCompleted = "onboarding_completed";

        public static String onboardingEvent = "onboarding_event";

        public static String onboardingType = "onboarding_type";

        public static String onboardingSkipped = "onboarding_skipped";

    }



}
