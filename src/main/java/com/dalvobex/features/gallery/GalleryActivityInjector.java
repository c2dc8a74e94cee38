/*
 * Static setters that write each injected dependency straight into GalleryActivity's matching
 * field, one setter per field; the fields must be reachable from this package.
 */
package com.dalvobex.features.gallery;

import com.google.firebase.database.DatabaseReference;
import com.dalvobex.data.remote.GoogleAnalyticsService;

import app.gallery.ProjectEditPresenter;

/**
 * Field setters for {@link GalleryActivity}.
 */
public final class GalleryActivityInjector {
  public static void injectPresenter(GalleryActivity instance, ProjectEditPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Errors the activity reports are written through this reference.
   */
  public static void injectDatabaseReference(GalleryActivity instance, DatabaseReference databaseReference) {
    instance.databaseReference = databaseReference;
  }

  public static void injectGoogleAnalyticsService(GalleryActivity instance, GoogleAnalyticsService googleAnalyticsService) {
    instance.googleAnalyticsService = googleAnalyticsService;
  }
}
