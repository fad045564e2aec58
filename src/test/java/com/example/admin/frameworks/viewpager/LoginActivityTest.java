/*
 * Drives the login screen through its two fields and button against the server StandIn.start
 * brings up. It checks four outcomes: success opens the main screen and stores the employee
 * locally, remember-me refills a later login screen, a blank password is refused without leaving
 * the screen, and a server refusal shows the server's message. setUp starts the server and grants
 * storage, phone-state, camera and call permissions before building the activity. tearDown stops
 * the server after every test.
 */
package com.example.admin.frameworks.viewpager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.db.DBDao;
import com.example.admin.frameworks.fragment.FragmentMainActivity;
import com.example.admin.frameworks.testsupport.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandinServer;

/** Logging in, against the stand-in server and its users data file. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class LoginActivityTest {

    /**
     * Built anew in setUp for every test.
     */
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.grant(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE);
        // setup runs the activity through create, start and resume. visible attaches its window so
        // focus and taps behave as on a device.
        activity = Robolectric.buildActivity(LoginActivity.class).setup().visible().get();
    }

    @After
    public void tearDown() {
        StandinServer.stop();
    }

    /** Types into the fields as a user does (each field focused first) and taps 登录. */
    private void logIn(String name, String password) {
        // logIn fills both fields before the button check, so the button is judged with both
        // values present.
        type(R.id.login_activity_name, name);
        type(R.id.login_activity_password, password);
        Button button = activity.findViewById(R.id.login_activity_button);
        // Asserting here makes a disabled button fail with a clear message, instead of a tap that
        // does nothing and a later wait that times out.
        assertTrue("登录 enabled", button.isEnabled());
        StandIn.tap(button);
    }

    private void type(int id, String text) {
        EditText field = activity.findViewById(id);
        // Focus is given before the text is set, in the order a user's typing produces.
        field.requestFocus();
        field.setText(text);
    }

    @Test
    public void acceptedLoginSavesEmployeeAndOpensMainScreen() {
        logIn("zhangwei", "123456");
        // The answer arrives asynchronously. Waiting on peek leaves the queued intent in place for
        // getNextStartedActivity below.
        StandIn.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FragmentMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // select reads back the employee stored by the accepted login.
        assertEquals("张伟", new DBDao(activity).select().getEMPLOYEE_NAME());
        // After moving on, the login screen finishes itself, so back does not return to it.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rememberMeFillsTheNextLogin() {
        CheckBox remember = activity.findViewById(R.id.login_activity_checkbox);
        // The box is ticked with a tap before logging in, so the choice is stored together with
        // the login.
        StandIn.tap(remember);
        assertTrue(remember.isChecked());
        logIn("zhangwei", "123456");
        StandIn.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);

        // A second instance, built after the first moved on, must read the remembered name and
        // password when it is created. With both fields filled it also starts with the button
        // enabled.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().visible().get();
        assertEquals("zhangwei", ((EditText) again.findViewById(R.id.login_activity_name)).getText().toString());
        assertEquals("123456", ((EditText) again.findViewById(R.id.login_activity_password)).getText().toString());
        assertTrue(again.findViewById(R.id.login_activity_button).isEnabled());
    }

    @Test
    public void emptyPasswordIsRefused() {
        // A password of spaces only counts as empty and is refused on the device.
        logIn("zhangwei", "   ");
        // A local refusal gives nothing to wait for, so the looper runs for a fixed 500 ms before
        // the toast is checked.
        StandIn.idle(java.time.Duration.ofMillis(500));

        assertEquals("用户名或密码不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void serverRefusalShowsItsMessage() {
        logIn("zhangwei", "654321");
        // The wait is on the server's own message text, so it passes only once the server's answer
        // has been shown.
        StandIn.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));

        assertNull(shadowOf(activity).getNextStartedActivity());
        // A refused login stores no employee, so select answers null.
        assertNull(new DBDao(activity).select());
    }
}
