/*
 * Assigns the injected presenter straight into the activity's field, which must therefore be
 * reachable from this package.
 */
package com.dalvobex.features.compose.rearrange;

/**
 * Field setter for {@link RearrangePageImageActivity}.
 */
public final class RearrangePageImageInjector {
  public static void injectPresenter(RearrangePageImageActivity instance, RearrangePresenter presenter) {
    instance.presenter = presenter;
  }
}
