/*
 * Shows one line of text, passed in the fragment's arguments under "text", and reports lifecycle
 * and visibility changes to the GrowingIO VdsAgent. Each lifecycle override first calls the
 * superclass and then forwards the same event, with this fragment, to the agent.
 */
package com.example.admin.frameworks.drawer;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

/**
 * 主 Activity 内容区域显示的 Fragment
 */
@SuppressLint("NewApi")
@Instrumented
public class ContentFragment extends Fragment {
    private TextView textView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.framework_layout_drawer_content, container, false);
        textView = (TextView) view.findViewById(R.id.textView);
        // getArguments returns null unless an arguments Bundle was set before the fragment was
        // attached, so one must be supplied; a missing "text" key yields null.
        String text = getArguments().getString("text");
        textView.setText(text);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }
}
