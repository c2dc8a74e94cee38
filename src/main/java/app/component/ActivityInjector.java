package app.component;

import com.dalvobex.features.base.BaseActivity;

/**
 * One inject method per activity; each sets that activity's injectable fields. A new activity
 * needs its own method here before it can be injected.
 */
public interface ActivityInjector {

  /**
   * Takes the base type, so only the fields declared on BaseActivity are set; a subclass needs its
   * own method for its own fields.
   */
  void injectBase(BaseActivity baseActivity);
}
