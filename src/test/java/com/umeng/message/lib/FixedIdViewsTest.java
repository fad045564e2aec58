/*
 * Checks that the package's own R.id numbers, which its code passes to findViewById, equal the
 * app's generated ids. It also checks that the app's layouts hold views of the expected type under
 * those numbers. One test compares the ids directly, one looks one up in an activity's content
 * view, and one looks them up in inflated layouts.
 */
package com.umeng.message.lib;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Views the code finds by the fixed numbers of com.umeng.message.lib.R.id are there under those numbers. */
@RunWith(RobolectricTestRunner.class)
public class FixedIdViewsTest {

    @Test
    public void appIdsCarryTheFixedNumbers() {
        // If any pair differs, a lookup with the package id returns null on the app's layouts.
        assertEquals(R.id.imageView, com.example.admin.frameworks.R.id.imageView);
        assertEquals(R.id.progressBar, com.example.admin.frameworks.R.id.progressBar);
        assertEquals(R.id.webView, com.example.admin.frameworks.R.id.webView);
    }

    @Test
    public void runningScreenFindsItsProgressBar() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The content view is set after setup, and the lookup then uses the package's id, not the
        // app's.
        activity.setContentView(com.example.admin.frameworks.R.layout.activity_dialog_pic_show);
        assertTrue(activity.findViewById(R.id.progressBar) instanceof ProgressBar);
    }

    @Test
    public void layoutsHoldTheViewsUnderTheFixedNumbers() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated with no parent; findViewById only needs the view tree, not layout params.
        View row = inflater.inflate(com.example.admin.frameworks.R.layout.activity_all_camera_item3, null);
        assertTrue(row.findViewById(R.id.imageView) instanceof ImageView);
        View page = inflater.inflate(com.example.admin.frameworks.R.layout.activity_webview_trace_car, null);
        assertTrue(page.findViewById(R.id.webView) instanceof WebView);
    }
}
