/*
 * Drives the add-record form of a clue through its save button and checks the toast that each
 * missing or wrong value gives. The form is opened with a clue id extra under a logged-in session,
 * and values are filled one at a time so that each save reaches the next check in turn.
 */
package com.helper.usedcar.activity;

import android.content.Intent;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.helper.usedcar.UsedcarTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;

/** The record form of a clue: its required time and content, no future day. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class AddRecordsRulesTest {

    @Before
    public void setUp() throws Exception {
        UsedcarTestSupport.login();
    }

    @After
    public void tearDown() {
        UsedcarTestSupport.logout();
    }

    @Test
    public void aRecordNeedsItsTimeAndContentAndNoFutureDay() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddRecordsActivity.class);
        intent.putExtra("clueId", "1");
        AddRecordsActivity add = Robolectric.buildActivity(AddRecordsActivity.class, intent).setup().visible().get();
        TextView time = (TextView) add.findViewById(R.id.tv_addRecords_talkTime);

        UsedcarTestSupport.click(add.findViewById(R.id.tv_titlebar_right));
        // With nothing filled in, the time is the first value checked.
        assertEquals("请选择沟通时间", ShadowToast.getTextOfLatestToast());

        // Today's date in yyyy-MM-dd passes the time check, so the next save stops at the content,
        // which is still empty.
        time.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        UsedcarTestSupport.click(add.findViewById(R.id.tv_titlebar_right));
        assertEquals("请输入沟通内容", ShadowToast.getTextOfLatestToast());

        ((TextView) add.findViewById(R.id.edt_addRecords_records)).setText("电话回访，客户周末看车");
        // With the content filled, a day far ahead is the only thing left wrong, and the save
        // gives the date message.
        time.setText("2099-01-01");
        UsedcarTestSupport.click(add.findViewById(R.id.tv_titlebar_right));
        assertEquals("时间有误，请重新选择", ShadowToast.getTextOfLatestToast());
    }
}
