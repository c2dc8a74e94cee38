/*
 * Maps each notification kind to a lowercase string key, with OTHERS carrying "other", read
 * through getNotificationType.
 */
package com.dalvobex.util;

public enum NotificationType {

    NOTIFICATION_TYPE1("offer"),
    NOTIFICATION_TYPE2("credit"),
    NOTIFICATION_TYPE3("new_product"),
    NOTIFICATION_TYPE4("cart"),
    NOTIFICATION_TYPE5("order"),
    NOTIFICATION_TYPE6("sharing"),
    OTHERS("other");

    private final String notificationType;

    NotificationType(String notificationType) {
        this.notificationType = notificationType;
    }

    public String getNotificationType() {
        return notificationType;
    }
}
