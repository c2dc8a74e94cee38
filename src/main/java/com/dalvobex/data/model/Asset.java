/*
 * Plain holder for an asset record that Gson maps to and from JSON. The JSON must use the names in
 * the SerializedName annotations, not the field names, so changing an annotation changes the
 * expected payload. Every field is public, and the getters and setters only read or assign it with
 * no checks. Any key missing from the JSON leaves its field null.
 */
package com.dalvobex.data.model;

import com.google.gson.annotations.SerializedName;

public class Asset {

  @SerializedName("auth_token")
  public String mAuthToken;

  @SerializedName("file_url")
  public String mFileUrl;

  @SerializedName("google_photo_id")
  public String googlePhotoId;

  @SerializedName("id")
  public String id;

  @SerializedName("md5")
  public String mMd5;

  @SerializedName("src")
  public String mSrc;

  @SerializedName("type")
  public String mType;

  public String getAuthToken() {
    return mAuthToken;
  }

  public String getFileUrl() {
    return mFileUrl;
  }

  public String getGooglePhotoId() {
    return googlePhotoId;
  }

  public String getId() {
    return id;
  }

  public String getMd5() {
    return mMd5;
  }

  public String getSrc() {
    return mSrc;
  }

  public String getType() {
    return mType;
  }

  public void setAuthToken(String authToken) {
    mAuthToken = authToken;
  }

  public void setFileUrl(String fileUrl) {
    mFileUrl = fileUrl;
  }

  public void setGooglePhotoId(String googlePhotoId) {
    this.googlePhotoId = googlePhotoId;
  }

  public void setId(String id) {
    this.id = id;
  }

  public void setMd5(String md5) {
    mMd5 = md5;
  }

  public void setSrc(String src) {
    mSrc = src;
  }

  public void setType(String type) {
    mType = type;
  }
}
