// Stand-in for the GrowingIO analytics agent (com.growingio.android.sdk.agent.VdsAgent): the hooks report to no one; the callers
// have already done the click, show or load themselves, so each hook does nothing.
package com.growingio.android.sdk.agent;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.Toast;

/**
 * The hooks from onClick down have empty bodies and record nothing, where GrowingIO's agent turns
 * each such call into an analytics event.
 */
public class VdsAgent {

    /**
     * Whether the class {@code owner} is (a subclass of) {@code target}, both named in the
     * slash form of class files; false when either can't be loaded.
     */
    public static boolean isRightClass(String owner, String method, String desc, String target) {
        try {
            ClassLoader loader = VdsAgent.class.getClassLoader();
            Class<?> ownerClass = Class.forName(owner.replace('/', '.'), false, loader);
            Class<?> targetClass = Class.forName(target.replace('/', '.'), false, loader);
            return targetClass.isAssignableFrom(ownerClass);
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }

    public static void onClick(Object owner, View view) {
    }

    public static void onClick(Object owner, DialogInterface dialog, int which) {
    }

    public static void onItemClick(Object owner, AdapterView<?> parent, View view, int position, long id) {
    }

    public static void onItemSelected(Object owner, AdapterView<?> parent, View view, int position, long id) {
    }

    public static void onFocusChange(Object owner, View view, boolean hasFocus) {
    }

    public static void onCheckedChanged(Object owner, RadioGroup group, int checkedId) {
    }

    public static void onCheckedChanged(Object owner, CompoundButton button, boolean isChecked) {
    }

    public static void onFragmentResume(Object fragment) {
    }

    public static void onFragmentPause(Object fragment) {
    }

    public static void setFragmentUserVisibleHint(Object fragment, boolean isVisibleToUser) {
    }

    public static void onFragmentHiddenChanged(Object fragment, boolean hidden) {
    }

    public static void showToast(Toast toast) {
    }

    public static void showDialog(Dialog dialog) {
    }

    public static void showPopupMenu(PopupMenu menu) {
    }

    public static void showAtLocation(PopupWindow window, View parent, int gravity, int x, int y) {
    }

    public static void loadUrl(View webView, String url) {
    }

    public static void loadDataWithBaseURL(View webView, String baseUrl, String data, String mimeType, String encoding,
                                           String historyUrl) {
    }

    public static void setWebChromeClient(View webView, WebChromeClient client) {
    }

    public static void onProgressChangedStart(View webView, int progress) {
    }

    public static void onProgressChangedEnd(View webView, int progress) {
    }
}
