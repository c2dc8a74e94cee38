/*
 * Static setters that write the injected dependencies into PhotoFragment's fields. Two setters'
 * names differ from their targets: injectUtilHelper fills localPhotoRepository and
 * injectAuthManager fills googlePhotosRepository.
 */
package com.dalvobex.features.gallery.Photo;

import com.dalvobex.GooglePhotosAuthManager;
import com.dalvobex.InstagramPhotoRepository;
import com.dalvobex.util.MediaStoreRepository;

import gallerymvp.GalleryPresenter;

/**
 * Field setters for {@link PhotoFragment}.
 */
public final class PhotoFragmentInjector {
  public static void injectInstagramRepository(PhotoFragment instance, InstagramPhotoRepository instagramRepository) {
    instance.instagramRepository = instagramRepository;
  }

  public static void injectUtilHelper(PhotoFragment instance, MediaStoreRepository mediaStoreRepository) {
    instance.localPhotoRepository = mediaStoreRepository;
  }

  public static void injectAuthManager(PhotoFragment instance, GooglePhotosAuthManager authManager) {
    instance.googlePhotosRepository = authManager;
  }

  /**
   * Like the others, this setter only assigns; nothing is attached or started here.
   */
  public static void injectPresenter(PhotoFragment instance, GalleryPresenter presenter) {
    instance.presenter = presenter;
  }
}
