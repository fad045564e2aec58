/*
 * Checks that a pushed message becomes a notification whose tap opens the screen named in the
 * message's custom field. Each test passes a raw message through the push service, runs the
 * notification service that the push service starts, and reads the intent saved in the
 * notification.
 */
package com.helper.usedcar.activity.push;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.helper.usedcar.activity.ChargeStatusActivity;
import com.helper.usedcar.activity.ClienteleDetailsActivity;
import com.helper.usedcar.activity.PushIntentService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Pushed messages: the notification they raise opens the screen the message names. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    private Intent notifiedTarget(String message) {
        Application app = RuntimeEnvironment.getApplication();
        Intent push = new Intent();
        push.putExtra("body", message);
        // onMessage is called directly. It must start the notification service, whose intent the
        // shadow application then holds.
        new PushIntentService().onMessage(app, push);
        Intent serviceIntent = shadowOf(app).getNextStartedService();
        Robolectric.buildService(MyNotificationService.class, serviceIntent).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Only the first notification is read, so each message must raise one. Robolectric resets
        // this state between tests.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void aMessageNamingAClueOpensTheClueDetails() {
        // custom is itself a JSON string, hence the doubled escaping. Its clueId must reach the
        // details screen as an extra.
        Intent target = notifiedTarget("{\"body\":{\"title\":\"新线索\",\"text\":\"客户周杰想看车\",\"custom\":\"{\\\"clueId\\\":\\\"7\\\"}\"}}");
        assertEquals(ClienteleDetailsActivity.class.getName(), target.getComponent().getClassName());
        assertEquals("7", target.getStringExtra("clueId"));
    }

    @Test
    public void aPaymentMessageOpensTheChargeStatus() {
        // A custom value that is not JSON must lead to the charge status screen.
        Intent target = notifiedTarget("{\"body\":{\"title\":\"支付成功\",\"text\":\"服务费已到账\",\"custom\":\"12000-0\"}}");
        assertEquals(ChargeStatusActivity.class.getName(), target.getComponent().getClassName());
    }
}
