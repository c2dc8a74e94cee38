/*
 * Sets the PageTypePresenter field of an EditPageActivity by direct assignment.
 */
package com.dalvobex.features.compose.edit.caption;

import project.PageTypePresenter;

/**
 * Field setter for {@link EditPageActivity}.
 */
public final class EditPageInjector {
  public static void injectPresenter(EditPageActivity instance, PageTypePresenter presenter) {
    instance.presenter = presenter;
  }
}
