/*
 * Screen that lists payment requests split by status. It sets the content layout, binds the
 * title-bar views, and wires the back and search buttons. It then fills a ViewPager through a
 * payment-type list adapter and links the tab strip to that pager. The titles and titles_status
 * arrays travel together, giving one status code per tab.
 */
package com.telbelix.zensazo.modules.payrequest;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zensazo.helper.activity.SeacherAcitity;
import com.zensazo.helper.adapter.ProjectAndPaymentListAdapter;
import com.zensazo.helper.view.tabmenu.PagerSlidingTabStrip;

/**
 * 付款申请页面
 */
public class PayRequestActivity extends BaseActivity {

    Button btnAddcar;
    /**
     * Index-aligned with titles_status, so tab 4 shows 已驳回 and pairs with status "5". Reordering
     * one array without the other mislabels the tabs.
     */
    String[] titles = new String[]{"全部","待提交","放款中","已放款","已驳回","不通过"};
    /**（ status:申請狀態（“”:全部申請,“2”:放款中,“3”:已放款,“1”:待提交,“4”：不通過,“5”：已駁回）*/
    private String[] titles_status = new String[]{"","1","2","3","5","4"};
    ViewPager pager;
    PagerSlidingTabStrip tabs;

    @InjectView(R.id.iv_titlebar_left) ImageView ivTitlebarLeft;
    @InjectView(R.id.iv_titlebar_right) ImageView ivTitlebarright;
    @InjectView(R.id.tv_titlebar_title) TextView tvTitlebarTitle;
    @InjectView(R.id.rl_titlebar_search)RelativeLayout rlTitlebarSearch;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        // The layout must be set before ButterKnife.inject, because inject looks up the annotated
        // views inside it.
        setContentView(R.layout.activity_project);
        ButterKnife.inject(this);
        edt_titlebar= (EditText) findViewById(R.id.edt_titlebar);
        ivTitlebarright.setVisibility(View.VISIBLE);
        ivTitlebarright.setImageResource(R.mipmap.sousuoup_icon);
        tvTitlebarTitle.setText("付款申请");
        ivTitlebarLeft.setImageResource(R.drawable.titlebar_back);
        ivTitlebarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                // Hands the click to VdsAgent first, then finishes the activity to return to the
                // previous screen.
                VdsAgent.onClick(this, view);
                PayRequestActivity.this.finish();
            }
        });
        //标题栏搜索按钮点击事件
        ivTitlebarright.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                Intent intent = new Intent(getBaseContext(), SeacherAcitity.class);
                intent.putExtra("flag","2");
                startActivity(intent);
            }
        });

        pager = (ViewPager) findViewById(R.id.pager);
        btnAddcar = (Button) findViewById(R.id.btn_addcar);
        // The add button from the shared layout is hidden on this screen.
        btnAddcar.setVisibility(View.GONE);
        tabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);
        // Passes the tab titles and their matching status codes in the same order, together with
        // the payment list type.
        pager.setAdapter(new ProjectAndPaymentListAdapter(getSupportFragmentManager(), ProjectAndPaymentListAdapter.TYPE_PAYMENT,
                titles, titles_status));
        // Called after the adapter is set, so the strip is attached to a pager that already has
        // its pages.
        tabs.setViewPager(pager);
    }
}
