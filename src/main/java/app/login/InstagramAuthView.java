/*
 * A callback pair: onUserLoaded receives an InstagramLoginResult, and onFailure receives a message
 * string.
 */
package app.login;

public interface InstagramAuthView {

  void onUserLoaded(InstagramLoginResult user);

  void onFailure(String message);

}
