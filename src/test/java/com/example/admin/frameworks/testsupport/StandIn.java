package com.example.admin.frameworks.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.admin.frameworks.db.DBDao;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.server.StandinServer;
import standin.server.StartHandlers;

/**
 * Test support: runs the app against the stand-in server as it is run (the server in-process on a
 * free loopback port, reached through https.proxyHost/https.proxyPort; no cleartext gets through), and reads the screen.
 */
public final class StandIn {

    private StandIn() {
    }

    /**
     * Starts the stand-in server (once) and points the JVM's HTTPS proxy at it, the HTTP one at a closed
     * port, as a phone keeps this app to TLS; returns the port.
     * Also lets taps through again: ButterKnife's DebouncingOnClickListener blocks every bound view
     * until a runnable it posted runs, and a test that ended right after a tap left that runnable
     * in a looper that is gone. And it forgets what the app keeps in statics from an earlier test of
     * the same run: the time of the last tap FaskClickUtil let through (on that test's clock, which
     * a new test starts again from zero, so a tap of this test could count as too fast), the shared
     * dialogs of DialogUtil (one left showing is not shown again), the one reused toast, and the
     * event bus with the screens of earlier tests still registered and their sticky events, and what an
     * earlier test set the OCR stand-ins to read next.
     */
    public static int start() throws IOException {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ReflectionHelpers.setStaticField(com.example.admin.frameworks.utils.FaskClickUtil.class, "lastClickTime", -1L);
        ReflectionHelpers.setStaticField(com.utils.DialogUtil.class, "mDialog", null);
        ReflectionHelpers.setStaticField(com.utils.DialogUtil.class, "mDialog2", null);
        ReflectionHelpers.setStaticField(com.zensazo.helper.utils.ToastUtils.class, "singleToast", null);
        ReflectionHelpers.setStaticField(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
        com.baidu.ocr.sdk.OCR.readNext(null);
        com.baidu_ocr.RecognizeService.readNext(null);
        int port = StandinServer.start();
        // as on a phone, where the app's target lets no cleartext through: only https reaches the server
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "1");
        return port;
    }

    /** The runtime permissions granted, as a user who allowed them. */
    public static void grant(String... permissions) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(permissions);
    }

    /** The phone's network position there, its provider on: a test feeds it to the app with simulateLocation. */
    public static android.location.Location phoneAt(double latitude, double longitude) {
        android.location.Location here = new android.location.Location(android.location.LocationManager.NETWORK_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.location.LocationManager.class))
                .setProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER, true);
        return here;
    }

    /** Logs the user of the server's data file in and saves the login as LoginActivity does. */
    public static void saveLogin(String employeeCode) {
        DBDao dao = new DBDao(RuntimeEnvironment.getApplication());
        dao.save(StartHandlers.session(employeeCode));
        // as after the login screen, the application holds the employee too
        ((com.example.admin.frameworks.myview.CustomerApplication) RuntimeEnvironment.getApplication()).setEmployeeBean(dao.select());
    }

    /**
     * Lets the main thread run (and time pass) until the condition holds, at most 30 s (a slow or busy
     * machine). A condition that throws (a view not inflated yet) counts as not yet; its last exception
     * is the cause of the time-out.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        RuntimeException last = null;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                if (condition.getAsBoolean()) {
                    return;
                }
            } catch (RuntimeException e) {
                last = e;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting", last);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Lets the main thread run for the given time of the app's clock. */
    public static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /**
     * Taps the view as a user can: it must be shown, have a width and height after layout, and lie on
     * the screen once the scrolling views that hold it are scrolled to it (a row of a list gets its
     * item click, as a tap on it does, unless the row takes the click itself). Fails otherwise, naming the view.
     */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        if (!view.isShown() || view.getWidth() <= 0 || view.getHeight() <= 0) {
            throw new AssertionError(name + " can't be tapped: shown " + view.isShown() + ", " + view.getWidth() + "x" + view.getHeight());
        }
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect onScreen = new Rect();
        if (!view.getGlobalVisibleRect(onScreen) || onScreen.height() < Math.min(view.getHeight(), 8) || onScreen.width() <= 0) {
            throw new AssertionError(name + " lies off the screen: " + onScreen);
        }
        ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        if (view.getParent() instanceof AdapterView && !view.hasOnClickListeners()) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the screen shows: the text of its visible views, one a line, in layout order. */
    public static List<String> screen(Activity activity) {
        List<String> lines = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), lines);
        return lines;
    }

    /** The visible texts below a view. */
    public static List<String> texts(View root) {
        List<String> lines = new ArrayList<>();
        collect(root, lines);
        return lines;
    }

    private static void collect(View view, List<String> lines) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            String text = tv.getText().toString();
            if (view instanceof EditText) {
                CharSequence hint = tv.getHint();
                lines.add("[输入框] " + (text.isEmpty() && hint != null ? "(" + hint + ")" : text));
            } else if (view instanceof RadioButton) {
                lines.add((((RadioButton) view).isChecked() ? "(*) " : "( ) ") + text);
            } else if (view instanceof CheckBox) {
                lines.add((((CheckBox) view).isChecked() ? "[x] " : "[ ] ") + text);
            } else if (view instanceof Button) {
                lines.add("[按钮] " + text + (view.isEnabled() ? "" : " (不可用)"));
            } else if (!text.isEmpty()) {
                lines.add(text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // of a ViewPager's pages only the one on screen
                if (group instanceof ViewPager && child.getLeft() != group.getScrollX()) {
                    continue;
                }
                collect(child, lines);
            }
        }
    }
}
