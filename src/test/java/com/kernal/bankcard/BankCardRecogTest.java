/*
 * Checks how the bank card recognition code behaves when its kernel refuses the licence, first
 * through BankCardRecogUtils directly and then through the ShowResult screen under Robolectric.
 * The screen tests send ShowResult the same three extras it reads: a Success code, the card number
 * and the devcode. The grouping test shows that the screen splits a number sent as one run of
 * digits into fours.
 */
package com.kernal.bankcard;

import android.content.Intent;

import com.kernal.smartvision_bankCard.MainActivity;
import com.kernal.smartvision_bankCard.ShowResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The bank card kernel keeps its licence check: lookups are refused and the result screen says so. */
@RunWith(RobolectricTestRunner.class)
public class BankCardRecogTest {

    @Test
    public void unlicensedKernelRefusesLookupAndRecognition() {
        // The utility is built on the Robolectric application context, so no activity is needed
        // for either lookup.
        BankCardRecogUtils utils = new BankCardRecogUtils(RuntimeEnvironment.getApplication());
        // A refused lookup returns an array whose first entry is "-1" and whose second entry
        // carries the code -100000 somewhere in its text, so the test asserts with contains and
        // not with equality.
        String[] info = utils.getBankInfo("5ASP5RSL5BII5OU", "6222021234567890123");
        assertEquals("-1", info[0]);
        assertTrue(info[1].contains("-100000"));
        // An empty image with zero width and height, together with empty output arrays, is enough
        // here because the licence refusal is expected before any pixels are read; index 2 holds
        // the code and index 1 holds no number.
        String[] numInfo = utils.getRecogResult(new byte[0], 0, 0, new int[4], new int[1], new int[0],
                utils.intiDevCode("5ASP5RSL5BII5OU"));
        assertEquals("", numInfo[1]);
        assertEquals("-100000", numInfo[2]);
    }

    @Test
    public void resultScreenShowsTheRefusalAndOkGoesBack() {
        // Success is 2 in both screen tests, so the toast and the grouping are both checked on the
        // path this extra selects.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowResult.class)
                .putExtra("Success", 2)
                .putExtra("CardNum", "6222 0212 3456 7890 123")
                .putExtra("devcode", "5ASP5RSL5BII5OU");
        ShowResult screen = Robolectric.buildActivity(ShowResult.class, intent).setup().get();
        // Only the latest toast is checked, and only for the word 未授权, so the rest of the message
        // can change without breaking this test.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("未授权"));
        // Tapping OK must do two things: start MainActivity and finish this screen. Both are
        // asserted below.
        screen.findViewById(com.example.admin.frameworks.R.id.OK_show).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aSixteenDigitNumberInOneGroupIsShownInGroupsOfFour() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowResult.class)
                .putExtra("Success", 2)
                .putExtra("CardNum", "6222021234567890")
                .putExtra("devcode", "5ASP5RSL5BII5OU");
        ShowResult screen = Robolectric.buildActivity(ShowResult.class, intent).setup().get();
        // The four ids match the four groups in order, so index i pairs num(i+1)_show with
        // groups[i]. For example, "6222021234567890" gives 6222, 0212, 3456 and 7890.
        int[] ids = {com.example.admin.frameworks.R.id.num1_show, com.example.admin.frameworks.R.id.num2_show,
                com.example.admin.frameworks.R.id.num3_show, com.example.admin.frameworks.R.id.num4_show};
        String[] groups = {"6222", "0212", "3456", "7890"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(groups[i], ((android.widget.TextView) screen.findViewById(ids[i])).getText().toString());
        }
    }
}
