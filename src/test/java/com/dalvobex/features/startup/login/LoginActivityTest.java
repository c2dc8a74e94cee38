package com.dalvobex.features.startup.login;

import static com.dalvobex.features.startup.StartupTestSupport.await;
import static com.dalvobex.features.startup.StartupTestSupport.dataManager;
import static com.dalvobex.features.startup.StartupTestSupport.registerUser;
import static com.dalvobex.features.startup.StartupTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvobex.R;
import com.dalvobex.features.startup.forgot.ForgotPasswordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import stubserver.ApiServer;

/** Email and password sign-in against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private ApiServer server;
    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        server.pointAppHere();
        // The account every test signs in with.
        registerUser(server, "Ravi", "ravi@example.com", "secret1");
        // Built after pointAppHere so the activity's calls go to this server.
        login = Robolectric.buildActivity(LoginActivity.class,
                LoginActivity.createSourceIntent(RuntimeEnvironment.getApplication(), "test")).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void rightPasswordSignsInAndReturnsOk() {
        signIn("ravi@example.com", "secret1");

        // The password field masks what is typed.
        assertTrue(((EditText) login.findViewById(R.id.txt_password)).getTransformationMethod() instanceof PasswordTransformationMethod);
        // The screen finishes only after the server replies, so await keeps the main looper
        // running until then.
        assertTrue(await(login::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        // The logged-in flag is stored by the app and read back through DataManager.
        assertTrue(dataManager().getUserLoggedInStatus());
    }

    @Test
    public void wrongPasswordShowsTheServersWarningAndStays() {
        signIn("ravi@example.com", "wrong12");

        TextView warning = login.findViewById(R.id.txt_warning);
        // The warning turns visible only when the failed reply arrives, so the test waits for that
        // before reading the text.
        assertTrue(await(() -> warning.getVisibility() == View.VISIBLE));
        assertEquals("Invalid email or password", warning.getText().toString());
        assertTrue(!login.isFinishing());
    }

    @Test
    public void googleSignInWithoutPlayServicesShowsTheFailure() {
        // No await: the failure text must be set as soon as the tap returns.
        tap(login.findViewById(R.id.btn_login_google));

        assertEquals(login.getString(R.string.error_something_went_wrong),
                ((TextView) login.findViewById(R.id.txt_warning)).getText().toString());
    }

    @Test
    public void forgotPasswordLinkPassesTheEmailAndItsOkShowsTheResetNotice() {
        ((EditText) login.findViewById(R.id.txt_email)).setText("ravi@example.com");
        // The link is a ClickableSpan inside the text, so the test calls the first span's onClick
        // instead of clicking the view.
        TextView forgot = login.findViewById(R.id.tv_forget_password);

        ((Spanned) forgot.getText()).getSpans(0, forgot.length(), ClickableSpan.class)[0].onClick(forgot);

        // The forgot screen is started for a result, so it is read from the for-result queue, not
        // the plain one.
        ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(ForgotPasswordActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals("ravi@example.com", request.intent.getStringExtra("email"));
        // Delivers RESULT_OK with no data, as if ForgotPasswordActivity had finished after sending
        // instructions.
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertEquals(login.getString(R.string.message_reset_instruction),
                ((TextView) login.findViewById(R.id.txt_warning)).getText().toString());
    }

    /**
     * Fills both fields and taps the arrow with tap, which fails if the arrow is hidden or has
     * zero size.
     */
    private void signIn(String email, String password) {
        ((EditText) login.findViewById(R.id.txt_email)).setText(email);
        ((EditText) login.findViewById(R.id.txt_password)).setText(password);
        tap(login.findViewById(R.id.iv_next));
    }
}
