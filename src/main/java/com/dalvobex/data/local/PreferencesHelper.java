/*
 * Stores app settings, third-party account tokens and upload progress in one private
 * SharedPreferences file. Simple values go through putString, putBoolean and typed getters.
 * Objects are stored as JSON strings through GsonUtil, and string lists as JSON array strings.
 * Multipart upload state is kept per caller key: an upload id, plus a list of "partNumber~~eTag"
 * strings that grows one part at a time and is turned back into PartETag objects. Writes use
 * apply(), so values in memory change at once and the disk write happens in the background.
 */
package com.dalvobex.data.local;

import android.content.Context;
import android.content.SharedPreferences;

import com.amazonaws.services.s3.model.PartETag;
import com.amazonaws.services.s3.model.UploadPartResult;
import com.dalvobex.util.GsonUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONArray;
import org.json.JSONException;

@Singleton
public class PreferencesHelper {

  private static final String PREF_FILE_NAME = "dalvobex_pref_file";

  private final SharedPreferences mPref;
  private final GsonUtil gson;
  /**
   * Joins the part number and the ETag in one stored string; part 3 with ETag "abc" is stored as
   * "3~~abc".
   */
  private static final String PREFS_ETAG_SEP = "~~";

  /**
   * Key names for the preference file. CACHED_PART_ETAGS and CACHED_UPLOAD_ID are never used
   * alone; they are added after a caller key.
   */
  public interface Keys {
    String USER_LOGGED_IN = "key_user_logged_in";
    String USER_DATA = "key_user_data";
    String DEVICE_DETAILS_GENERATED = "key_details_details";

    String FIREBASE_TOKEN_UPDATED_DATE = "key_firebase_token_updated_date";
    String AWS_PIN_POINT_USER_UPDATE = "AWS_PINPOINT_USER_UPDATE";
    String FIRST_TIME_USER = "FIRST_TIME_USER";
    String API_UPDATION_PENDING = "API_UPDATION_PENDING";
    String API_VERSION_UPDATED = "API_VERSION_UPDATED";
    String NO_OF_RUNS = "NO_OF_RUNS";
    String REMIND_LATER_CLICKED = "REMIND_LATER_CLICKED";

    String FACEBOOK_NAME = "facebook_name";
    String FACEBOOK_USER_ID = "facebook_user_id";
    String FACEBOOK_BIRTHDAY = "facebook_birthday";
    String FACEBOOK_EMAIL = "facebook_email";
    String FACEBOOK_TOKEN = "facebook_token";
    String FACEBOOK_TOKEN_EXPIRY = "facebook_token_expiry";
    String GOOGLE_PHOTOS_TOKEN = "google_photos_token";
    String GOOGLE_PHOTOS_USER_NAME = "google_photos_user_name";
    String GOOGLE_PHOTOS_USER_EMAIL = "google_photos_user_email";
    String GOOGLE_PHOTOS_EXPIRY = "google_photos_expiry";
    String GOOGLE_PHOTOS_AUTH = "google_photos_auth";
    String INSTAGRAM_TOKEN = "instagram_token";
    String INSTAGRAM_USER_NAME = "instagram_user_name";
    String INSTAGRAM_FULL_NAME = "instagram_full_name";
    String GOOGLE_USER_FIRST_NAME = "google_user_first_name";
    String GOOGLE_USER_LAST_NAME = "google_user_last_name";

    String CACHED_PART_ETAGS = "key_cached_part_etags";
    String CACHED_UPLOAD_ID = "key_cached_id";
    String COUNTRY_ID = "countryId";
    String COUNTRY_CURRENCY = "countryCurrency";
    String ADDRESS_ID = "addressId";
    String REFERRED_BY_USER_ID = "referredByUserId";

    String API_UPDATION_VERSION = "API_UPDATION_VERSION";
    String PJ_X_API_VERSION = "PJ_X_API_VERSION";
  }

  @Inject
  public PreferencesHelper(Context context, GsonUtil gson) {
    mPref = context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
    this.gson = gson;
  }

