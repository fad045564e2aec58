/*
 * Shared steps for the Robolectric job tests: starting and ending a session against StandinServer,
 * opening screens from the main menu's tiles, and tapping, picking and choosing through views,
 * dialogs and chooser activities. Every tap goes through click, which wraps StandIn.tap and
 * re-enables ButterKnife's debouncing, and every wait goes through waitUntil. find and shows walk
 * the view tree depth-first to locate a text; tapWhenShown and pickInDialog then climb to the
 * nearest clickable ancestor. login must come before a test's first screen and logout after its
 * last, so statics don't carry over. post sends a form straight to the server, to put data in
 * place before the screens read it.
 */
package com.helper.usedcar;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.admin.frameworks.db.DBDao;
import com.example.admin.frameworks.fragment.FirstFragment;
import com.example.admin.frameworks.fragment.FragmentMainActivity;
import com.example.admin.frameworks.testsupport.StandIn;
import com.zensazo.helper.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.Callable;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import standin.server.StandinServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Test steps shared by the used-car and car-loan tests: a logged-in user against the stand-in server. */
public final class UsedcarTestSupport {

    /**
     * Holds only static steps and is never instantiated.
     */
    private UsedcarTestSupport() {
    }

    /**
     * Starts the stand-in server and logs zhangwei in, as the login screen saves it (what an earlier
     * test left in the app's statics forgotten, see StandIn.start).
     */
    public static void login() throws IOException {
        StandIn.start();
        StandIn.saveLogin("zhangwei");
    }

    /** Another user logs in after the one logged in logged out (the saved login gone, as 退出登录 leaves it). */
    public static void loginAs(String employeeCode) {
        new DBDao(RuntimeEnvironment.getApplication()).deleteInfo();
        StandIn.saveLogin(employeeCode);
    }

    /** Taps a granted tile of the main screen's menu, as after the login; returns the screen it starts. */
    public static Intent openTile(String code) throws Exception {
        // Set up but not made visible: onItemClick is called on the fragment directly, so no view
        // has to be on screen, unlike openFixedTile.
        FragmentMainActivity main = Robolectric.buildActivity(FragmentMainActivity.class).setup().get();
        // The menu fragment may not be attached right after setup, so menu is polled until it is
        // found.
        waitUntil(() -> menu(main) != null);
        // Clears what the main screen started during setup, so the intent returned is the one the
        // tile started; if the tile starts nothing, null is returned.
        shadowOf(main).clearNextStartedActivities();
        menu(main).onItemClick(code);
        return shadowOf(main).getNextStartedActivity();
    }

    /** Taps one of the main screen's fixed tiles (a view of the menu); returns the screen it starts. */
    public static Intent openFixedTile(int viewId) throws Exception {
        // Made visible here, since the fixed tile is tapped through StandIn.tap, which needs it
        // shown and on screen.
        FragmentMainActivity main = Robolectric.buildActivity(FragmentMainActivity.class).setup().visible().get();
        // Waits for the fragment's view as well, since the tile is looked up inside that view.
        waitUntil(() -> menu(main) != null && menu(main).getView() != null);
        shadowOf(main).clearNextStartedActivities();
        click(menu(main).getView().findViewById(viewId));
        return shadowOf(main).getNextStartedActivity();
    }

    /** The started intent, checked to open that screen. */
    public static Intent opens(Intent started, Class<?> screen) {
        // Compares class names, so a test fails at the screen it expected rather than later when
        // building the wrong activity; the same intent is returned for buildActivity.
        org.junit.Assert.assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }

