package com.zensazo.helper.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.example.admin.frameworks.testsupport.StandIn;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Test support of this part's job tests: taps on what the screen shows and follows the screens it opens. */
public final class Screens {
    private static final String PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";

    private Screens() {
    }

    /** The visible TextView showing exactly this text, or null. */
    static TextView text(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = text(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The visible TextView showing exactly this text that lies on the screen (not on a pager's other page), or null. */
    static TextView onScreen(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())
                && root.getGlobalVisibleRect(new android.graphics.Rect())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = onScreen(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits for the text on the screen, then taps its row (the list's child holding it). */
    public static void tapRow(Activity activity, String text) {
        tapRow(activity.getWindow().getDecorView(), text);
    }

    /** Waits for the text below root, then taps its row (the list's child holding it). */
    static void tapRow(View root, String text) {
        StandIn.tap(row(root, text));
    }

    /** Waits for the text below root, then taps the view of this id in its row (a button of the row). */
    static void tapInRow(View root, String text, int id) {
        StandIn.tap(row(root, text).findViewById(id));
    }

    /** Waits for the text below root (scrolling lists on), then the list's child holding it. */
    static View row(View root, String text) {
        try {
            StandIn.waitFor(() -> {
                if (text(root, text) != null) {
                    return true;
                }
                scrollOn(root);
                return false;
            });
        } catch (AssertionError e) {
            throw new AssertionError("no \"" + text + "\" in " + StandIn.texts(root) + ", toast: " + ShadowToast.getTextOfLatestToast());
        }
        // the one on screen where a pager's other pages show the same text
        View v = onScreen(root, text) != null ? onScreen(root, text) : text(root, text);
        while (!(v.getParent() instanceof RecyclerView) && !(v.getParent() instanceof AdapterView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The row at this position of the list as laid out on the screen (waiting until it is). */
    static View rowAt(AdapterView<?> list, int position) {
        StandIn.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > position
                && list.getChildAt(position - list.getFirstVisiblePosition()) != null);
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    /** Scrolls each list below root on by a bit, to bring rows not laid out yet onto the screen. */
    static void scrollOn(View root) {
        if (root instanceof RecyclerView) {
            root.scrollBy(0, 200);
        } else if (root instanceof AbsListView) {
            ((AbsListView) root).scrollListBy(200);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                scrollOn(((ViewGroup) root).getChildAt(i));
            }
        }
    }

    /** Waits until the screen shows all these texts. */
    static void shows(Activity activity, String... texts) {
        try {
            StandIn.waitFor(() -> StandIn.screen(activity).containsAll(java.util.Arrays.asList(texts)));
        } catch (AssertionError e) {
            throw new AssertionError("not all of " + java.util.Arrays.toString(texts) + " in " + StandIn.screen(activity)
                    + ", toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** Waits until the screen shows each caption with its value right after it (pairs: caption, value, ...). */
    static void captioned(Activity activity, String... pairs) {
        try {
            StandIn.waitFor(() -> {
                java.util.List<String> shown = StandIn.screen(activity);
                for (int i = 0; i < pairs.length; i += 2) {
                    if (java.util.Collections.indexOfSubList(shown, java.util.Arrays.asList(pairs[i], pairs[i + 1])) < 0) {
                        return false;
                    }
                }
                return true;
            });
        } catch (AssertionError e) {
            throw new AssertionError("not all of " + java.util.Arrays.toString(pairs) + " captioned in " + StandIn.screen(activity));
        }
    }

    /** Taps the view as a user can (StandIn.tap: shown, sized, on screen once scrolled to). */
    public static void tap(Activity activity, int id) {
        StandIn.tap(activity.findViewById(id));
    }

    /** Waits until the screen's loading dialog is closed (its request answered). */
    public static void loaded() {
        StandIn.waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Taps the form's row that opens the picker (ChooseActivity), picks the value there and hands
     * the picker's result back to the form.
     */
    public static void pick(Activity form, int row, String value) {
        // the choices come with the form's first request: tap until the picker opens, again only
        // once the loading dialog is gone, as a user can (a tap meanwhile would send the request twice)
        StandIn.waitFor(() -> {
            skipPermissionRequests(form);
            if (shadowOf(form).peekNextStartedActivityForResult() == null
                    && (ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing())) {
                tap(form, row);
            }
            return shadowOf(form).peekNextStartedActivityForResult() != null;
        });
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(ChooseActivity.class.getName(), request.intent.getComponent().getClassName());
        ChooseActivity chooser = Robolectric.buildActivity(ChooseActivity.class, request.intent).setup().visible().get();
        tapRow(chooser, value);
        shadowOf(form).receiveResult(request.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
    }

    /** Drops the system's permission dialogs from the screens started (the user's answer is not needed here). */
    static void skipPermissionRequests(Activity from) {
        ShadowActivity.IntentForResult next = shadowOf(from).peekNextStartedActivityForResult();
        while (next != null && next.intent.getComponent() == null && PERMISSIONS.equals(next.intent.getAction())) {
            shadowOf(from).getNextStartedActivityForResult();
            next = shadowOf(from).peekNextStartedActivityForResult();
        }
    }

    /** The screen the activity starts next (waiting for it), created and shown; it must be of this class. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // every start, with or without a result asked for, is kept in the list of starts for a result
        try {
            StandIn.waitFor(() -> {
                skipPermissionRequests(from);
                return shadowOf(from).peekNextStartedActivityForResult() != null;
            });
        } catch (AssertionError e) {
            throw new AssertionError("no screen started from " + StandIn.screen(from) + ", toast: " + ShadowToast.getTextOfLatestToast());
        }
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals(type.getName(), String.valueOf(intent.getComponent() == null ? intent : intent.getComponent().getClassName()));
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }
}
