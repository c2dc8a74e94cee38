/*
 * Provider that builds a new RearrangePresenter on each get, using a DataManager taken from the
 * given provider at that moment.
 */
package com.dalvobex.features.compose.rearrange;

import com.dalvobex.data.DataManager;

import javax.inject.Provider;

public final class RearrangePresenterFactory implements Provider<RearrangePresenter> {
  private final Provider<DataManager> dataManagerProvider;

  public RearrangePresenterFactory(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RearrangePresenter get() {
    // Nothing is cached, so two get calls give two separate presenters.
    return new RearrangePresenter(dataManagerProvider.get());
  }

  public static RearrangePresenterFactory create(Provider<DataManager> dataManagerProvider) {
    return new RearrangePresenterFactory(dataManagerProvider);
  }
}
