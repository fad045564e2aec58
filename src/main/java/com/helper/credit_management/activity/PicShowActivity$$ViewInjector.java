/*
 * Binds the views of PicShowActivity's layout to its fields, wires the back-arrow click, and
 * clears those fields again on reset. ButterKnife calls inject with a Finder that looks each id up
 * in source. Every lookup is required, so a layout missing any of the seventeen ids fails during
 * injection rather than later with a null field. reset nulls the same seventeen fields so the
 * activity stops holding references to the view tree.
 */
package com.helper.credit_management.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.example.admin.frameworks.R;

/**
 * T is bounded by PicShowActivity so the same injector can fill the fields of a subclass, since
 * every field is reached through T.
 */
public class PicShowActivity$$ViewInjector<T extends PicShowActivity>
  implements ButterKnife.Injector<T>
{
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source)
  {
    // The back arrow is kept in a local because it is both stored in a field and given a click
    // listener.
    View view = (View)finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'ivTitlebarLeft' and method 'onViewClicked'");
    target.ivTitlebarLeft = ((ImageView)finder.castView(view, R.id.iv_titlebar_left, "field 'ivTitlebarLeft'"));
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap on the back arrow
    // calls onViewClicked, and therefore finish, once.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        // target is declared final in the signature so this anonymous listener can capture it.
        target.onViewClicked();
      }
    });
    // The remaining views are bound as fields only, with no listeners, and none depends on
    // another, so their order has no effect.
    target.tvTitlebarLeft1 = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_titlebar_left1, "field 'tvTitlebarLeft1'"), R.id.tv_titlebar_left1, "field 'tvTitlebarLeft1'"));
    target.tvTitlebarLeft = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'tvTitlebarLeft'"), R.id.tv_titlebar_left, "field 'tvTitlebarLeft'"));
    target.tvTitlebarTitle = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'"), R.id.tv_titlebar_title, "field 'tvTitlebarTitle'"));
    target.rlOne = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_one, "field 'rlOne'"), R.id.rl_one, "field 'rlOne'"));
    target.edtTitlebar = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.edt_titlebar, "field 'edtTitlebar'"), R.id.edt_titlebar, "field 'edtTitlebar'"));
    target.btnTitlebar = ((Button)finder.castView((View)finder.findRequiredView(source, R.id.btn_titlebar, "field 'btnTitlebar'"), R.id.btn_titlebar, "field 'btnTitlebar'"));
    target.rlTitlebarSearch = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_titlebar_search, "field 'rlTitlebarSearch'"), R.id.rl_titlebar_search, "field 'rlTitlebarSearch'"));
    target.edtSeacher1 = ((EditText)finder.castView((View)finder.findRequiredView(source, R.id.edt_seacher1, "field 'edtSeacher1'"), R.id.edt_seacher1, "field 'edtSeacher1'"));
    target.tvOut = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_out, "field 'tvOut'"), R.id.tv_out, "field 'tvOut'"));
    target.rlTitlebarSearch1 = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_titlebar_search1, "field 'rlTitlebarSearch1'"), R.id.rl_titlebar_search1, "field 'rlTitlebarSearch1'"));
    target.ivTitlebarRight = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'ivTitlebarRight'"), R.id.iv_titlebar_right, "field 'ivTitlebarRight'"));
    target.ivSeacherOne = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.iv_seacher_one, "field 'ivSeacherOne'"), R.id.iv_seacher_one, "field 'ivSeacherOne'"));
    target.tvTitlebarRight = ((TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'tvTitlebarRight'"), R.id.tv_titlebar_right, "field 'tvTitlebarRight'"));
    target.rlAll = ((RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.rl_all, "field 'rlAll'"), R.id.rl_all, "field 'rlAll'"));
    target.titlebar = ((Toolbar)finder.castView((View)finder.findRequiredView(source, R.id.titlebar, "field 'titlebar'"), R.id.titlebar, "field 'titlebar'"));
    target.picShowIv = ((ImageView)finder.castView((View)finder.findRequiredView(source, R.id.pic_show_iv, "field 'picShowIv'"), R.id.pic_show_iv, "field 'picShowIv'"));
  }

  @Override
  public void reset(T target)
  {
    target.ivTitlebarLeft = null;
    target.tvTitlebarLeft1 = null;
    target.tvTitlebarLeft = null;
    target.tvTitlebarTitle = null;
    target.rlOne = null;
    target.edtTitlebar = null;
    target.btnTitlebar = null;
    target.rlTitlebarSearch = null;
    target.edtSeacher1 = null;
    target.tvOut = null;
    target.rlTitlebarSearch1 = null;
    target.ivTitlebarRight = null;
    target.ivSeacherOne = null;
    target.tvTitlebarRight = null;
    target.rlAll = null;
    target.titlebar = null;
    target.picShowIv = null;
  }
}
