/*
 * Static setters that write HomeProjectsFragment's dependencies into its fields, one field per
 * method, with no checks, so a null argument is stored as null. The fragment keeps two analytics
 * fields, a GoogleAnalyticsService and an AnalyticService, and each has its own setter.
 */
package com.dalvobex.features.home.projects;

import com.dalvobex.data.analytics.AnalyticService;
import com.dalvobex.data.remote.GoogleAnalyticsService;
import com.google.firebase.database.DatabaseReference;
import projects.ProjectsPresenter;

/**
 * Sets HomeProjectsFragment's injected fields.
 */
public final class HomeProjectsFragmentFieldSetter {
  /**
   * Stores the ProjectsPresenter in the fragment's presenter field.
   */
  public static void setProjectRepository(HomeProjectsFragment instance, ProjectsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setDatabaseReference(HomeProjectsFragment instance, DatabaseReference databaseReference) {
    instance.databaseReference = databaseReference;
  }

  public static void setGoogleAnalyticsService(HomeProjectsFragment instance, GoogleAnalyticsService analyticsService) {
    instance.analyticsService = analyticsService;
  }

  public static void setAnalyticService(HomeProjectsFragment instance, AnalyticService analyticService) {
    instance.analyticService = analyticService;
  }
}