  /**
   * Removes every key in the file, including tokens and all cached upload state.
   */
  public void clear() {
    mPref.edit().clear().apply();
  }

  public boolean getUserLoggedInStatus() {
    // A key that was never written reads as false.
    return getBoolean(Keys.USER_LOGGED_IN);
  }

  public void putBoolean(String key, boolean val) {
    mPref.edit().putBoolean(key, val).apply();
  }

  public boolean getBoolean(String key) {
    return mPref.getBoolean(key, false);
  }

  /**
   * The object is turned into JSON by GsonUtil and stored as a string under the key.
   */
  public void setData(String key, Object value) {
    String json = gson.toJson(value);
    mPref.edit().putString(key, json).apply();
  }

  public <T> T getData(String key, Class<T> type) {
    // A missing key is passed on to fromJsonClass as the empty string.
    String json = mPref.getString(key, "");
    return gson.fromJsonClass(json, type);
  }

  /**
   * Returns the empty string, not null, when the key is absent; the token getters return null
   * instead.
   */
  public String getString(String key) {
    String json = mPref.getString(key, "");
    return json;
  }

  public void setGooglePhotosToken(String token) {
    putString(Keys.GOOGLE_PHOTOS_TOKEN, token);
  }

  public void setGooglePhotosAuthExpiry(String token) {
    putString(Keys.GOOGLE_PHOTOS_EXPIRY, token);
  }

  public void setGooglePhotosAuth(String token) {
    putString(Keys.GOOGLE_PHOTOS_AUTH, token);
  }

  public String getGooglePhotosUser() {
    return mPref.getString(Keys.GOOGLE_PHOTOS_USER_NAME, null);
  }

  public String getGoogleUserFirstName() {
    return mPref.getString(Keys.GOOGLE_USER_FIRST_NAME, null);
  }

  public String getGoogleUserLastName() {
    return mPref.getString(Keys.GOOGLE_USER_LAST_NAME, null);
  }

  public void setGoogleUserFirstName(String firstName) {
    putString(Keys.GOOGLE_USER_FIRST_NAME, firstName);
  }

  public void setGoogleUserLastName(String lastName) {
    putString(Keys.GOOGLE_USER_LAST_NAME, lastName);
  }

  public void setGooglePhotosUserEmail(String userEmail) {
    putString(Keys.GOOGLE_PHOTOS_USER_EMAIL, userEmail);
  }

  public String getGooglePhotosUserEmail() {
    return mPref.getString(Keys.GOOGLE_PHOTOS_USER_EMAIL, null);
  }

  public String getGooglePhotosToken() {
    return mPref.getString(Keys.GOOGLE_PHOTOS_TOKEN, null);
  }

  public String getGooglePhotosAuth() {
    return mPref.getString(Keys.GOOGLE_PHOTOS_AUTH, null);
  }

  public void setGooglePhotosUser(String user) {
    putString(Keys.GOOGLE_PHOTOS_USER_NAME, user);
  }

  public String getGoogleAuthExpiry() {
    return mPref.getString(Keys.GOOGLE_PHOTOS_EXPIRY, null);
  }

  public void setInstagramToken(String token) {
    putString(Keys.INSTAGRAM_TOKEN, token);
  }

  public String getInstagramToken() {
    return mPref.getString(Keys.INSTAGRAM_TOKEN, null);
  }

  public void setFacebookAuthExpiry(String token) {
    putString(Keys.FACEBOOK_TOKEN_EXPIRY, token);
  }

  public String getFacebookTokenExpiry() {
    return mPref.getString(Keys.FACEBOOK_TOKEN_EXPIRY, null);
  }

  public String getFacebookToken() {
    return mPref.getString(Keys.FACEBOOK_TOKEN, null);
  }

  public void setFacebookToken(String token) {
    putString(Keys.FACEBOOK_TOKEN, token);
  }

  /**
   * Shared writer behind the token and id setters; each call opens and applies its own editor.
   */
  public void putString(String key, String val) {
    mPref.edit().putString(key, val).apply();
  }

