package app.component;

import com.dalvobex.features.gallery.Photo.PhotoFragment;
import com.dalvobex.features.gallery.folder.FolderFragment;
import com.dalvobex.features.referAndEarn.credits.CreditFragment;

/**
 * One inject method per fragment type; a new fragment needs its own method here before it can be
 * injected.
 */
public interface FragmentInjector {

  void inject(CreditFragment creditFragment);

  /**
   * Fills the fields of one folder fragment.
   */
  void inject(FolderFragment ff);

  void inject(PhotoFragment pf);
}
