package com.dalvobex.features.startup.forgot;

import static com.dalvobex.features.startup.StartupTestSupport.await;
import static com.dalvobex.features.startup.StartupTestSupport.registerUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvobex.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.ApiServer;

/** Asking for reset instructions for the email the login screen passes on. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        // Called before any activity is built, so the screen's calls reach this server.
        server.pointAppHere();
        registerUser(server, "Meera", "meera@example.com", "secret1");
    }

    @After
    public void tearDown() {
        // Each test starts its own server, so each one is stopped here.
        server.stop();
    }

    @Test
    public void knownEmailSendsInstructionsAndReturnsOk() {
        ForgotPasswordActivity forgot = open("meera@example.com");
        // The email passed in the intent fills the field before anything is typed.
        assertEquals("meera@example.com", ((EditText) forgot.findViewById(R.id.txt_email)).getText().toString());

        forgot.findViewById(R.id.btn_done).performClick();

        // Finishing happens only after the server replies, so await polls for it.
        assertTrue(await(forgot::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(forgot).getResultCode());
    }

    @Test
    public void unknownEmailShowsTheServersAnswerAndStays() {
        ForgotPasswordActivity forgot = open("nobody@example.com");

        forgot.findViewById(R.id.btn_done).performClick();

        TextView warning = forgot.findViewById(R.id.txt_warning);
        // The warning is empty until the reply arrives; its length turning nonzero is the signal
        // to read it.
        assertTrue(await(() -> warning.getText().length() > 0));
        assertEquals("No account for this email", warning.getText().toString());
        assertTrue(!forgot.isFinishing());
    }

    private static ForgotPasswordActivity open(String email) {
        return Robolectric.buildActivity(ForgotPasswordActivity.class,
                ForgotPasswordActivity.createIntent(RuntimeEnvironment.getApplication(), email)).setup().get();
    }
}
