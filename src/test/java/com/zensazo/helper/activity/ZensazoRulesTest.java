/*
 * Drives two screens under Robolectric, at a fixed phone-sized screen, against the StandinServer
 * that StandIn.start() brings up before each test and tearDown stops after it. Each test saves a
 * session from StartHandlers.session through DBDao, builds and shows the activity from an Intent,
 * and judges the outcome by the latest toast. The car-input test taps save twice and expects the
 * plate message, then the VIN-length message. The customer-list test changes only the session's
 * TOKEN and expects the failure message and an empty list.
 */
package com.zensazo.helper.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.db.DBDao;
import com.example.admin.frameworks.testsupport.StandIn;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandinServer;
import standin.server.StartHandlers;

/**
 * Rules the zensazo jobs rest on: a required field refused with its message, and the server's
 * failure flag shown to the user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ZensazoRulesTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
    }

    @After
    public void tearDown() {
        StandinServer.stop();
    }

    @Test
    public void checkCarInput_refusesAMissingPlateAndAShortVin() {
        // Saved before buildActivity, because setup() runs the activity's lifecycle straight away.
        new DBDao(RuntimeEnvironment.getApplication()).save(StartHandlers.session("zhangwei"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckCarInfoInputActivity.class)
                .putExtra(CheckCarInfoInputActivity.PARAMS_PRJID, "8001");
        CheckCarInfoInputActivity screen = Robolectric.buildActivity(CheckCarInfoInputActivity.class, intent).setup().visible().get();
        // the stored car comes first (it would overwrite what is typed): wait until its loading dialog closed
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        ((EditText) screen.findViewById(R.id.inputCarNoEt)).setText("");
        StandIn.tap(screen.findViewById(R.id.inputSaveBt));
        assertEquals("请输入车牌号", ShadowToast.getTextOfLatestToast());
        // Runs the main looper's queued work from the first tap before editing again, so the
        // second tap starts from a settled screen and its toast becomes the latest.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) screen.findViewById(R.id.inputCarNoEt)).setText("沪A12345");
        ((EditText) screen.findViewById(R.id.inputVinNoEt)).setText("LZZ1234");
        StandIn.tap(screen.findViewById(R.id.inputSaveBt));
        assertEquals("车架号应为17位", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void customerList_showsTheServersMessage_whenTheLoginIsNoLongerValid() {
        JsonObject session = new JsonParser().parse(StartHandlers.session("zhangwei")).getAsJsonObject();
        // Only the token changes; the other session fields stay as StartHandlers made them.
        session.addProperty("TOKEN", "expired");
        new DBDao(RuntimeEnvironment.getApplication()).save(session.toString());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerManageActivity.class).putExtra("entry", "homepage");
        CustomerManageActivity screen = Robolectric.buildActivity(CustomerManageActivity.class, intent).setup().visible().get();
        // The message comes with the server's reply after setup() returns, so the test waits for
        // that toast before asserting.
        StandIn.waitFor(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        // The list adapter must hold no rows after the refused request.
        assertEquals(0, ((ListView) screen.findViewById(R.id.cp_lv_pull_list)).getAdapter().getCount());
    }
}
