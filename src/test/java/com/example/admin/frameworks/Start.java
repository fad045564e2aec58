/*
 * Runs the app end to end inside Robolectric as a command rather than a check. It starts the
 * StandIn server, takes login details from the server's users.json and grants the permissions,
 * then builds each screen from the intent the previous screen started: welcome, then login, then
 * the main menu. Each screen's text and any dialog still showing are printed by print, and the
 * menu grid is scrolled through so that every tile is printed once. The screens must be built in
 * this order, because next takes the intent each activity started and throws if there is none.
 */
package com.example.admin.frameworks;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.example.admin.frameworks.fragment.FragmentMainActivity;
import com.example.admin.frameworks.testsupport.StandIn;
import com.example.admin.frameworks.viewpager.LoginActivity;
import com.example.admin.frameworks.viewpager.WelcomeActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.views.recyclerview.EasyRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import standin.server.StandinServer;

/**
 * The start command (not a test): starts the stand-in server, launches the launcher activity with
 * the proxy setting, and prints each screen; logs in as the first enabled user of the server's data
 * file by typing into the fields and clicking 登录.
 * mvn -B -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() throws Exception {
        int port = StandIn.start();
        System.out.println("stand-in server on 127.0.0.1:" + port + " (https.proxyHost/https.proxyPort; no cleartext, as on a phone)");
        // The credentials come from the server's own data, so the login matches whatever
        // users.json holds; a user without an employee object or a password field fails here with
        // a null pointer.
        JsonObject user = firstEnabledUser();
        String code = user.getAsJsonObject("employee").get("EMPLOYEE_CODE").getAsString();
        String password = user.get("password").getAsString();
        // the user allows the permissions the app asks for
        StandIn.grant(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CALL_PHONE);

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setup() takes the activity through create, start and resume, so the welcome screen's own
        // startup code has run before it is printed.
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        print("欢迎页 WelcomeActivity", welcome);
        // Gives the welcome screen 2000 ms in which to start its next screen; next(welcome) below
        // throws if it has started none.
        StandIn.idle(Duration.ofMillis(2000));

        Activity login = Robolectric.buildActivity(LoginActivity.class, next(welcome)).setup().get();
        print("登录页 LoginActivity", login);

        System.out.println("-- 输入用户名 " + code + "、密码，点击 登录");
        type(login, R.id.login_activity_name, code);
        type(login, R.id.login_activity_password, password);
        login.findViewById(R.id.login_activity_button).performClick();
        // Waits for either outcome of the click, a started screen or a toast. The toast text
        // printed next is therefore null when the login goes through without a toast.
        StandIn.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null || ShadowToast.getTextOfLatestToast() != null);
        System.out.println("提示: " + ShadowToast.getTextOfLatestToast());

        // If the login was refused, no screen was started and next(login) throws with the login
        // screen's class name.
        Activity main = Robolectric.buildActivity(FragmentMainActivity.class, next(login)).setup().get();
        EasyRecyclerView grid = main.findViewById(R.id.recyclerview);
        // The grid is filled after the screen is built, so this waits for at least one tile and
        // then idles 500 ms to let the rest of the first page settle before printing.
        StandIn.waitFor(() -> grid.getRecyclerView().getChildCount() > 0);
        StandIn.idle(Duration.ofMillis(500));
        print("主界面 FragmentMainActivity（首页菜单）", main);
        printGrantedTiles(grid.getRecyclerView());
    }

    /** The granted tiles, all of them: the grid scrolled through as a user would. */
    private static void printGrantedTiles(RecyclerView grid) {
        // Keyed by adapter position, the TreeMap stores a tile seen after several scroll steps
        // only once and prints the tiles in position order. For example, a tile at position 3 that
        // is on screen after scrolling to 1, 2 and 3 is stored once.
        Map<Integer, String> tiles = new TreeMap<>();
        for (int position = 0; position < grid.getAdapter().getItemCount(); position++) {
            // A RecyclerView only holds views for rows that are laid out, so each position is
            // scrolled to in turn to get every row bound.
            grid.scrollToPosition(position);
            StandIn.idle(Duration.ofMillis(50));
            for (int i = 0; i < grid.getChildCount(); i++) {
                View tile = grid.getChildAt(i);
                // A tile with no text joins to an empty string, which is printed below as the
                // blank marker.
                tiles.put(grid.getChildAdapterPosition(tile), String.join(" ", StandIn.texts(tile)));
            }
        }
        System.out.println("  -- 授权菜单（" + tiles.size() + " 项，滑动查看全部）:");
        for (String tile : tiles.values()) {
            System.out.println("  " + (tile.isEmpty() ? "(空白)" : tile));
        }
    }

    private static JsonObject firstEnabledUser() {
        // Users are checked in array order, so the first one whose enabled flag is true is used; a
        // user with no enabled field throws a null pointer.
        for (JsonElement u : StandinServer.data("users.json").getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("enabled").getAsBoolean()) {
                return u.getAsJsonObject();
            }
        }
        throw new IllegalStateException("no enabled user in users.json");
    }

    private static Intent next(Activity from) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each screen's
        // intent can be taken only once.
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new IllegalStateException(from.getClass().getSimpleName() + " opened no screen");
        }
        return next;
    }

    private static void type(Activity activity, int id, String text) {
        EditText field = activity.findViewById(id);
        // Focuses the field first, as a user's tap would, and then replaces its text.
        field.requestFocus();
        field.setText(text);
    }

    private static void print(String title, Activity activity) {
        System.out.println();
        System.out.println("===== " + title + " =====");
        for (String line : StandIn.screen(activity)) {
            System.out.println("  " + line);
        }
        // getShownDialogs also holds dialogs that have since been dismissed, so only those still
        // showing are printed.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                List<String> lines = StandIn.texts(dialog.getWindow().getDecorView());
                System.out.println("  [对话框] " + String.join(" / ", lines));
            }
        }
    }
}
