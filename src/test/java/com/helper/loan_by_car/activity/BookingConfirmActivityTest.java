/*
 * Drives the booking-confirm screen for a booking id passed as the "booking_id" extra, with a
 * login made before each test and undone after it. One test types a note, confirms, waits for the
 * screen to finish, then queries the loan list directly for the booking's customer and note. The
 * other confirms an id the server does not know and waits for its error toast.
 */
package com.helper.loan_by_car.activity;

import android.content.Intent;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.helper.usedcar.UsedcarTestSupport;
import com.zensazo.helper.ConfigNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertTrue;

/** Car loan: a booking answered from its screen is stored; an unknown booking shows the server's message. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class BookingConfirmActivityTest {

    @Before
    public void setUp() throws Exception {
        UsedcarTestSupport.login();
    }

    @After
    public void tearDown() {
        UsedcarTestSupport.logout();
    }

    @Test
    public void aBookingIsAnsweredAndTheListShowsIt() throws Exception {
        Intent bookingIntent = new Intent(RuntimeEnvironment.getApplication(), BookingConfirmActivity.class);
        // The screen takes its booking from this extra. 9001 is a booking the list query below
        // expects to hold the note, unlike 1234 in the next test.
        bookingIntent.putExtra("booking_id", "9001");
        final BookingConfirmActivity booking = Robolectric.buildActivity(BookingConfirmActivity.class, bookingIntent).setup().visible().get();
        ((TextView) booking.findViewById(R.id.etContent)).setText("客户改约周六");
        UsedcarTestSupport.click(booking.findViewById(R.id.btnConfirm));
        // The screen finishing is the sign that the answer was accepted, so the list is queried
        // only after it.
        UsedcarTestSupport.waitUntil(booking::isFinishing);

        Map<String, String> query = new HashMap<>();
        query.put("cstMgrId", "1001");
        query.put("odrStsCd", "6");
        // This posts straight to the list endpoint instead of going through a screen, so the check
        // rests only on what the server stored for manager 1001 and status 6.
        String answered = UsedcarTestSupport.post(ConfigNew.LOAN_BY_CAR_LIST, query);
        assertTrue(answered, answered.contains("赵磊") && answered.contains("客户改约周六"));
    }

    @Test
    public void anUnknownBookingShowsTheServersMessage() throws Exception {
        Intent bookingIntent = new Intent(RuntimeEnvironment.getApplication(), BookingConfirmActivity.class);
        bookingIntent.putExtra("booking_id", "1234");
        BookingConfirmActivity booking = Robolectric.buildActivity(BookingConfirmActivity.class, bookingIntent).setup().visible().get();
        UsedcarTestSupport.click(booking.findViewById(R.id.btnConfirm));
        // No note is typed here. The test goes on only once the latest toast carries the server's
        // text for a missing booking.
        UsedcarTestSupport.waitUntil(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
