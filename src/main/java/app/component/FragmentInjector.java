/*
 * Declares one inject overload per fragment. An instance comes from
 * SubcomponentFactory.fragmentInjector by passing a FragmentModule.
 */
package app.component;

import com.dalvobex.features.gallery.Photo.PhotoFragment;
import com.dalvobex.features.gallery.folder.FolderFragment;
import com.dalvobex.features.home.create.CategoryFragment;
import com.dalvobex.features.home.order.OrderFragment;
import com.dalvobex.features.home.profile.ProfileFragment;
import com.dalvobex.features.home.projects.HomeProjectsFragment;
import com.dalvobex.features.referAndEarn.credits.CreditFragment;

public interface FragmentInjector {

  void inject(CreditFragment creditFragment);

  void inject(CategoryFragment categoryFragment);

  /**
   * The overload is chosen only by the argument's static type, so each fragment class needs its
   * own method here.
   */
  void inject(FolderFragment ff);

  void inject(ProfileFragment profileFragment);

  void inject(HomeProjectsFragment homeProjectsFragment);

  void inject(PhotoFragment pf);

  void inject(OrderFragment fragment);
}
