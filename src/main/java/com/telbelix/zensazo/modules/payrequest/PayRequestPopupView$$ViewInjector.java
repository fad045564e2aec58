/*
 * ButterKnife injector for PayRequestPopupView that fills its eight @InjectView title-bar fields
 * from a view source, and clears them again in reset. Each id is looked up with findRequiredView,
 * then cast to the field's type by castView. The quoted field name is the description used in the
 * error raised when an id is missing or a view has the wrong type.
 */
package com.telbelix.zensazo.modules.payrequest;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;

/**
 * T is bounded by PayRequestPopupView, so the package-private view fields are directly assignable.
 */
public class PayRequestPopupView$$ViewInjector<T extends com.telbelix.zensazo.modules.payrequest.PayRequestPopupView> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails if the id is absent from the source, so the layout must contain
        // all eight title-bar ids for inject to finish.
        target.mIvTitlebarLeft = finder.castView((android.view.View) finder.findRequiredView(source, R.id.iv_titlebar_left, "field 'mIvTitlebarLeft'"), R.id.iv_titlebar_left, "field 'mIvTitlebarLeft'");
        target.mTvTitlebarLeft = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_titlebar_left, "field 'mTvTitlebarLeft'"), R.id.tv_titlebar_left, "field 'mTvTitlebarLeft'");
        target.mTvTitlebarTitle = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'"), R.id.tv_titlebar_title, "field 'mTvTitlebarTitle'");
        target.mEdtTitlebar = finder.castView((android.view.View) finder.findRequiredView(source, R.id.edt_titlebar, "field 'mEdtTitlebar'"), R.id.edt_titlebar, "field 'mEdtTitlebar'");
        target.mBtnTitlebar = finder.castView((android.view.View) finder.findRequiredView(source, R.id.btn_titlebar, "field 'mBtnTitlebar'"), R.id.btn_titlebar, "field 'mBtnTitlebar'");
        target.mRlTitlebarSearch = finder.castView((android.view.View) finder.findRequiredView(source, R.id.rl_titlebar_search, "field 'mRlTitlebarSearch'"), R.id.rl_titlebar_search, "field 'mRlTitlebarSearch'");
        target.mIvTitlebarRight = finder.castView((android.view.View) finder.findRequiredView(source, R.id.iv_titlebar_right, "field 'mIvTitlebarRight'"), R.id.iv_titlebar_right, "field 'mIvTitlebarRight'");
        target.mTvTitlebarRight = finder.castView((android.view.View) finder.findRequiredView(source, R.id.tv_titlebar_right, "field 'mTvTitlebarRight'"), R.id.tv_titlebar_right, "field 'mTvTitlebarRight'");
    }

    @Override
    public void reset(T target) {
        // Nulling every field drops the target's references to the views, so they are not held
        // after unbinding.
        target.mIvTitlebarLeft = null;
        target.mTvTitlebarLeft = null;
        target.mTvTitlebarTitle = null;
        target.mEdtTitlebar = null;
        target.mBtnTitlebar = null;
        target.mRlTitlebarSearch = null;
        target.mIvTitlebarRight = null;
        target.mTvTitlebarRight = null;
    }
}
