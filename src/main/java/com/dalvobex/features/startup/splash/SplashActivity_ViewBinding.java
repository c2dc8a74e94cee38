/*
 * Binds SplashActivity's two overlay views by ID when constructed and clears them again in unbind.
 */
package com.dalvobex.features.startup.splash;

import android.view.View;

import butterknife.internal.Utils;

import com.dalvobex.R;
import com.dalvobex.features.base.BaseActivity_ViewBinding;
import com.dalvobex.features.common.ErrorView;
import com.dalvobex.features.common.NoConnectionView;

public class SplashActivity_ViewBinding extends BaseActivity_ViewBinding {

  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails when the ID is missing or has another type, naming the quoted
    // field in its message.
    target.noConnectionView = Utils.findRequiredViewAsType(source, R.id.view_error, "field 'noConnectionView'", NoConnectionView.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.view_error_maintenance, "field 'errorView'", ErrorView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noConnectionView = null;
    target.errorView = null;

    super.unbind();
  }
}
