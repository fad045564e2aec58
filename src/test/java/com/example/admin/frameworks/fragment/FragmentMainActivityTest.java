/*
 * Opens the main screen as a given employee and checks the menu the server's grants produce. setUp
 * starts StandinServer and grants six runtime permissions, so the screen opens with them already
 * held. open saves the login before the activity is built, then waits until the tile grid has both
 * adapter items and laid-out children. entry reads a title-bar icon as one string: its content
 * description, its GradientDrawable shape constant and its colour in hex.
 */
package com.example.admin.frameworks.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.testsupport.StandIn;
import com.views.recyclerview.EasyRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import standin.server.StandinServer;

/** The main screen's four tabs and the menu with the tiles the server grants the user. */
@RunWith(RobolectricTestRunner.class)
public class FragmentMainActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.grant(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CALL_PHONE);
    }

    @After
    public void tearDown() {
        StandinServer.stop();
    }

    private FragmentMainActivity open(String employeeCode) {
        // Saved before buildActivity, so the stored login and the application's employee are in
        // place when onCreate runs.
        StandIn.saveLogin(employeeCode);
        FragmentMainActivity activity = Robolectric.buildActivity(FragmentMainActivity.class).setup().get();
        EasyRecyclerView grid = activity.findViewById(R.id.recyclerview);
        // An adapter count alone is not enough; the grid must have laid out child views before
        // texts can be read from them.
        StandIn.waitFor(() -> grid.getRecyclerView().getAdapter().getItemCount() > 0
                && grid.getRecyclerView().getChildCount() > 0);
        return activity;
    }

    /** The one image of a title-bar entry: its words and its shape and colour. */
    private static String entry(FragmentMainActivity activity, int id) {
        // Assumes the entry is a ViewGroup whose first child is an ImageView drawn by a
        // GradientDrawable; any other layout throws ClassCastException.
        ImageView image = (ImageView) ((ViewGroup) activity.findViewById(id)).getChildAt(0);
        GradientDrawable shape = (GradientDrawable) image.getDrawable();
        // The colour is the default of the drawable's ColorStateList, printed as lower-case hex
        // with alpha first, so opaque white reads ffffffff.
        return image.getContentDescription() + " " + shape.getShape() + " " + Integer.toHexString(shape.getColor().getDefaultColor());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void menuShowsUserAndGrantedTiles() {
        FragmentMainActivity activity = open("lina");

        // The pager holds all four tab pages.
        assertEquals(4, ((ViewPager) activity.findViewById(R.id.main_ViewPager)).getAdapter().getCount());
        assertEquals("李娜", ((TextView) activity.findViewById(R.id.user_name)).getText().toString());
        // The employee code and the branch are joined with no separator.
        assertEquals("lina华南分公司", ((TextView) activity.findViewById(R.id.user_no)).getText().toString());
        // granted 11002KHGL, 11002CPZX and 11002SYGN: the last one has no tile to show
        RecyclerView grid = ((EasyRecyclerView) activity.findViewById(R.id.recyclerview)).getRecyclerView();
        // Tile texts in grid order.
        assertEquals(Arrays.asList("客户管理", "咨询热线"), StandIn.texts(grid));
        // a finance-lease user cannot switch to the other tabs
        assertFalse(activity.findViewById(R.id.radio_discover).isClickable());
        // 消息通知 and 设置 are told apart: a white disc and an amber square
        assertEquals("消息通知 " + GradientDrawable.OVAL + " ffffffff", entry(activity, R.id.ll_notification));
        assertEquals("设置 " + GradientDrawable.RECTANGLE + " ffffc107", entry(activity, R.id.rl_settings));
        // Only the "entry" extra of the started intent is checked, not its target class.
        StandIn.tap(activity.findViewById(R.id.ll_notification));
        assertEquals("notification", shadowOf(activity).getNextStartedActivity().getStringExtra("entry"));
    }
}
