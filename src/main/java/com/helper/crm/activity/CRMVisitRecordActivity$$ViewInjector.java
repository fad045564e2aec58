/*
 * Binds the visit-record screen's views to fields of the activity and sends three of their clicks
 * to its single onClick handler. inject first lets the parent injector bind its own fields. It
 * then finds each required view by id in source, casts it to the field's type and stores it on
 * target. The left arrow, the right arrow and the whole-month text also get a debouncing click
 * listener that calls target.onClick. reset nulls every field that inject set, so the two methods
 * must change together when a view is added or removed.
 */
package com.helper.crm.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.helper.usedcar.base.BaseRVActivity$$ViewInjector;

public class CRMVisitRecordActivity$$ViewInjector<T extends CRMVisitRecordActivity> extends BaseRVActivity$$ViewInjector<T>
{
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source)
  {
    // The parent binding runs before this class binds anything; without this call the fields bound
    // by the parent would stay null.
    super.inject(finder, target, source);

    View view;
    // findRequiredView fails when the id is absent from source, and the description string names
    // the field and method in that failure; the same View is then reused for both the cast and the
    // listener.
    view = (View) finder.findRequiredView(source, R.id.ivDateLeft, "field 'ivDateLeft' and method 'onClick'");
    target.ivDateLeft = (ImageView) finder.castView(view, R.id.ivDateLeft, "field 'ivDateLeft'");
    // The debouncing listener drops a second tap that arrives while the first is still being
    // handled, so one quick double tap scrolls the calendar only once.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override public void doClick(View p0)
      {
        target.onClick(p0);
      }
    });
    // Display-only views are bound without a listener; the casts fail if the layout's view type
    // does not match the field type.
    target.tvYear = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvYear, "field 'tvYear'"), R.id.tvYear, "field 'tvYear'");
    target.tvMouthAndDay = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvMouthAndDay, "field 'tvMouthAndDay'"), R.id.tvMouthAndDay, "field 'tvMouthAndDay'");
    view = (View) finder.findRequiredView(source, R.id.ivDateRight, "field 'ivDateRight' and method 'onClick'");
    target.ivDateRight = (ImageView) finder.castView(view, R.id.ivDateRight, "field 'ivDateRight'");
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override public void doClick(View p0)
      {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.tvAllMouth, "field 'tvAllMouth' and method 'onClick'");
    target.tvAllMouth = (TextView) finder.castView(view, R.id.tvAllMouth, "field 'tvAllMouth'");
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override public void doClick(View p0)
      {
        target.onClick(p0);
      }
    });
    target.layoutTop = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.layoutTop, "field 'layoutTop'"), R.id.layoutTop, "field 'layoutTop'");
    target.calendarView = (CalendarView) finder.castView((View) finder.findRequiredView(source, R.id.calendarView, "field 'calendarView'"), R.id.calendarView, "field 'calendarView'");
    target.layoutContiner = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.layoutContiner, "field 'layoutContiner'"), R.id.layoutContiner, "field 'layoutContiner'");
    target.calendarLayout = (CalendarLayout) finder.castView((View) finder.findRequiredView(source, R.id.calendarLayout, "field 'calendarLayout'"), R.id.calendarLayout, "field 'calendarLayout'");
    target.tvVisitMouthDes = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvVisitMouthDes, "field 'tvVisitMouthDes'"), R.id.tvVisitMouthDes, "field 'tvVisitMouthDes'");
  }

  @Override public void reset(T target)
  {
    // The parent fields are cleared first, then each field this class set, so the bound views are
    // no longer held through the target.
    super.reset(target);

    target.ivDateLeft = null;
    target.tvYear = null;
    target.tvMouthAndDay = null;
    target.ivDateRight = null;
    target.tvAllMouth = null;
    target.layoutTop = null;
    target.calendarView = null;
    target.layoutContiner = null;
    target.calendarLayout = null;
    target.tvVisitMouthDes = null;
  }
}
