/*
 * Writes the PaymentsPresenter into PaymentsActivity's presenter field through one static setter.
 */
package com.dalvobex.features.payment;

import payments.PaymentsPresenter;

public final class PaymentsMembersInjector {

    public static void injectPresenter(PaymentsActivity instance, PaymentsPresenter presenter) {
        instance.presenter = presenter;
    }
}