  /**
   * Read-modify-write: reads the stored list, adds one "partNumber~~eTag" entry and writes the
   * whole list back. Caching the same part twice stores two entries, and getCachedPartEtags
   * returns both.
   */
  public void setCachedPartEtags (UploadPartResult result, String key){
    String etag = ""+result.getPartETag().getPartNumber()+ PREFS_ETAG_SEP +result.getPartETag().getETag();
    ArrayList<String> eTagList = getStringArrayPref(mPref, key+Keys.CACHED_PART_ETAGS);
    eTagList.add(etag);
    setStringArrayPref(key+Keys.CACHED_PART_ETAGS, eTagList);
  }

  /**
   * Rebuilds PartETags in stored order, which is the order the parts were cached. Returns an empty
   * list when nothing is stored for the key.
   */
  public List<PartETag> getCachedPartEtags(String key) {
    List<PartETag> PartETagList = new ArrayList<>();
    List<String> stringEtags = getStringArrayPref(mPref, key+Keys.CACHED_PART_ETAGS);
    for (String Etag: stringEtags) {
      // The text before the first separator is the part number, and the ETag is everything after
      // it. Entries written by setCachedPartEtags always contain the separator. Integer.parseInt
      // throws on a prefix that is not a number.
      String partNum = Etag.substring(0, Etag.indexOf(PREFS_ETAG_SEP));
      String eTag = Etag.substring(Etag.indexOf(PREFS_ETAG_SEP) + PREFS_ETAG_SEP.length());
      PartETag partETag = new PartETag(Integer.parseInt(partNum), eTag);
      PartETagList.add(partETag);
    }
    return PartETagList;
  }

  /**
   * The stored key is the caller key followed by CACHED_UPLOAD_ID, so "file1" gives
   * "file1key_cached_id".
   */
  public void setCachedUploadID(String uploadID, String key) {
    putString(key+Keys.CACHED_UPLOAD_ID, uploadID);
  }

  public String getCachedUploadID(String key) {
    return mPref.getString(key+Keys.CACHED_UPLOAD_ID, null);
  }

  /**
   * Removes both entries for one upload in a single editor so they are dropped together; other
   * uploads' keys stay.
   */
  public void clearUploadCache(String key) {
    SharedPreferences.Editor editor = mPref.edit();
    editor.remove(key+Keys.CACHED_UPLOAD_ID);
    editor.remove(key+Keys.CACHED_PART_ETAGS);
    editor.apply();
  }

  public void setFacebookUserID(String userID) {
    putString(Keys.FACEBOOK_USER_ID, userID);
  }

  public String getFacebookUserID() {
    return mPref.getString(Keys.FACEBOOK_USER_ID, null);
  }

  public String getAddressId() {
    return mPref.getString(Keys.ADDRESS_ID, null);
  }

  public void setAddressId(String id) {
    putString(Keys.ADDRESS_ID, id);
  }

  /**
   * Writes the list as a JSON array string.
   */
  public void setStringArrayPref(String key, ArrayList<String> values) {
    SharedPreferences prefs = mPref;
    SharedPreferences.Editor editor = prefs.edit();
    JSONArray a = new JSONArray();
    for (int i = 0; i < values.size(); i++) {
      a.put(values.get(i));
    }
    if (!values.isEmpty()) {
      editor.putString(key, a.toString());
    } else {
      // Storing null removes the key, so an empty list reads back as an empty list.
      editor.putString(key, null);
    }
    editor.apply();
  }

  /**
   * Reads from the prefs passed in, not necessarily mPref. An absent key gives an empty list.
   * Malformed JSON makes the JSONArray constructor throw before any element is added, so after the
   * stack trace an empty list is returned.
   */
  public ArrayList<String> getStringArrayPref(SharedPreferences prefs, String key) {
    String json = prefs.getString(key, null);
    ArrayList<String> urls = new ArrayList<>();
    if (json != null) {
      try {
        JSONArray a = new JSONArray(json);
        for (int i = 0; i < a.length(); i++) {
          String url = a.optString(i);
          urls.add(url);
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    return urls;
  }
}
