/*
 * Exercises custom list and filter views on a bare Robolectric activity. The views covered are
 * FlowTagLayout single choice, SideIndexBar and RangeSeekBar position mapping, DropDownMenu tabs,
 * and XListView and LoadingFooter footers. Each test builds its own views and records callbacks in
 * a local list or one-element array, because anonymous classes can only capture final variables.
 * findFooter reaches XListView's footer through the adapter wrapper that ListView puts around an
 * adapter when it has headers or footers.
 */
package com.views;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.views.FlowTagLayout.FlowTagLayout;
import com.views.FlowTagLayout.OnTagSelectListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Rules of the list and filter views: tag choice, letter index, price range, drop-down tabs, paging footers. */
@RunWith(RobolectricTestRunner.class)
public class CommonViewsRulesTest {

    private Activity activity() {
        // A fresh activity per call, used only as the views' context.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void singleChoiceTagsKeepOneSelected() {
        FlowTagLayout tags = new FlowTagLayout(activity());
        final List<Integer> last = new ArrayList<>();
        tags.setTagCheckedMode(FlowTagLayout.FLOW_TAG_CHECKED_SINGLE);
        tags.setAdapter(new ArrayAdapter<>(tags.getContext(), android.R.layout.simple_list_item_1,
                Arrays.asList("好", "中", "差")));
        // The listener receives the whole selected-positions list each time, so last keeps just
        // the latest report.
        tags.setOnTagSelectListener(new OnTagSelectListener() {
            @Override
            public void onItemSelect(FlowTagLayout parent, List<Integer> selectedList) {
                last.clear();
                last.addAll(selectedList);
            }
        });
        tags.getChildAt(0).performClick();
        // In single mode, picking the third tag clears the first, and the report is [2].
        tags.getChildAt(2).performClick();
        assertEquals(Arrays.asList(2), last);
        assertFalse(tags.getChildAt(0).isSelected());
        // Tapping the selected tag again deselects it and reports an empty list.
        tags.getChildAt(2).performClick();
        assertTrue(last.isEmpty());
    }

    @Test
    public void letterIndexAndPriceRange() {
        // indexAt(y, height) maps a touch to an index: y=0 gives the first entry, y=15 gives "A",
        // and y=500 on a 280-high bar clamps to the last entry, "#".
        assertEquals("热", SideIndexBar.INDEX[SideIndexBar.indexAt(0, 280)]);
        assertEquals("A", SideIndexBar.INDEX[SideIndexBar.indexAt(15, 280)]);
        assertEquals("#", SideIndexBar.INDEX[SideIndexBar.indexAt(500, 280)]);
        // valueAt maps x on a 220-wide bar with padding 10 to 0..100: x=110 is the middle, giving
        // 50, and x left or right of the track clamps to 0 or 100.
        assertEquals(0f, RangeSeekBar.valueAt(-10, 220, 10), 0.001f);
        assertEquals(50f, RangeSeekBar.valueAt(110, 220, 10), 0.001f);
        assertEquals(100f, RangeSeekBar.valueAt(300, 220, 10), 0.001f);
    }

    @Test
    public void dropDownTabOpensItsViewAndClosingReports() {
        Activity activity = activity();
        DropDownMenu menu = new DropDownMenu(activity);
        View type = new View(activity);
        View brand = new View(activity);
        final int[] dismissed = {0};
        // Titles and content views are parallel lists, so tab i opens view i.
        menu.setDropDownMenu(Arrays.asList("车辆类型", "品牌"), Arrays.asList(type, brand), new TextView(activity), null);
        menu.setDropDownMenuDismiss(new DropDownMenu.OnDropDownMenuDismiss() {
            @Override
            public void dismissMenu() {
                dismissed[0]++;
            }
        });
        // The menu's first child is its tab bar, and child 1 is the second title's tab.
        ViewGroup tabBar = (ViewGroup) menu.getChildAt(0);
        tabBar.getChildAt(1).performClick();
        // Opening one tab shows its view and keeps the others gone.
        assertEquals(View.VISIBLE, brand.getVisibility());
        assertEquals(View.GONE, type.getVisibility());
        menu.closeMenu();
        assertEquals(View.GONE, brand.getVisibility());
        // closeMenu hides the open view and calls the dismiss listener exactly once.
        assertEquals(1, dismissed[0]);
    }

    @Test
    public void loadMoreOnlyOnceUntilStoppedAndFooterStates() {
        Activity activity = activity();
        XListView list = new XListView(activity);
        final int[] loads = {0};
        list.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                loads[0]++;
            }
        });
        View footer = findFooter(list);
        footer.performClick();
        // The second click comes while a load is running and is ignored.
        footer.performClick();
        assertEquals(1, loads[0]);
        // stopLoadMore rearms the footer, so the next click loads again.
        list.stopLoadMore();
        footer.performClick();
        assertEquals(2, loads[0]);

        LoadingFooter loading = new LoadingFooter(activity);
        // A new LoadingFooter starts hidden, and setting TheEnd shows it and is read back by
        // getState.
        assertEquals(View.GONE, loading.getVisibility());
        loading.setState(LoadingFooter.State.TheEnd);
        assertEquals(View.VISIBLE, loading.getVisibility());
        assertEquals(LoadingFooter.State.TheEnd, loading.getState());
    }

    private static View findFooter(XListView list) {
        // With an empty adapter, the header is at position 0 in the wrapper, so position 1 is the
        // footer.
        list.setAdapter(new ArrayAdapter<>(list.getContext(), android.R.layout.simple_list_item_1, new ArrayList<String>()));
        return ((android.widget.HeaderViewListAdapter) list.getAdapter()).getView(1, null, list);
    }
}
