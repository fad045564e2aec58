/*
 * Checks helper rules under Robolectric: number and blank-text tests, phone, zip, email and
 * ID-card formats, the date picker's parsing, its formatting and the day it writes into a
 * TextView, the double-tap guard, Base64 file reading, JSON list parsing, an MD5 digest, a
 * two-list popup and the table reverts of two DAOs. The tap test resets FaskClickUtil's static
 * lastClickTime before it moves SystemClock forward.
 */
package com.example.admin.frameworks.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.widget.AdapterView;
import android.widget.TextView;

import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils.DoubleListViewPopupWindow;
import com.example.admin.frameworks.db.DBDao;
import com.zensazo.helper.db.InfoDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Rules the input checks, date picker, double-tap guard, upload helpers, a popup and the login's store rest on. */
@RunWith(RobolectricTestRunner.class)
public class FrameworksUtilRulesTest {

    @Test
    public void numbersAndBlankText() {
        assertTrue(BaseUtil.isNum("12"));
        assertTrue(BaseUtil.isNum("0.5"));
        // More than one dot is refused, and the empty string does not count as a number.
        assertFalse(BaseUtil.isNum("1.2.3"));
        assertFalse(BaseUtil.isNum("abc"));
        assertFalse(BaseUtil.isNum(""));
        // Padding around a visible character is allowed and whitespace alone is not; isValid
        // refuses null, while isSpace below treats null as blank.
        assertTrue(StringUtil.isValid(" a "));
        assertFalse(StringUtil.isValid("   "));
        assertFalse(StringUtil.isValid(null));
        assertTrue(StringUtil.isSpace(null));
        assertTrue(StringUtil.isSpace(" \t"));
        assertFalse(StringUtil.isSpace("1"));
    }

    @Test
    public void inputFormats() {
        // Eleven digits starting with 1 pass; ten digits, or a leading 2, fail.
        assertTrue(InputUtil.isPhone("13812345678"));
        assertFalse(InputUtil.isPhone("1381234567"));
        assertFalse(InputUtil.isPhone("23812345678"));
        assertTrue(InputUtil.isPhoneNumber("010-12345678"));
        assertTrue(InputUtil.isPhoneNumber("05718888888"));
        assertFalse(InputUtil.isPhoneNumber("12-345"));
        assertTrue(InputUtil.isZipNO("010010"));
        assertFalse(InputUtil.isZipNO("1000"));
        assertTrue(InputUtil.isEmail("a.b@c.com"));
        assertFalse(InputUtil.isEmail("a@b"));
        // An 18-character number ending in a lowercase x and a 15-digit number both pass; 16
        // digits fail.
        assertTrue(InputUtil.judgeIDCard("11010119900307123x"));
        assertTrue(InputUtil.judgeIDCard("110101900307123"));
        assertFalse(InputUtil.judgeIDCard("1101011990030712"));
    }

    @Test
    public void datePickerStartsAtTheGivenDayAndWritesTheChosenDay() {
        // The text also carries a time, but only the date fields are checked; Calendar months are
        // zero-based, which is why the month is compared with Calendar.DECEMBER.
        Calendar start = DateTimePickDialogUtil.initCalendar("2026年12月14日 09:30");
        assertEquals(2026, start.get(Calendar.YEAR));
        assertEquals(Calendar.DECEMBER, start.get(Calendar.MONTH));
        assertEquals(14, start.get(Calendar.DAY_OF_MONTH));
        // format takes a zero-based month, so month 2 prints as 03 and day 5 prints as 05.
        assertEquals("2024年03月05日", DateTimePickDialogUtil.format(2024, 2, 5));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView target = new TextView(activity);
        new DateTimePickDialogUtil(activity, "2026年12月14日 09:30").dateTimePicKDialog(target);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming without touching the picker keeps the start day, and the written text drops
        // the time part.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("2026年12月14日", target.getText().toString());
    }

    @Test
    public void secondTapWithinASecondIsDropped() {
        // the last tap of an earlier test of the run (on its own clock) is not this test's
        org.robolectric.util.ReflectionHelpers.setStaticField(FaskClickUtil.class, "lastClickTime", -1L);
        // The clock starts 5000 ms past the current uptime, so the first tap is not counted as
        // fast.
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 5000);
        assertFalse(FaskClickUtil.isFastClick());
        // 300 ms after that tap, the guard reports a fast click.
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 300);
        assertTrue(FaskClickUtil.isFastClick());
        // A further 1000 ms on, the tap is accepted again.
        SystemClock.setCurrentTimeMillis(SystemClock.uptimeMillis() + 1000);
        assertFalse(FaskClickUtil.isFastClick());
    }

    @Test
    public void photoIsReadAsBase64AndJsonListsParse() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "a/b");
        assertTrue(FileUtils.createOrExistsDir(dir.getPath()));
        File photo = new File(dir, "p.jpg");
        FileOutputStream out = new FileOutputStream(photo);
        out.write("abc".getBytes("UTF-8"));
        out.close();
        // readFile returns the file's bytes as Base64, so the three bytes of abc give YWJj.
        assertEquals("YWJj", FileUtils.readFile(photo.getPath()));
        // A missing file yields an empty string rather than an exception.
        assertEquals("", FileUtils.readFile(new File(dir, "none.jpg").getPath()));
        // An existing plain file at the path is not a directory, so the call reports false.
        assertFalse(FileUtils.createOrExistsDir(photo.getPath()));

        List<Item> items = GsonUtil.GsonToList("[{\"name\":\"a\"},{\"name\":\"b\"}]", Item.class);
        assertEquals(2, items.size());
        assertEquals("b", items.get(1).name);
    }

    @Test
    public void uploadKeysAreWholeMd5Digests() {
        // The expected digest is 32 characters long and starts with two zeros, so a result whose
        // leading zeros were dropped fails.
        assertEquals("00411460f7c92d2124a67ea0f4cb5f85", com.zensazo.helper.utils.Utils.getMD5("363"));
    }

    @Test
    public void theBrandAndCarPopupHandsTheTapsOfBothListsToItsListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<AdapterView<?>> tapped = new ArrayList<>();
        // The listener records the AdapterView of each tap, and both clicks must reach it in
        // order, car_brand_lv first.
        DoubleListViewPopupWindow popup = new DoubleListViewPopupWindow(activity, (parent, view, position, id) -> tapped.add(parent));
        popup.car_brand_lv.performItemClick(null, 0, 0);
        popup.car_lv.performItemClick(null, 0, 0);
        assertEquals(Arrays.asList(popup.car_brand_lv, popup.car_lv), tapped);
    }

    @Test
    public void theSavedLoginsCounterIsResetWhereThereIsNone() {
        // This only calls revertTable on both stores of a fresh app, so the test passes as long as
        // neither call throws.
        new DBDao(RuntimeEnvironment.getApplication()).revertTable();
        new InfoDao(RuntimeEnvironment.getApplication()).revertTable();
    }

    static class Item {
        String name;
    }
}
