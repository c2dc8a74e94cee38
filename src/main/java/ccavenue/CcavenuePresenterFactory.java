/*
 * Factory for CcavenueBasePresenter with no provider: get always builds the presenter with a null
 * DataManager, while newInstance takes one from the caller.
 */
package ccavenue;

import com.dalvobex.data.DataManager;

import javax.inject.Provider;

public final class CcavenuePresenterFactory implements Provider {
  @Override
  public CcavenueBasePresenter get() {
    return newInstance(null);
  }

  public static CcavenueBasePresenter newInstance(DataManager dataManager) {
    return new CcavenueBasePresenter(dataManager);
  }
}
