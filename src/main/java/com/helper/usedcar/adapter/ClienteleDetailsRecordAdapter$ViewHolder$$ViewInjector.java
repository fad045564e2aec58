/*
 * Binds the three TextViews of a ClienteleDetailsRecordAdapter.ViewHolder to views looked up by id
 * in the given source, and clears them again in reset. findRequiredView makes each lookup
 * mandatory and passes the field name for its error message when an id is absent. castView then
 * converts the found view to a TextView.
 */
package com.helper.usedcar.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class ClienteleDetailsRecordAdapter$ViewHolder$$ViewInjector<T extends ClienteleDetailsRecordAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Reached through ButterKnife.inject in the holder's constructor; the fields are assigned
   * directly, so they must stay non-private and keep these names.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    target.tvClienteleDetailCommunicateName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_clienteleDetail_communicateName, "field 'tvClienteleDetailCommunicateName'"), R.id.tv_clienteleDetail_communicateName, "field 'tvClienteleDetailCommunicateName'");
    target.tvClienteleDetailCommunicateTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_clienteleDetail_communicateTime, "field 'tvClienteleDetailCommunicateTime'"), R.id.tv_clienteleDetail_communicateTime, "field 'tvClienteleDetailCommunicateTime'");
    target.tvClienteleDetailCommunicateMsg = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_clienteleDetail_communicateMsg, "field 'tvClienteleDetailCommunicateMsg'"), R.id.tv_clienteleDetail_communicateMsg, "field 'tvClienteleDetailCommunicateMsg'");
  }

  /**
   * Nulling the fields releases the holder's references to the views.
   */
  @Override public void reset(T target) {
    target.tvClienteleDetailCommunicateName = null;
    target.tvClienteleDetailCommunicateTime = null;
    target.tvClienteleDetailCommunicateMsg = null;
  }
}
