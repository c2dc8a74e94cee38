/*
 * Static setter: injectUtilHelper fills FolderFragment's mediaStoreRepository field from this
 * package.
 */
package com.dalvobex.features.gallery.folder;

import com.dalvobex.util.MediaStoreRepository;

/**
 * Field setter for {@link FolderFragment}.
 */
public final class FolderFragmentInjector {
  public static void injectUtilHelper(FolderFragment instance, MediaStoreRepository mediaStoreRepository) {
    instance.mediaStoreRepository = mediaStoreRepository;
  }
}
