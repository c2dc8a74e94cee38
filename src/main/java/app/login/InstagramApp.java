package app.login;

/**
 * The Instagram app's settings that the sign-in needs.
 */
public class InstagramApp {

    /**
     * The redirect URL the Instagram app is registered with: the sign-in ends on it, with the
     * access token after the first "=".
     */
    public static final String callbackUrl = "https://www.printstore.example/instagram/callback";
}
