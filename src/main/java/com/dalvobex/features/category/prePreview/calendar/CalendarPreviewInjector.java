/*
 * Sets the activity's package-visible presenter field directly, which requires this helper to sit
 * in the same package.
 */
package com.dalvobex.features.category.prePreview.calendar;

import calendarpreview.CalendarPreviewPresenter;

public final class CalendarPreviewInjector {
  public static void injectPresenter(CalendarPreviewActivity target, CalendarPreviewPresenter object) {
    target.presenter = object;
  }
}
