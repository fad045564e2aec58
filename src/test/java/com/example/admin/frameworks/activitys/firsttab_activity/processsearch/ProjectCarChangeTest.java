/*
 * Runs ProcessChooseCarActivity, reached from the quote tab's amend button or from a hand-built
 * intent. It checks that an empty price is refused, that a changed price is saved and read back,
 * and that entering a VIN fills the model and the price from the server. open() builds the screen
 * and waits for the loaded price, so every test starts from a loaded car.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.processsearch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.admin.frameworks.R;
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

/** Progress query, quote page: changing a project's car keeps the change; required fields refused; the car read from its VIN. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ProjectCarChangeTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.saveLogin("zhangwei");
    }

    @After
    public void tearDown() {
        StandinServer.stop();
    }

    /**
     * Builds the car screen and waits until the price field is not empty, the sign that the
     * project's car has loaded.
     */
    private static ProcessChooseCarActivity open(Intent intent) {
        ProcessChooseCarActivity car = Robolectric.buildActivity(ProcessChooseCarActivity.class, intent).setup().visible().get();
        EditText price = car.findViewById(R.id.bd_choose_car_et_cljg);
        StandIn.waitFor(() -> !price.getText().toString().isEmpty());
        return car;
    }

    @Test
    public void changedPriceIsKeptAndEmptyPriceRefused() {
        ProcessActivity process = Robolectric.buildActivity(ProcessActivity.class).setup().visible().get();
        StandIn.tap(process.findViewById(R.id.process_rb_quoteprice));
        View quotes = null;
        for (android.support.v4.app.Fragment f : process.getSupportFragmentManager().getFragments()) {
            if (f instanceof QuotePriceFragment) {
                quotes = f.getView();
            }
        }
        View page = quotes;
        StandIn.waitFor(() -> StandIn.texts(page).contains("赵刚-丰田凯美瑞 2.5L"));
        StandIn.tap(page.findViewById(R.id.process_quoteprice_listview_btn_amend));
        Intent amend = shadowOf(process).getNextStartedActivity();
        // The quote row's amend button carries project 912, whose saved price is 189800.
        assertEquals("912", amend.getStringExtra("PROJECT_ID"));

        ProcessChooseCarActivity car = open(amend);
        EditText price = car.findViewById(R.id.bd_choose_car_et_cljg);
        assertEquals("189800", price.getText().toString());
        price.setText("");
        // An empty price is refused locally with 请输入车辆价格.
        StandIn.tap(car.findViewById(R.id.bd_choose_car_btn_next));
        assertEquals("请输入车辆价格", ShadowToast.getTextOfLatestToast());
        price.setText("179800");
        StandIn.tap(car.findViewById(R.id.bd_choose_car_btn_next));
        // 修改成功 is awaited because saving waits on the server's reply.
        StandIn.waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));

        // Reopening with the same intent loads the price again from the server, so 179800 here
        // proves the change was stored.
        assertEquals("179800", ((EditText) open(amend).findViewById(R.id.bd_choose_car_et_cljg)).getText().toString());
    }

    @Test
    public void carIsReadFromItsVin() {
        // The intent is built by hand with the extras BECR_NAME, BECR_ID and PROJECT_ID, skipping
        // the list.
        Intent amend = new Intent().putExtra("BECR_NAME", "赵刚").putExtra("BECR_ID", "9002").putExtra("PROJECT_ID", "912");
        ProcessChooseCarActivity car = open(amend);
        ((EditText) car.findViewById(R.id.bd_choose_car_et_vin)).setText("XXXBE40K8RG123456");
        // The first VIN gets 请求失败.
        StandIn.waitFor(() -> ShadowToast.showedToast("请求失败"));
        ((EditText) car.findViewById(R.id.bd_choose_car_et_vin)).setText("LVGBE40K8RG123456");
        TextView model = car.findViewById(R.id.bd_choose_car_tv_cx);
        // The second VIN fills the model text and then the price, which becomes 209800 instead of
        // the saved 189800.
        StandIn.waitFor(() -> model.getText().toString().equals("丰田-凯美瑞 2.5L-2024款-丰田凯美瑞 2.5L 豪华版"));
        assertEquals("209800", ((EditText) car.findViewById(R.id.bd_choose_car_et_cljg)).getText().toString());
    }
}
