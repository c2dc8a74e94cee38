/*
 * Carries one Instagram login: access token, user id, username, full name, profile picture URL,
 * website and bio. The setters are package-private, so only code in app.login fills it in, and
 * only the token, user id and bio have public getters.
 */
package app.login;

public class InstagramLoginResult {
  private String accessToken;
  private String userId;
  private String username;
  private String fullName;
  private String profilePicture;
  private String website;
  private String bio;

  public String getAccessToken() {
    return accessToken;
  }

  public String getBio() {
    return bio;
  }

  public String getUserId() {
    return userId;
  }

  void setUserId(String id) {
    this.userId = id;
  }

  void setUsername(String username) {
    this.username = username;
  }

  void setBio(String bio) {
    this.bio = bio;
  }

  void setWebsite(String website) {
    this.website = website;
  }

  void setProfilePicture(String profilePictureUrl) {
    this.profilePicture = profilePictureUrl;
  }

  void setAccessToken(String accessToken) {
    this.accessToken = accessToken;
  }

  void setFullName(String fullName) {
    this.fullName = fullName;
  }
}
