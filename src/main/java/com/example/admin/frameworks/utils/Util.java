/*
 * Static helpers for screens. They read the app's version and the device's ANDROID_ID, strip
 * whitespace from input, round doubles and read a file as Base64. They also show the app's own
 * AlertDialog, either to confirm a phone call or as a one-button notice. Each dialog helper builds
 * and shows a new dialog through that class's builder chain.
 */
package com.example.admin.frameworks.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import com.example.admin.frameworks.ios.AlertDialog;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigDecimal;

/**
 * 通用工具
 */
public class Util {

    /**
     * 版本号（versionCode）
     */
    public static String getVersioncode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // A missing package gives the string "0", so callers always get digits back.
        return info == null ? "0" : String.valueOf(info.versionCode);
    }

    /**
     * 版本名称（versionName）
     */
    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        // A missing package and a missing versionName both give an empty string.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flag 0 asks for the basic PackageInfo only, which is enough for versionCode and
            // versionName.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 设备唯一标识
     */
    public static String getDeviceID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null ANDROID_ID becomes "", so callers never see null.
        return id == null ? "" : id;
    }

    /**
     * 输入框内容，去掉所有空白字符
     */
    public static String toStringUtil(TextView textView) {
        return toStringUtil(textView.getText().toString());
    }

    /**
     * 去掉所有空白字符，null 为 ""
     */
    public static String toStringUtil(String value) {
        // \s covers only ASCII whitespace (space, tab, line breaks, form feed, vertical tab), so a
        // full-width space stays. For example, " 12 3\n" gives "123".
        return value == null ? "" : value.replaceAll("\\s", "");
    }

    /**
     * 四舍五入保留 scale 位小数
     */
    public static double round(double value, int scale) {
        // Going through Double.toString uses the double's shortest decimal text, so round(2.675,
        // 2) gives 2.68. new BigDecimal(2.675) would see 2.67499… and give 2.67. Halves round away
        // from zero: round(-2.5, 0) is -3.0.
        return new BigDecimal(Double.toString(value)).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 文件转 Base64 字符串，读取失败时为 ""
     */
    public static String getstream(String path) {
        try {
            InputStream in = new FileInputStream(path);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            in.close();
            // DEFAULT breaks the text into 76-character lines, unlike the single-line output of
            // FileUtils.readFile.
            return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 确认后拨打电话
     */
    public static void showDialDialog(final Activity activity, final String phone) {
        // A null phone shows an empty number in the message.
        new AlertDialog(activity).builder().setTitle("提示").setMsg("拨打电话：" + (phone == null ? "" : phone))
                .setPositiveButton("拨打", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // ACTION_CALL places the call directly instead of opening the dialer, and
                        // the system requires the CALL_PHONE permission for it.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                        activity.startActivity(intent);
                    }
                }).setNegativeButton("取消", null).show();
    }

    /**
     * 提示框，isFinish 为 true 时确认后关闭当前页面
     */
    public static void showDialogHint(Activity activity, String msg, boolean isFinish) {
        // Delegates with no extra listener, so confirming only dismisses the dialog or also
        // finishes the page.
        showDialogHint(activity, msg, isFinish, null);
    }

    /**
     * 提示框，确认时先回调 listener，isFinish 为 true 时再关闭当前页面
     */
    public static void showDialogHint(final Activity activity, String msg, final boolean isFinish, final View.OnClickListener listener) {
        AlertDialog dialog = new AlertDialog(activity).builder();
        dialog.setTitle("提示");
        dialog.setMsg(msg == null ? "" : msg);
        dialog.setCancelable(false);
        dialog.setPositiveButton("确认", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller's listener runs before finish(), so it still works with a live
                // activity, for example to start another page.
                if (listener != null) {
                    listener.onClick(v);
                }
                if (isFinish) {
                    activity.finish();
                }
            }
        });
        dialog.show();
    }
}
