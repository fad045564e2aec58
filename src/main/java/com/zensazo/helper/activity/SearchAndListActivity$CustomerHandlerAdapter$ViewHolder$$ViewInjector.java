/*
 * Binds the four views of a handover row into the row holder and clears them on reset: the name,
 * number and info texts and the handover button. Inject runs once per inflated row. The adapter
 * then reads these fields on every bind and attaches a new click listener to the button each time.
 */
package com.zensazo.helper.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class SearchAndListActivity$CustomerHandlerAdapter$ViewHolder$$ViewInjector<T extends SearchAndListActivity.CustomerHandlerAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cust_handle_tv_name, "field 'custHandleTvName'");
    target.custHandleTvName = (TextView) finder.castView(view, R.id.cust_handle_tv_name, "field 'custHandleTvName'");
    view = finder.findRequiredView(source, R.id.cust_handle_tv_no, "field 'custHandleTvNo'");
    target.custHandleTvNo = (TextView) finder.castView(view, R.id.cust_handle_tv_no, "field 'custHandleTvNo'");
    view = finder.findRequiredView(source, R.id.cust_handle_tv_info, "field 'custHandleTvInfo'");
    target.custHandleTvInfo = (TextView) finder.castView(view, R.id.cust_handle_tv_info, "field 'custHandleTvInfo'");
    // The view with this id must be a Button, or castView throws here.
    view = finder.findRequiredView(source, R.id.cust_handle_btn_handle, "field 'custHandleBtnHandle'");
    target.custHandleBtnHandle = (Button) finder.castView(view, R.id.cust_handle_btn_handle, "field 'custHandleBtnHandle'");
  }

  @Override public void reset(T target) {
    target.custHandleTvName = null;
    target.custHandleTvNo = null;
    target.custHandleTvInfo = null;
    target.custHandleBtnHandle = null;
  }
}
