/*
 * Stores the given CCAvenue base presenter in the status activity's presenter field. There is no
 * null check, so a null argument is simply stored.
 */
package com.dalvobex.features.payment.ccavenue.activity;

import ccavenue.CcavenueBasePresenter;

public final class CCAvenueStatusInjector
{
    public static void injectPaymentStatus(CCAvenueStatusActivity target,
                                           CcavenueBasePresenter ccavenueBasePresenter)
    {
        target.presenter = ccavenueBasePresenter;
    }
}
