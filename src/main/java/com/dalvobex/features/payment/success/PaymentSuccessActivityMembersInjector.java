/*
 * Assigns the payment-success presenter into the activity's field, replacing any earlier value.
 */
package com.dalvobex.features.payment.success;

import paymentsuccessmvp.PaymentSuccessPresenter;

public final class PaymentSuccessActivityMembersInjector {

    public static void setPresenter(PaymentSuccessActivity instance, PaymentSuccessPresenter presenter) {
        instance.presenter = presenter;
    }
}
