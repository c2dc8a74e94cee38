/*
 * Plain holder for an album entry: its name, numeric id, thumbnail URI string and photo count. It
 * has no JSON annotations. The boxed Long and Integer fields stay null until set, so unboxing an
 * unset count throws NullPointerException.
 */
package com.dalvobex.data.model;

public class Bucket {
  public String mAlbumName;

  public Long mId;

  public String mThumbnailUri;

  public Integer mTotalPhoto;

  public String getAlbumName() {
    return mAlbumName;
  }

  public Long getId() {
    return mId;
  }

  public String getThumbnailUri() {
    return mThumbnailUri;
  }

  public Integer getTotalPhoto() {
    return mTotalPhoto;
  }

  public void setAlbumName(String albumName) {
    mAlbumName = albumName;
  }

  public void setId(Long id) {
    mId = id;
  }

  public void setThumbnailUri(String thumbnailUri) {
    mThumbnailUri = thumbnailUri;
  }

  public void setTotalPhoto(Integer totalPhoto) {
    mTotalPhoto = totalPhoto;
  }
}
