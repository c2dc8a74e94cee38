/*
 * Sets the ProjectPresenter field of an EditCoverActivity by direct assignment.
 */
package com.dalvobex.features.compose.edit.book.cover;

import editor.ProjectPresenter;

/**
 * Field setter for {@link EditCoverActivity}.
 */
public final class EditCoverInjector {
  public static void injectPresenter(EditCoverActivity instance, ProjectPresenter presenter) {
    instance.presenter = presenter;
  }
}
