/*
 * Each test gets a fresh ApiServer with no accounts; every account is made through the app's own
 * sign-up. Robolectric records a started activity without launching it. The test therefore takes
 * the started intent with startedActivity and builds the next screen from it. Email sign-up goes
 * from SignUpIntroActivity to SignUpActivity to home. A capitalised password must then log in
 * exactly as typed. The remaining tests check that a bad email is marked and nothing starts, that
 * Google sign-up fails, and that the login's sign-up link only finishes.
 */
package com.dalvobex.features.startup.signup;

import static com.dalvobex.features.startup.StartupTestSupport.await;
import static com.dalvobex.features.startup.StartupTestSupport.awaitStartedClass;
import static com.dalvobex.features.startup.StartupTestSupport.tap;
import static com.dalvobex.features.startup.StartupTestSupport.startedActivity;
import static com.dalvobex.features.startup.StartupTestSupport.dataManager;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvobex.R;
import com.dalvobex.features.home.HomeActivity;
import com.dalvobex.features.startup.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiServer;

/** Sign-up by email (validated form, then the register call) and the Google choice without Play services. */
@RunWith(RobolectricTestRunner.class)
public class SignUpActivityTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // No registerUser here, unlike the other startup tests: the accounts come from the sign-up
        // flow.
        server = ApiServer.start(0);
        server.pointAppHere();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void emailSignUpRegistersSignsInAndOpensHome() {
        SignUpIntroActivity intro = Robolectric.buildActivity(SignUpIntroActivity.class,
                SignUpIntroActivity.createIntent(RuntimeEnvironment.getApplication(), "test")).setup().get();
        TextView email = intro.findViewById(R.id.btn_login_email);
        // The button opens the sign-up form, not the login.
        assertEquals("Sign up with email", email.getText().toString());
        tap(email);
        // Built from the intent the intro screen started, so any extras it passes reach the form.
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class, startedActivity(intro)).setup().get();
        fill(signUp, "Asha Rao", "asha@example.com", "secret1");

        tap(signUp.findViewById(R.id.iv_next));

        // The password field masks what is typed.
        assertTrue(((EditText) signUp.findViewById(R.id.txt_password)).getTransformationMethod() instanceof PasswordTransformationMethod);
        // Home starts only after the register call has succeeded over the network, so
        // awaitStartedClass waits for it.
        assertEquals(HomeActivity.class.getName(), awaitStartedClass(signUp));
        assertTrue(dataManager().getUserLoggedInStatus());
        // The stored user carries the email typed into the form.
        assertEquals("asha@example.com", dataManager().getUser().email);
    }

    @Test
    public void aPasswordWithCapitalsLogsInAsTyped() {
        // Built straight from createCartIntent, skipping the intro screen.
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class,
                SignUpActivity.createCartIntent(RuntimeEnvironment.getApplication(), false, "test")).setup().get();
        // "Secret1" has a capital S, and the login below types the same value, so signing in works
        // only if the password kept its case.
        fill(signUp, "Meera Iyer", "meera@example.com", "Secret1");
        tap(signUp.findViewById(R.id.iv_next));
        // Waiting for home makes sure the account exists before the login screen sends its call.
        assertEquals(HomeActivity.class.getName(), awaitStartedClass(signUp));

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                LoginActivity.createSourceIntent(RuntimeEnvironment.getApplication(), "test")).setup().get();
        ((EditText) login.findViewById(R.id.txt_email)).setText("meera@example.com");
        ((EditText) login.findViewById(R.id.txt_password)).setText("Secret1");
        tap(login.findViewById(R.id.iv_next));

        // The login screen finishes with RESULT_OK only after the server accepts the password.
        assertTrue(await(login::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
    }

    @Test
    public void invalidEmailIsMarkedAndNothingIsSent() {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class,
                SignUpActivity.createCartIntent(RuntimeEnvironment.getApplication(), false, "test")).setup().get();
        // "not-an-email" has no @, so it should fail the form's email check.
        fill(signUp, "Asha Rao", "not-an-email", "secret1");

        tap(signUp.findViewById(R.id.iv_next));

        // A non-null error means the email field is marked.
        assertNotNull(((EditText) signUp.findViewById(R.id.input_email)).getError());
        // Nothing started means the flow never got as far as home.
        assertNull(startedActivity(signUp));
    }

    @Test
    public void googleSignUpFailsWithoutPlayServicesAndTheScreenStays() {
        SignUpIntroActivity intro = Robolectric.buildActivity(SignUpIntroActivity.class,
                SignUpIntroActivity.createIntent(RuntimeEnvironment.getApplication(), "test")).setup().get();

        tap(intro.findViewById(R.id.btn_login_google));

        // On this screen the failure shows as a toast, not as warning text as on the login screen.
        assertEquals(intro.getString(R.string.error_something_went_wrong), ShadowToast.getTextOfLatestToast());
        assertTrue(!intro.isFinishing());
    }

    @Test
    public void signUpNowOnTheLoginOpenedFromSignUpReturnsToSignUp() {
        SignUpIntroActivity intro = Robolectric.buildActivity(SignUpIntroActivity.class,
                SignUpIntroActivity.createIntent(RuntimeEnvironment.getApplication(), "test")).setup().get();
        // The span in textView7 starts the login screen, which is then built from the recorded
        // intent.
        clickLink(intro.findViewById(R.id.textView7));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, startedActivity(intro)).setup().get();

        // The footer link on a login screen that was opened from sign-up.
        clickLink(login.findViewById(R.id.txt_footer_message));

        // Finishing without starting anything returns the user to the sign-up screen below.
        assertTrue(login.isFinishing());
        assertNull(startedActivity(login));
    }

    /**
     * Calls the first ClickableSpan in the text; a TextView with no span would throw an index
     * error here.
     */
    private static void clickLink(TextView link) {
        ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class)[0].onClick(link);
    }

    private static void fill(SignUpActivity signUp, String name, String email, String password) {
        ((EditText) signUp.findViewById(R.id.input_username)).setText(name);
        ((EditText) signUp.findViewById(R.id.input_email)).setText(email);
        ((EditText) signUp.findViewById(R.id.txt_password)).setText(password);
    }
}
