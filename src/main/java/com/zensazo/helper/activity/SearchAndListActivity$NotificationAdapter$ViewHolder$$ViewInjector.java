/*
 * Binds the title, content and date text views of a notification row into its holder, and clears
 * them on reset. Inject runs once when a row layout is inflated; a recycled row reuses the stored
 * fields through the view's tag.
 */
package com.zensazo.helper.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

public class SearchAndListActivity$NotificationAdapter$ViewHolder$$ViewInjector<T extends SearchAndListActivity.NotificationAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView throw, and the message names the field.
    view = finder.findRequiredView(source, R.id.notification_item_tv_title, "field 'notificationItemTvTitle'");
    target.notificationItemTvTitle = (TextView) finder.castView(view, R.id.notification_item_tv_title, "field 'notificationItemTvTitle'");
    view = finder.findRequiredView(source, R.id.notification_item_tv_name, "field 'notificationItemTvName'");
    target.notificationItemTvName = (TextView) finder.castView(view, R.id.notification_item_tv_name, "field 'notificationItemTvName'");
    view = finder.findRequiredView(source, R.id.notification_item_tv_date, "field 'notificationItemTvDate'");
    target.notificationItemTvDate = (TextView) finder.castView(view, R.id.notification_item_tv_date, "field 'notificationItemTvDate'");
  }

  @Override public void reset(T target) {
    target.notificationItemTvTitle = null;
    target.notificationItemTvName = null;
    target.notificationItemTvDate = null;
  }
}
