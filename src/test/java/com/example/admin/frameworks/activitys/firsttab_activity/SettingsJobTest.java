/*
 * Robolectric tests of the settings screens, run against the server StandIn starts, each with a
 * login saved in setUp. One test changes the password, shows the old one refused and the new one
 * accepted, then logs out and checks the stored login is cleared. Another sends feedback and
 * checks the result code settings returns. A third checks the password form's validation messages.
 * Screens are reached by tapping and then building the next activity from the Intent the tap
 * started. Server replies are awaited through their toasts with StandIn.waitFor.
 */
package com.example.admin.frameworks.activitys.firsttab_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.db.DBDao;
import com.example.admin.frameworks.fragment.FragmentMainActivity;
import com.example.admin.frameworks.testsupport.StandIn;
import com.example.admin.frameworks.viewpager.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandinServer;

/** Settings: change password, help and feedback, log out; the menu's refresh code. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class SettingsJobTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        // Every test starts with a saved login, so the screens open as they would for a logged-in
        // user.
        StandIn.saveLogin("zhangwei");
    }

    @After
    public void tearDown() {
        // The server is stopped after each test; setUp starts it again for the next one.
        StandinServer.stop();
    }

    /** The settings, from the main screen's 设置 entry. */
    private static Framwwork_setting_Activity settings() {
        FragmentMainActivity main = Robolectric.buildActivity(FragmentMainActivity.class).setup().visible().get();
        StandIn.tap(main.findViewById(R.id.rl_settings));
        Intent next = shadowOf(main).getNextStartedActivity();
        // Fails here if the tap opened some other screen; the same Intent then builds the settings
        // screen.
        assertEquals(Framwwork_setting_Activity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(Framwwork_setting_Activity.class, next).setup().visible().get();
    }

    private static Setting_passwordActivity passwordScreen(Framwwork_setting_Activity settings) {
        StandIn.tap(settings.findViewById(R.id.ll_setting_password));
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(Setting_passwordActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(Setting_passwordActivity.class, next).setup().visible().get();
    }

    /**
     * Fills the three fields and taps confirm. The outcome is reported by a toast, which callers
     * wait for or assert.
     */
    private static void change(Setting_passwordActivity screen, String old, String pwd, String confirm) {
        ((EditText) screen.findViewById(R.id.old_password)).setText(old);
        ((EditText) screen.findViewById(R.id.new_password)).setText(pwd);
        ((EditText) screen.findViewById(R.id.confirm_password)).setText(confirm);
        StandIn.tap(screen.findViewById(R.id.btn_password_confirm));
    }

    /** What the field shows of what was typed. */
    private static String shown(Setting_passwordActivity screen, int id) {
        EditText field = screen.findViewById(id);
        // Applies the field's transformation method, so the string is what the screen shows rather
        // than what was typed.
        return field.getTransformationMethod().getTransformation(field.getText(), field).toString();
    }

    private static void logIn(LoginActivity login, String password) {
        ((EditText) login.findViewById(R.id.login_activity_name)).setText("zhangwei");
        ((EditText) login.findViewById(R.id.login_activity_password)).setText(password);
        StandIn.tap(login.findViewById(R.id.login_activity_button));
    }

    @Test
    public void changePasswordThenLogOut() {
        Framwwork_setting_Activity settings = settings();
        Setting_passwordActivity screen = passwordScreen(settings);
        change(screen, "123456", "654321", "654321");
        // the passwords typed are hidden
        for (int id : new int[] {R.id.old_password, R.id.new_password, R.id.confirm_password}) {
            // Six bullets for the six characters typed into each field.
            assertEquals("\u2022\u2022\u2022\u2022\u2022\u2022", shown(screen, id));
        }
        // The change goes to the server, so the success toast comes later and has to be waited
        // for.
        StandIn.waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // After a successful change, the password screen sends the user back to log in.
        Intent relogin = shadowOf(screen).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), relogin.getComponent().getClassName());
        // the old password no longer passes, neither to change it nor to log in; the new one logs in
        change(passwordScreen(settings), "123456", "111111", "111111");
        StandIn.waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Granted before the login screen is built, because the login screen is built only after
        // this point.
        StandIn.grant(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE);
        LoginActivity loginScreen = Robolectric.buildActivity(LoginActivity.class, relogin).setup().get();
        // The same login screen is used for both attempts; the refused attempt leaves it in place
        // for the second.
        logIn(loginScreen, "123456");
        StandIn.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        logIn(loginScreen, "654321");
        StandIn.waitFor(() -> "登录成功".equals(ShadowToast.getTextOfLatestToast()));

        // Logging out goes through a confirm dialog, and btn_pos is its confirming button.
        StandIn.tap(settings.findViewById(R.id.btn_setting_logout));
        Dialog confirm = ShadowDialog.getLatestDialog();
        StandIn.tap(confirm.findViewById(R.id.btn_pos));
        Intent login = shadowOf(settings).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // Logout must clear the saved login from the database and set the remembered-login flag
        // isMemory to NO.
        assertNull(new DBDao(settings).select());
        assertEquals("NO", RuntimeEnvironment.getApplication()
                .getSharedPreferences("saveUserNamePwd", Context.MODE_PRIVATE).getString("isMemory", ""));
    }

    @Test
    public void feedbackIsSentAndTheMenuIsToldToRefresh() {
        Framwwork_setting_Activity settings = Robolectric.buildActivity(Framwwork_setting_Activity.class).setup().get();
        StandIn.tap(settings.findViewById(R.id.ll_setting_help));
        Intent next = shadowOf(settings).getNextStartedActivity();
        Setting_helpfeedbackActivity help = Robolectric.buildActivity(Setting_helpfeedbackActivity.class, next).setup().get();
        // Checks the form as StandIn.screen prints it: 出错 checked, 建议 and 帮助 unchecked, and the
        // feedback field empty.
        assertTrue(StandIn.screen(help).containsAll(java.util.Arrays.asList("(*) 出错", "( ) 建议", "( ) 帮助", "[输入框] (反馈内容)")));
        StandIn.tap(help.findViewById(R.id.help_send_email));
        // The empty-text check answers at once with a toast, so no wait is needed.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) help.findViewById(R.id.send_email_text)).setText("客户列表搜索太慢");
        StandIn.tap(help.findViewById(R.id.help_send_email));
        // Sending goes to the server, so the success toast is waited for.
        StandIn.waitFor(() -> "反馈成功".equals(ShadowToast.getTextOfLatestToast()));

        settings.finish();
        // The result code equals the request code the main screen uses when it opens settings for
        // a result (see SettingsVersionJobTest).
        assertEquals(38184, shadowOf(settings).getResultCode());
    }

    @Test
    public void passwordFormRefusesEmptyAndMismatchedFields() {
        Framwwork_setting_Activity settings = Robolectric.buildActivity(Framwwork_setting_Activity.class).setup().visible().get();
        // Each case opens a fresh password screen, so no field carries over from the last case.
        // The messages show the order of the checks: old empty, then new empty, then confirm
        // empty, then a mismatch.
        change(passwordScreen(settings), "", "1", "1");
        assertEquals("请输入旧密码", ShadowToast.getTextOfLatestToast());
        change(passwordScreen(settings), "123456", "", "");
        assertEquals("请输入新密码", ShadowToast.getTextOfLatestToast());
        change(passwordScreen(settings), "123456", "1", "");
        assertEquals("请输入确认密码", ShadowToast.getTextOfLatestToast());
        change(passwordScreen(settings), "123456", "1", "2");
        assertEquals("新密码与确认密码不一致", ShadowToast.getTextOfLatestToast());
    }
}
