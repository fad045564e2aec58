/*
 * Turns one pushed message into two results: a row in the local store under the logged-in
 * employee's id, and a system notification whose tap opens a screen chosen from the message's
 * custom JSON and its after_open value. onStartCommand parses the message, calls keepForEmployee
 * before showNotification, and stops itself for that start id whatever happens. Both helpers read
 * the custom part through customJson. A missing or non-JSON custom part therefore never throws
 * there and falls through to the default screen.
 */
package com.helper.usedcar.activity.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.db.DBDao;
import com.google.gson.Gson;
import com.helper.usedcar.activity.ChargeStatusActivity;
import com.helper.usedcar.activity.ClienteleDetailsActivity;
import com.helper.usedcar.bean.NetPushIntentEntry;
import com.utils.DateUtil;
import com.utils.LogUtils;
import com.zensazo.helper.activity.CreditResultActivity;
import com.zensazo.helper.bean.MessageTellBean;
import com.zensazo.helper.utils.Utils;

import org.json.JSONObject;

import java.util.Date;

/**
 * Shows a pushed message (extra "UmengMsg", started by PushIntentService) as a notification and
 * keeps it for the logged-in employee's notifications list (消息通知). Its tap opens the screen the
 * message names: the clue's details when the custom part carries a clueId, the credit result when it
 * carries a cstId with after_open "creditresult" (as the list opens it), else the charge status
 * screen (the payment flags 12000-0 / 12000-1).
 */
public class MyNotificationService extends Service {

    /**
     * Channel id registered on Android O and later. Creating a channel again with an id that
     * already exists, as happens on every message, does not add a second channel.
     */
    private static final String CHANNEL_ID = "usedcar_push";

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound, so binding is refused.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent skips straight to stopSelf, so the service still ends.
        if (intent != null) {
            String message = intent.getStringExtra("UmengMsg");
            try {
                // Gson returns null for a null or empty message and throws on text that is not
                // JSON. Both paths end without a notification, the second one logged.
                NetPushIntentEntry entry = new Gson().fromJson(message, NetPushIntentEntry.class);
                if (entry != null && entry.getBody() != null) {
                    // The message is stored before it is shown, so an exception while building the
                    // notification still leaves it in the list.
                    keepForEmployee(entry.getBody());
                    // flag is an extra the starter put beside the message. It is used only as the
                    // title when the body has none.
                    showNotification(entry, intent.getStringExtra("flag"));
                }
            } catch (Exception e) {
                LogUtils.e(e.toString());
            }
        }
        // stopSelf with the start id stops only if no later start has arrived, so messages coming
        // in quick succession are each handled. START_NOT_STICKY keeps a killed service from being
        // restarted without a message.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    private void showNotification(NetPushIntentEntry entry, String flag) {
        NetPushIntentEntry.BodyBean body = entry.getBody();
        Intent open = targetIntent(body.getCustom(), body.getAfterOpen());
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The current time cut to int is both the PendingIntent request code and the notification
        // id. Each message therefore gets its own notification and its own tap target instead of
        // replacing the previous one.
        int id = (int) System.currentTimeMillis();
        // FLAG_UPDATE_CURRENT refreshes the extras if a request code repeats. FLAG_IMMUTABLE is
        // what newer Android versions require for a PendingIntent that is not changed later.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, id, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        // Example: a body with an empty title, started with flag "12000-0", shows "12000-0" as its
        // title.
        String title = TextUtils.isEmpty(body.getTitle()) ? flag : body.getTitle();
        builder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(body.getText())
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        manager.notify(id, builder.build());
    }

    /** Stores the message as the notifications list reads it (DBDao.selectTell, MessageTellBean). */
    private void keepForEmployee(NetPushIntentEntry.BodyBean body) {
        // Without a logged-in employee the message is not kept, but onStartCommand still shows it.
        EmployeeBean employee = Utils.getEmployee(this);
        if (employee == null) {
            return;
        }
        MessageTellBean tell = new MessageTellBean();
        tell.setMsgTitle(body.getTitle());
        tell.setMsgContent(body.getText());
        // The time recorded is when the phone received the message, not a time carried in it.
        tell.setMsgDate(DateUtil.yyyy_MM_dd_HHmmss.format(new Date()));
        tell.setMsgAfterOpen(body.getAfterOpen());
        MessageTellBean.MsgCustomBean custom = new MessageTellBean.MsgCustomBean();
        // Only cstId is carried into the stored copy. optString with a null fallback leaves it
        // null when the custom part lacks it or cannot be parsed.
        custom.setCstId(customJson(body.getCustom()).optString("cstId", null));
        tell.setMsgCustom(custom);
        // The bean is stored as its JSON text, under the employee's id.
        new DBDao(this).insertTell(employee.getEMPLOYEE_ID(), new Gson().toJson(tell));
    }

    private Intent targetIntent(String custom, String afterOpen) {
        JSONObject json = customJson(custom);
        // clueId wins over everything. For example, custom {"clueId":"7","cstId":"3"} with
        // after_open "creditresult" still opens the clue details with clueId "7".
        if (json.has("clueId")) {
            Intent intent = new Intent(this, ClienteleDetailsActivity.class);
            intent.putExtra("clueId", json.optString("clueId"));
            return intent;
        }
        // cstId alone is not enough; after_open must also equal "creditresult" exactly.
        if (json.has("cstId") && "creditresult".equals(afterOpen)) {
            return new Intent(this, CreditResultActivity.class).putExtra("cstId", json.optString("cstId"));
        }
        // Everything else, including an empty or unparsable custom part, opens the charge status
        // screen with no extras.
        return new Intent(this, ChargeStatusActivity.class);
    }

    /** The custom part as JSON; empty when it is none (a payment flag). */
    private static JSONObject customJson(String custom) {
        try {
            return new JSONObject(custom);
        } catch (Exception e) {
            // Any parse failure, a null argument included, gives an empty object, so the callers'
            // has and optString checks simply find nothing.
            return new JSONObject();
        }
    }
}
