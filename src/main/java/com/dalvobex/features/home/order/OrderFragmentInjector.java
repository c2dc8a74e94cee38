/*
 * Static setters that write a presenter, a Firebase DatabaseReference and an AnalyticService into
 * OrderFragment's fields, one field per method. They can run in any order, and each call
 * overwrites its field with no checks.
 */
package com.dalvobex.features.home.order;

import com.dalvobex.data.analytics.AnalyticService;
import com.google.firebase.database.DatabaseReference;

/**
 * Sets OrderFragment's injected fields.
 */
public final class OrderFragmentInjector {
  public static void injectOrderPresenter(OrderFragment instance, OrderPresenter orderPresenter) {
    instance.orderPresenter = orderPresenter;
  }

  public static void injectDatabaseReference(OrderFragment instance, DatabaseReference databaseReference) {
    instance.databaseReference = databaseReference;
  }

  public static void injectAnalyticService(OrderFragment instance, AnalyticService analyticService) {
    instance.analyticService = analyticService;
  }
}
