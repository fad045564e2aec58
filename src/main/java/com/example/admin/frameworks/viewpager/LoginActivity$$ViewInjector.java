/*
 * Binds LoginActivity's four view fields to the views with the matching ids and sends clicks on
 * the login button to the activity's onClick through a debouncing listener; reset clears those
 * fields again.
 */
package com.example.admin.frameworks.viewpager;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.myview.ClearEditText;

public class LoginActivity$$ViewInjector<T extends com.example.admin.frameworks.viewpager.LoginActivity> implements ButterKnife.Injector<T> {
  /**
   * Each findRequiredView reports the quoted description when its id is absent from the layout, so
   * a layout missing any of these four views stops injection. castView then returns the view as
   * the field's declared type.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.login_activity_name, "field 'loginNameText'");
    target.loginNameText = finder.castView(view, R.id.login_activity_name, "field 'loginNameText'");
    view = finder.findRequiredView(source, R.id.login_activity_password, "field 'loginPasswordText'");
    target.loginPasswordText = finder.castView(view, R.id.login_activity_password, "field 'loginPasswordText'");
    view = finder.findRequiredView(source, R.id.login_activity_checkbox, "field 'loginCheckbox'");
    target.loginCheckbox = finder.castView(view, R.id.login_activity_checkbox, "field 'loginCheckbox'");
    // The description names both the field and onClick because this one view is used for the
    // binding and for the click listener set below.
    view = finder.findRequiredView(source, R.id.login_activity_button, "field 'loginButton' and method 'onClick'");
    target.loginButton = finder.castView(view, R.id.login_activity_button, "field 'loginButton'");
    ((View) view).setOnClickListener(
      new DebouncingOnClickListener() {
        // DebouncingOnClickListener drops clicks that follow an accepted one before it re-enables,
        // so a quick burst of taps reaches target.onClick once.
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the fields are cleared; the click listener added in inject stays on the button view.
   */
  @Override public void reset(T target) {
    target.loginNameText = null;
    target.loginPasswordText = null;
    target.loginCheckbox = null;
    target.loginButton = null;
  }
}
