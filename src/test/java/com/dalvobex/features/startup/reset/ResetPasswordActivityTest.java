package com.dalvobex.features.startup.reset;

import static com.dalvobex.features.startup.StartupTestSupport.await;
import static com.dalvobex.features.startup.StartupTestSupport.tap;
import static com.dalvobex.features.startup.StartupTestSupport.dataManager;
import static com.dalvobex.features.startup.StartupTestSupport.registerUser;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.dalvobex.R;
import com.dalvobex.data.model.UserData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.ApiServer;

/** Changing the signed-in user's password. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordActivityTest {

    private ApiServer server;
    private ResetPasswordActivity reset;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        server.pointAppHere();
        registerUser(server, "Kiran", "kiran@example.com", "secret1");
        // Only the email is set on the user before it is stored.
        UserData user = new UserData();
        user.email = "kiran@example.com";
        // Stored before the activity is built, so the screen finds this user when it starts.
        dataManager().setUser(user);
        reset = Robolectric.buildActivity(ResetPasswordActivity.class,
                ResetPasswordActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void rightCurrentPasswordChangesItAndCloses() {
        // The fields read top down: current, new, confirm; each hides what is typed.
        EditText current = reset.findViewById(R.id.txt_current_password);
        EditText newPassword = reset.findViewById(R.id.txt_new_password);
        EditText confirm = reset.findViewById(R.id.txt_confirm_password);
        // Tops are compared after setup has laid the views out; a smaller top is higher on the
        // screen.
        assertTrue(current.getTop() < newPassword.getTop() && newPassword.getTop() < confirm.getTop());
        for (EditText field : new EditText[]{current, newPassword, confirm}) {
            assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        }

        // "secret1" is the password registered in setUp.
        change("secret1", "better22");

        assertTrue(await(reset::isFinishing));
        // showedToast matches the toast text exactly.
        assertTrue(ShadowToast.showedToast("Password changed"));
    }

    @Test
    public void wrongCurrentPasswordShowsTheErrorAndStays() {
        change("guess00", "better22");

        // The toast comes only after the server answers, so the latest toast is checked again on
        // each pass of await.
        assertTrue(await(() -> "Current password is wrong".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(!reset.isFinishing());
    }

    /**
     * New and confirm get the same value, so the two always match.
     */
    private void change(String current, String next) {
        ((EditText) reset.findViewById(R.id.txt_current_password)).setText(current);
        ((EditText) reset.findViewById(R.id.txt_new_password)).setText(next);
        ((EditText) reset.findViewById(R.id.txt_confirm_password)).setText(next);
        tap(reset.findViewById(R.id.btn_done));
    }
}
