/*
 * Robolectric tests of the main screen's entries. One test taps the query tiles and checks which
 * activity each starts. It then follows the settings entry, opened for a result, into the version
 * check and its dialog. Another restarts the server under an open settings screen to get the
 * expired-login reply. setUp starts the server and saves a login; tearDown stops the server.
 */
package com.example.admin.frameworks.activitys.firsttab_activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.paytable.PayTableSelectActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.processsearch.ProcessActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.project.ProjectSelectActivity;
import com.example.admin.frameworks.fragment.FragmentMainActivity;
import com.example.admin.frameworks.testsupport.StandIn;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandinServer;

/** Settings from the menu: the settings screen opened for 38184, the version check; the query tiles' screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class SettingsVersionJobTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.saveLogin("zhangwei");
    }

    @After
    public void tearDown() {
        StandinServer.stop();
    }

    private static String opened(FragmentMainActivity main, int tile) {
        // Clearing first means the intent read afterwards can only have come from this tap.
        shadowOf(main).clearNextStartedActivities();
        StandIn.idle(Duration.ofMillis(100)); // the tiles' listener takes one tap at a time
        StandIn.tap(main.findViewById(tile));
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void menuOpensSettingsWhichChecksTheVersion() {
        FragmentMainActivity main = Robolectric.buildActivity(FragmentMainActivity.class).setup().visible().get();
        // Each query tile opens its own selection screen.
        assertEquals(ProcessActivity.class.getName(), opened(main, R.id.linearlayout_jdcx));
        assertEquals(PayTableSelectActivity.class.getName(), opened(main, R.id.linearlayout_zfbcx));
        assertEquals(ProjectSelectActivity.class.getName(), opened(main, R.id.linearlayout_xmcx));

        shadowOf(main).clearNextStartedActivities();
        StandIn.idle(Duration.ofMillis(100));
        StandIn.tap(main.findViewById(R.id.rl_settings));
        // Settings is opened for a result, so its intent is read together with its request code.
        ShadowActivity.IntentForResult settings = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(38184, settings.requestCode & 0xffff); // the support library keeps the fragment in the upper bits
        Framwwork_setting_Activity screen = Robolectric.buildActivity(Framwwork_setting_Activity.class, settings.intent)
                .setup().visible().get();
        StandIn.tap(screen.findViewById(R.id.ll_setting_version));
        // The version check runs through the server; the wait ends once the latest dialog carries
        // the title 已是最新版本.
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.txt_title) != null
                && "已是最新版本".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_title)).getText().toString()));
        Dialog latest = ShadowDialog.getLatestDialog();
        // After the negative button closes the dialog, the version label reads the version with
        // 已是最新版本 appended.
        StandIn.tap(latest.findViewById(R.id.btn_neg));
        assertEquals("V1.0（已是最新版本）", ((TextView) screen.findViewById(R.id.tv_setting_version)).getText().toString());
    }

    @Test
    public void versionCheckWithAnExpiredLoginShowsTheServersMessage() throws Exception {
        Framwwork_setting_Activity screen = Robolectric.buildActivity(Framwwork_setting_Activity.class).setup().visible().get();
        // Restarting the server after the screen is built means the server no longer accepts the
        // login saved in setUp, so the test expects the expired-login toast.
        StandinServer.stop();
        StandinServer.start();
        StandIn.tap(screen.findViewById(R.id.ll_setting_version));
        StandIn.waitFor(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
    }
}
