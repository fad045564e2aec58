/*
 * Handles each incoming Umeng push in three steps. It forwards the raw body to
 * MyNotificationService, sends a broadcast carrying a flag picked from the message's custom field,
 * and posts the clueId from that field as a sticky OldCarClueEvent. All steps run in that order
 * inside one try block, so a failure in a later step is only logged and leaves the earlier steps
 * done.
 */
package com.helper.usedcar.activity;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.helper.usedcar.activity.push.MyNotificationService;
import com.helper.usedcar.bean.NetPushIntentEntry;
import com.helper.usedcar.bean.eventbus.OldCarClueEvent;
import com.umeng.message.UmengMessageService;
import com.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class PushIntentService extends UmengMessageService {

    private final String TAG = PushIntentService.class.getName();
    ChargeStatusActivity statusActivity;
    Context context;

    public void init() {

    }

    @Override
    public void onMessage(Context context, Intent intent) {
        try {

            //启动通知服务
            String message = intent.getStringExtra("body");
            LogUtils.e("UmengNotificationService", "onMessage|=============" + message);

            Intent serviceIntent = new Intent();
            serviceIntent.setClass(context, MyNotificationService.class);
            serviceIntent.putExtra("UmengMsg", message);
            serviceIntent.putExtra("flag", "支付成功");
            context.startService(serviceIntent);

            Gson gson = new Gson();
            NetPushIntentEntry netPushIntentEntry = gson.fromJson(message, NetPushIntentEntry.class);
            String abelFlag;
            // If the body or its custom field is absent, this line throws and the catch logs it;
            // neither the broadcast nor the event is then sent.
            String custom = netPushIntentEntry.getBody().getCustom();

            // Any custom text containing "12000-0" sends that value; every other text, including
            // one with neither marker, sends "12000-1".
            if (custom.contains("12000-0")){
                abelFlag = "12000-0";
            }else {
                abelFlag = "12000-1";
            }
            Intent intentF = new Intent();
            intentF.setAction("cn.abel.action.broadcast");
            intentF.putExtra("ticker", abelFlag);
            context.sendBroadcast(intentF);

            //获取线索ID
            JSONObject json = new JSONObject(netPushIntentEntry.getBody().getCustom());
            String  clueId = json.getString("clueId");
            if (clueId != null){
                EventBus.getDefault().postSticky(new OldCarClueEvent(clueId, true));
            }


        } catch (Exception e) {
            LogUtils.e(e.toString());
        }
    }
}
