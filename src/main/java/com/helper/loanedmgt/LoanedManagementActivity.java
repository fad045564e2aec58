/*
 * Screen titled "贷后管理" that shows a single list page inside a ViewPager, with a search icon in the
 * title bar. onCreate calls initView, which sets the layout, binds the annotated fields through
 * ButterKnife and then configures them. Taps on the right title-bar image reach onClick, which
 * opens SeacherAcitity.
 */
package com.helper.loanedmgt;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zensazo.helper.activity.SeacherAcitity;
import com.zensazo.helper.adapter.ProjectAndPaymentListAdapter;
import com.zensazo.helper.view.tabmenu.PagerSlidingTabStrip;

/**
 * 贷后管理
 */
public class LoanedManagementActivity extends BaseActivity {

    @InjectView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;
    @InjectView(R.id.iv_titlebar_right)
    ImageView ivTitlebarright;
    @InjectView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @InjectView(R.id.rl_titlebar_search)
    RelativeLayout rlTitlebarSearch;
    @InjectView(R.id.tv_titlebar_left)
    TextView tvTitlebarLeft;
    @InjectView(R.id.edt_titlebar)
    EditText edtTitlebar;
    @InjectView(R.id.btn_titlebar)
    Button btnTitlebar;
    @InjectView(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;
    @InjectView(R.id.tv_prj_hint)
    TextView tvPrjHint;
    @InjectView(R.id.titlebar)
    Toolbar titlebar;
    @InjectView(R.id.tabs)
    PagerSlidingTabStrip tabs;
    @InjectView(R.id.pager)
    ViewPager pager;
    @InjectView(R.id.btn_addcar)
    Button btnAddcar;
    /**
     * Both arrays hold one entry and are passed together to the pager adapter in initView, along
     * with the adapter's TYPE_LOANED_MGT type.
     */
    private String[] titles = {"审核通过"};
    private String[] titlesStatus = {"2"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        // The layout must be set before ButterKnife.inject, because the binder looks up every
        // annotated id in it; every field used below depends on that.
        setContentView(R.layout.activity_project);
        ButterKnife.inject(this);
        ivTitlebarright.setVisibility(View.VISIBLE);
        ivTitlebarright.setImageResource(R.mipmap.sousuoup_icon);
        tvTitlebarTitle.setText("贷后管理");
        ivTitlebarLeft.setImageResource(R.drawable.titlebar_back);
        pager.setAdapter(new ProjectAndPaymentListAdapter(getSupportFragmentManager(), ProjectAndPaymentListAdapter.TYPE_LOANED_MGT, titles, titlesStatus));
        // The strip is attached to the pager before it is hidden. With only one title, GONE
        // removes the strip from the layout, so it takes up no space.
        tabs.setViewPager(pager);
        tabs.setVisibility(View.GONE);
        btnAddcar.setVisibility(View.GONE);
    }

    @Override
    @OnClick(R.id.iv_titlebar_right)
    @Instrumented
    public void onClick(View view) {
        // The analytics agent records the tap first, then BaseActivity gets to handle any shared
        // title-bar ids before the switch below.
        VdsAgent.onClick(this, view);
        super.onClick(view);
        switch (view.getId()) {
            // Only the right-hand image is wired to this method by the binder; for any other id
            // nothing happens after the base class call.
            case R.id.iv_titlebar_right:
                // The search screen receives the string extra "4" under the key "flag".
                Intent intent = new Intent(getBaseContext(), SeacherAcitity.class);
                intent.putExtra("flag", "4");
                startActivity(intent);
                break;
        }
    }
}
