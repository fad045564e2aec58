/*
 * Listens for connectivity-change broadcasts, logs the current network state through NetUtils and,
 * when no connection is found, shows an AlertDialog that can open the system settings screen. The
 * non-static dialogShown field keeps the dialog to one showing per receiver instance. After the
 * dialog is shown, VdsAgent checks its runtime class against several Android types, and the first
 * match gets the matching tracking call.
 */
package com.example.admin.frameworks.myview.broadcast;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.example.admin.frameworks.ios.AlertDialog;
import com.example.admin.frameworks.myview.NetUtils;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class ConnectionChangeReceiver extends BroadcastReceiver {

    // Set to 1 once the "no network" dialog has been shown, so it is only shown once
    private int dialogShown = 0;

    @Override
    public void onReceive(final Context context, Intent intent) {
        // Broadcasts with any other action are ignored, so the dialog code runs only on
        // connectivity changes.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            boolean isNetConnect = NetUtils.isNetworkConnected(context);
            System.out.println("网络状态：" + isNetConnect);
            System.out.println("wifi状态：" + NetUtils.isWifiConnected(context));
            System.out.println("移动网络状态：" + NetUtils.isMobileConnected(context));
            System.out.println("网络连接类型：" + NetUtils.getConnectedType(context));

            // The dialog is built on every connectivity broadcast but is only configured and shown
            // in the disconnected branch below.
            final AlertDialog dialog = new AlertDialog(context).builder();

            if (!isNetConnect) {
                // dialogShown is only ever set to 1 and never reset, so after the first showing,
                // later losses of connection on this instance show nothing, even after a
                // reconnect.
                if(dialogShown == 1){
                    return;
                }

                // The flag is set before the dialog is shown, so a second broadcast arriving while
                // the dialog is open is suppressed.
                dialogShown = 1;
                dialog.setTitle("提示");
                dialog.setMsg("检测到无网络连接");
                dialog.setPositiveButton("设置", new View.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                // Opens the general system settings screen, not a network-specific
                                // one.
                                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                                context.startActivity(intent);
                            }
                        });
                dialog.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        // This listener only reports the click to VdsAgent and adds no behavior of
                        // its own.
                        VdsAgent.onClick(this, v);
                    }
                });
                dialog.show();
                // GrowingIO tracking of the shown dialog, depending on its runtime type
                int handled = 0;
                // The handled flag makes the checks exclusive, so at most one VdsAgent call runs,
                // in the order Dialog, Toast, TimePickerDialog, PopupMenu. The double cast through
                // Object lets the cast compile when the declared type is unrelated.
                if (VdsAgent.isRightClass("com/example/admin/frameworks/ios/AlertDialog", "show", "()V",
                        "android/app/Dialog")) {
                    VdsAgent.showDialog((Dialog) (Object) dialog);
                    handled = 1;
                }
                if (handled == 0 && VdsAgent.isRightClass("com/example/admin/frameworks/ios/AlertDialog", "show", "()V",
                        "android/widget/Toast")) {
                    VdsAgent.showToast((Toast) (Object) dialog);
                    handled = 1;
                }
                if (handled == 0 && VdsAgent.isRightClass("com/example/admin/frameworks/ios/AlertDialog", "show", "()V",
                        "android/app/TimePickerDialog")) {
                    VdsAgent.showDialog((TimePickerDialog) (Object) dialog);
                    handled = 1;
                }
                // The last branch does not set handled because no check follows it.
                if (handled == 0 && VdsAgent.isRightClass("com/example/admin/frameworks/ios/AlertDialog", "show", "()V",
                        "android/widget/PopupMenu")) {
                    VdsAgent.showPopupMenu((PopupMenu) (Object) dialog);
                }
            }
        }
    }
}
