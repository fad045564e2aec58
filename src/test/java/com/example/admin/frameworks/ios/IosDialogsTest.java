/*
 * Shows this package's builder-style AlertDialog and ActionSheetDialog on a plain Activity and
 * reads each one back through ShadowDialog.getLatestDialog. StandIn.tap needs the dialog's views
 * shown and laid out with a size, hence visible() and the screen qualifiers. Each listener writes
 * into a one-element array that the test then checks.
 */
package com.example.admin.frameworks.ios;

import android.app.Dialog;
import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.testsupport.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The confirm dialog and the bottom sheet the screens ask with. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class IosDialogsTest {

    @Test
    public void confirmRunsTheListenerAndCloses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
        // An array, so the anonymous listener can count into it.
        final int[] clicked = {0};
        new AlertDialog(activity).builder().setTitle("提示").setMsg("确认删除吗？")
                .setPositiveButton("确认", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clicked[0]++;
                    }
                })
                .setNegativeButton("取消", null)
                .show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确认删除吗？", ((TextView) dialog.findViewById(R.id.txt_msg)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.img_line).getVisibility());
        StandIn.tap(dialog.findViewById(R.id.btn_pos));
        assertEquals(1, clicked[0]);
        // The positive button both runs its listener and dismisses the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void sheetItemsReportTheirNumberFromOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
        final int[] which = {0};
        ActionSheetDialog.OnSheetItemClickListener listener = new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int w) {
                which[0] = w;
            }
        };
        new ActionSheetDialog(activity).builder().setCancelable(true).setCanceledOnTouchOutside(true)
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, listener)
                .addSheetItem("从手机选择", ActionSheetDialog.SheetItemColor.Blue, listener)
                .show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        LinearLayout items = (LinearLayout) dialog.findViewById(R.id.lLayout_content);
        // Items are laid out in the order they were added, so child 1 is the second item.
        assertEquals("从手机选择", ((TextView) items.getChildAt(1)).getText().toString());
        StandIn.tap(items.getChildAt(1));
        // Numbers start at 1: the second item reports 2, not its index 1.
        assertEquals(2, which[0]);
        assertFalse(dialog.isShowing());
    }
}
