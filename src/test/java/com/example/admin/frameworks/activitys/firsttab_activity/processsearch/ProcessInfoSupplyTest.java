/*
 * Opens the progress-query screen, follows a customer still to complete into the details form, and
 * checks that form's required fields and its married path. setUp saves a clerk's login and
 * registers the RecogService intent with Robolectric, so a bindService with that intent connects
 * to the service's own binder; tearDown stops StandinServer. The test chains screens by hand. Each
 * intent an activity started is taken with getNextStartedActivity and built into the next
 * activity, and any result goes back through receiveResult. The calls therefore follow the order
 * in which the app starts its screens.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.processsearch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.activitydialog.ZChooseHYZKActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.ChooseCarActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.QuickEntryJobTest;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.QuickEntryMateActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.ShowResultMateActivity;
import com.example.admin.frameworks.testsupport.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import kernal.idcard.android.RecogService;
import standin.server.StandinServer;

/** Progress query, add-customer page: a customer to complete opens with its details; phone, address and marriage state are required; a married one gets its mate. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ProcessInfoSupplyTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.saveLogin("zhangwei");
        // Robolectric connects a bindService call only for an intent registered here. The binder
        // given is the one returned by onBind of a RecogService built with setupService.
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), RecogService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(RuntimeEnvironment.getApplication(), RecogService.class),
                Robolectric.setupService(RecogService.class).onBind(bind));
    }

    @After
    public void tearDown() {
        StandinServer.stop();
    }

    @Test
    public void customerToCompleteOpensWithItsDetails() throws Exception {
        // setup() runs create, start and resume; visible() attaches the window, so the list lays
        // out child rows that getChildAt and taps can reach.
        ProcessActivity process = Robolectric.buildActivity(ProcessActivity.class).setup().visible().get();
        ListView customers = process.findViewById(R.id.process_search_choosecar_xlv);
        // The customer rows arrive after the screen opens, so the list is touched only once the
        // awaited name is on the screen.
        StandIn.waitFor(() -> StandIn.screen(process).contains("王磊"));
        StandIn.tap(customers.getChildAt(1)); // row 0 is the pull-down header
        // getNextStartedActivity removes the intent from Robolectric's queue, so each started
        // screen can be taken only once.
        Intent supply = shadowOf(process).getNextStartedActivity();
        assertEquals(ProcessInfoSupplyActivity.class.getName(), supply.getComponent().getClassName());

        // The controller is kept, not just the activity, so the form can be paused and stopped
        // while the mate's screens cover it and resumed afterwards.
        ActivityController<ProcessInfoSupplyActivity> shown = Robolectric.buildActivity(ProcessInfoSupplyActivity.class, supply).setup().visible();
        ProcessInfoSupplyActivity screen = shown.get();
        StandIn.waitFor(() -> "王磊".equals(((TextView) screen.findViewById(R.id.bd_info_supply_tv_name)).getText().toString()));
        StandIn.tap(screen.findViewById(R.id.bd_info_supply_btn_next));
        // With the phone field still empty, the first tap on next is refused with the phone-format
        // toast.
        assertEquals("手机号格式有误", ShadowToast.getTextOfLatestToast());
        ((TextView) screen.findViewById(R.id.bd_info_supply_et_phone)).setText("13812345678");
        ((TextView) screen.findViewById(R.id.bd_info_supply_et_txzz)).setText("上海市浦东新区世纪大道100号");
        StandIn.tap(screen.findViewById(R.id.bd_info_supply_rb_a));
        StandIn.idle(java.time.Duration.ofMillis(600)); // the save button takes one tap at a time
        StandIn.tap(screen.findViewById(R.id.bd_info_supply_btn_next));
        assertEquals("信息不全", ShadowToast.getTextOfLatestToast()); // the marriage state is still to be chosen

        // married: the mate, typed in after the refused scan, is kept on this customer
        StandIn.tap(screen.findViewById(R.id.bd_info_supply_rl_hyzk));
        // The marriage row started the chooser. Its intent is kept because receiveResult must be
        // given the same request.
        Intent marriage = shadowOf(screen).getNextStartedActivity();
        ZChooseHYZKActivity chooser = Robolectric.buildActivity(ZChooseHYZKActivity.class, marriage).setup().visible().get();
        QuickEntryJobTest.tapRowShowing(chooser, R.id.choose_listview, "已婚");
        // The chooser's result code and data reach the form as onActivityResult. After that the
        // form has started the mate's card screen, which is taken next.
        shadowOf(screen).receiveResult(marriage, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        shown.pause().stop(); // the mate's screens cover it
        QuickEntryMateActivity capture = Robolectric.buildActivity(QuickEntryMateActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().visible().get();
        // Import starts a picker. It is answered with the Uri of a three-byte file, after which
        // the capture screen starts the mate's result screen.
        StandIn.tap(capture.findViewById(R.id.btn_quick_entry_import));
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "mate.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        shadowOf(capture).receiveResult(shadowOf(capture).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The result screen is started asynchronously, so the test waits until a started intent is
        // queued.
        StandIn.waitFor(() -> shadowOf(capture).peekNextStartedActivity() != null);
        ShowResultMateActivity mate = Robolectric.buildActivity(ShowResultMateActivity.class,
                shadowOf(capture).getNextStartedActivity()).setup().visible().get();
        // The two arrays pair by index: name, ID number, sex, birth date and address each go into
        // the matching field.
        String[] typed = {"李静", "310101198807081226", "女", "1988-07-08", "上海市黄浦区南京东路1号"};
        int[] fields = {R.id.bd_et_name, R.id.bd_et_sfz, R.id.bd_et_xb, R.id.bd_et_csrq, R.id.bd_et_zz};
        for (int i = 0; i < fields.length; i++) {
            ((TextView) mate.findViewById(fields[i])).setText(typed[i]);
        }
        StandIn.idle(java.time.Duration.ofSeconds(2));
        StandIn.tap(mate.findViewById(R.id.bd_btn_confirm));
        // The mate screen finishes only once its confirm is accepted, so waiting for isFinishing
        // shows the typed mate was taken.
        StandIn.waitFor(mate::isFinishing);

        // back on the customer: with the mate's phone and work unit he is saved and goes on to his car
        shown.restart().start().resume();
        // The resumed form shows the name typed on the mate screen, so the confirmed mate is
        // attached to this customer.
        assertEquals("李静", ((TextView) screen.findViewById(R.id.bd_info_supply_tv_po_name)).getText().toString());
        ((TextView) screen.findViewById(R.id.bd_info_supply_et_po_phone)).setText("13912345678");
        ((TextView) screen.findViewById(R.id.bd_info_supply_et_po_gzdw)).setText("上海市黄浦区第一中学");
        // With the mate's phone and work unit filled, next is accepted and a screen is started
        // asynchronously, hence the wait.
        StandIn.tap(screen.findViewById(R.id.bd_info_supply_btn_next));
        StandIn.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        // That screen must be the car chooser.
        assertEquals(ChooseCarActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
