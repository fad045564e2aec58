/*
 * Fragment base that inflates its layout, binds it with ButterKnife, then runs initView and
 * initData once the view exists. The dialog calls go to the host activity only when it is a
 * BaseActivityNew; otherwise they do nothing.
 */
package com.helper.usedcar.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Base of the newer fragments: inflates getLayoutResId, binds its views, then initView and initData.
 */
public abstract class BaseFragmentNew extends Fragment {

    protected Activity mActivity;
    protected Context mContext;

    public abstract int getLayoutResId();

    public abstract void initView();

    public abstract void initData();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // Both fields are set here, before onCreateView, so initView, initData and initAdapter can
        // use them.
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        View view = inflater.inflate(getLayoutResId(), container, false);
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after onCreateView has returned, so the injected fields are set. It runs again
        // each time the view is recreated.
        initView();
        initData();
    }

    public void showDialog() {
        if (mActivity instanceof BaseActivityNew) {
            ((BaseActivityNew) mActivity).showDialog();
        }
    }

    public void dismissDialog() {
        if (mActivity instanceof BaseActivityNew) {
            ((BaseActivityNew) mActivity).dismissDialog();
        }
    }
}