    private static FirstFragment menu(FragmentMainActivity main) {
        // Returns the first FirstFragment attached, or null while none is, which the waits in
        // openTile and openFixedTile treat as not yet.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FirstFragment) {
                return (FirstFragment) f;
            }
        }
        return null;
    }

    /**
     * Stops the stand-in server and drops what the app keeps in statics between screens (the one
     * reused toast, sticky events), so that tests after these start clean.
     */
    public static void logout() {
        StandinServer.stop();
        ReflectionHelpers.setStaticField(ToastUtils.class, "singleToast", null);
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Lets the main thread run, and the app's clock go on (animations, a drawer sliding in), until
     * the condition holds (StandIn.waitFor). A condition that throws (a view not there yet) counts
     * as not yet.
     */
    public static void waitUntil(Callable<Boolean> condition) {
        // The Callable may throw checked exceptions; they are rethrown wrapped in an unchecked
        // IllegalStateException inside the condition given to StandIn.waitFor.
        StandIn.waitFor(() -> {
            try {
                return condition.call();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /**
     * Taps a view as a user can (StandIn.tap: shown, sized, on screen once scrolled to), one tap
     * after the other: ButterKnife's click debouncing lets the next tap through only once the main
     * looper has run, which it does between real taps.
     */
    public static void click(View view) {
        StandIn.tap(view);
        // leaves no tap swallowed for the screens and tests that come after
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }

    /** Taps a row that shows a picker dialog and picks the option at index (after the server answered). */
    public static void pick(Activity activity, int row, int index) throws Exception {
        // The dialog shown before the tap is kept, so the wait can tell a newly shown dialog from
        // an older one still recorded, compared by identity.
        final AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        click(activity.findViewById(row));
        // getChildCount() > index waits until the option is laid out: index counts from 0, so
        // index 2 needs at least 3 rows shown.
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != before
                && ShadowAlertDialog.getLatestAlertDialog().getListView().getChildCount() > index);
        click(ShadowAlertDialog.getLatestAlertDialog().getListView().getChildAt(index));
    }

    /** Taps a row that opens a chooser, taps the texts there in turn and hands its result back. */
    public static void choose(Activity form, int row, Class<? extends Activity> screen, String... texts) throws Exception {
        click(form.findViewById(row));
        // The intent the row started is kept, both to build the chooser and to deliver its result
        // back with a matching request code.
        Intent request = shadowOf(form).getNextStartedActivity();
        Activity chooser = Robolectric.buildActivity(screen, request).setup().visible().get();
        // The texts are tapped in order, each one waited for, since a tap can bring up the next
        // level of choices.
        for (String text : texts) {
            tapWhenShown(chooser, text);
        }
        // The last text must complete the choice and finish the chooser; otherwise there is no
        // result to hand back.
        assertTrue(chooser.isFinishing());
        shadowOf(form).receiveResult(request, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
    }

    /** Waits until the screen shows this text, then taps it (or the row around it that takes taps). */
    public static void tapWhenShown(final Activity screen, final String text) throws Exception {
        try {
            waitUntil(() -> {
                View decor = screen.getWindow().getDecorView();
                // a frame drawn: what moves on while the screen is drawn (a pager's page, a drawer) does
                decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
                // Only shown TextViews count, and of a ViewPager only its current page, through
                // find.
                return find(decor, text) != null;
            });
        } catch (AssertionError e) {
            // A wait that gives up with an AssertionError is rethrown naming the text and what
            // StandIn.screen reports for that screen.
            throw new AssertionError(text + " is not shown on " + StandIn.screen(screen), e);
        }
        // Searched again, because the wait returned only whether the text was found.
        View v = find(screen.getWindow().getDecorView(), text);
        // Climbs from the TextView to the nearest ancestor with a click listener, since a list row
        // often holds the listener while its TextView has none; a view that has a listener itself
        // is tapped as it is.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        click(v);
    }

    /** Taps a row that opens a choice dialog, then the choice with this text once the dialog shows it. */
    public static void pickInDialog(View row, final String text) throws Exception {
        // As in pick, the dialog shown before the tap is what tells a new one apart.
        final android.app.Dialog before = ShadowDialog.getLatestDialog();
        click(row);
        // The choice text is searched in the dialog's own window, not in the activity's.
        waitUntil(() -> ShadowDialog.getLatestDialog() != before && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        View v = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        click(v);
    }

    /** The first shown TextView under root with this text (of a ViewPager's pages only the one on screen). */
    private static View find(View root, String text) {
        // A TextView matches only when isShown and its text is exactly equal, so texts under
        // hidden or gone parents are skipped.
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View child = ((ViewGroup) root).getChildAt(i);
                // In a ViewPager only the page whose left edge equals the pager's scrollX is
                // searched: with pages side by side at left 0, W and 2W and page 1 current,
                // scrollX is W and only that page is looked at.
                if (root instanceof ViewPager && child.getLeft() != root.getScrollX()) {
                    continue;
                }
                // Depth-first in child order, so when several views show the text the first one in
                // that order wins.
                View found = find(child, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Whether a TextView under root shows this text. */
    public static boolean shows(View root, String text) {
        // Unlike find, neither visibility nor ViewPager pages are checked, so a text on a hidden
        // view or on a page off screen also counts.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** What an earlier screen sent: a form post to the app's URL, answered by the stand-in server. */
    public static String post(String url, Map<String, String> form) throws IOException {
        // Fields are added in the map's iteration order; a singleton map gives one field.
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> e : form.entrySet()) {
            body.add(e.getKey(), e.getValue());
        }
        // Every post carries the same fixed userId header, whichever user the app has logged in.
        Request request = new Request.Builder().url(url).header("userId", "1001").post(body.build()).build();
        // The call runs synchronously on the test thread and reads the whole response body as a
        // string; a failing connection throws IOException.
        return new OkHttpClient().newCall(request).execute().body().string();
    }
}
