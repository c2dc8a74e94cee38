package app.component;

import com.dalvobex.features.compose.choose.album.AlbumFragment;
import com.dalvobex.features.compose.choose.facebook.FacebookFragment;
import com.dalvobex.features.compose.choose.instagram.InstagramFragment;
import com.dalvobex.features.compose.edit.book.cover.CoverFragment;
import com.dalvobex.features.compose.edit.book.cover.SpineFragment;
import com.dalvobex.features.gallery.Photo.PhotoFragment;
import com.dalvobex.features.gallery.folder.FolderFragment;
import com.dalvobex.features.home.create.CategoryFragment;
import com.dalvobex.features.home.order.OrderFragment;
import com.dalvobex.features.home.profile.ProfileFragment;
import com.dalvobex.features.home.projects.HomeProjectsFragment;
import com.dalvobex.features.referAndEarn.credits.CreditFragment;
import com.dalvobex.features.referAndEarn.invite.InviteFragment;

/**
 * One inject method per fragment type; a new fragment needs its own method here before it can be
 * injected.
 */
public interface FragmentInjector {

  void injectCredit(CreditFragment creditFragment);

  void injectAlbum(AlbumFragment albumFragment);

  void injectCategory(CategoryFragment categoryFragment);

  void injectCover(CoverFragment coverFragment);

  /**
   * Fills the fields of one folder fragment.
   */
  void injectFolder(FolderFragment ff);

  void injectProfileFragment(ProfileFragment profileFragment);

  void injectInvite(InviteFragment inviteFragment);

  void injectHomeProjects(HomeProjectsFragment homeProjectsFragment);

  void injectPhoto(PhotoFragment pf);

  void injectInstagram(InstagramFragment instagramFragment);

  void injectSpine(SpineFragment sf);

  void injectOrder(OrderFragment fragment);

  void injectFacebook(FacebookFragment facebookFragment);
}
