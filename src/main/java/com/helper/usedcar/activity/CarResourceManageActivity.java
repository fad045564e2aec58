/*
 * Shows the car-resource management menu and opens a list screen or the add-car screen from it.
 * onCreate sets the layout, binds the views, fills the title bar, and then shows or hides the
 * evaluation entry according to the current role. That order is required because initTitle and
 * initData use views that exist only after setContentView and ButterKnife.inject. Each list entry
 * passes an "entry" string in a Bundle so the opened screen knows which list to show.
 */
package com.helper.usedcar.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.zensazo.helper.utils.Utils;

public class CarResourceManageActivity extends BaseActivity {

    @InjectView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;
    @InjectView(R.id.tv_titlebar_left1)
    TextView tvTitlebarLeft1;
    @InjectView(R.id.tv_titlebar_left)
    TextView tvTitlebarLeft;
    @InjectView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @InjectView(R.id.rl_one)
    RelativeLayout rlOne;
    @InjectView(R.id.edt_titlebar)
    EditText edtTitlebar;
    @InjectView(R.id.btn_titlebar)
    Button btnTitlebar;
    @InjectView(R.id.rl_titlebar_search)
    RelativeLayout rlTitlebarSearch;
    @InjectView(R.id.edt_seacher1)
    EditText edtSeacher1;
    @InjectView(R.id.tv_out)
    TextView tvOut;
    @InjectView(R.id.rl_titlebar_search1)
    RelativeLayout rlTitlebarSearch1;
    @InjectView(R.id.iv_titlebar_right)
    ImageView ivTitlebarRight;
    @InjectView(R.id.iv_seacher_one)
    ImageView ivSeacherOne;
    @InjectView(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;
    @InjectView(R.id.rl_all)
    RelativeLayout rlAll;
    @InjectView(R.id.titlebar)
    Toolbar titlebar;
    /**
     * These four rows and the add button below are the clickable entries that onViewClicked
     * dispatches on.
     */
    @InjectView(R.id.car_resource_manage_ll_allCar)
    LinearLayout carResourceManageLlAllCar;
    @InjectView(R.id.car_resource_manage_ll_mySource)
    LinearLayout carResourceManageLlMySource;
    @InjectView(R.id.car_resource_manage_ll_draft)
    LinearLayout carResourceManageLlDraft;
    @InjectView(R.id.car_resource_manage_ll_evalu)
    LinearLayout carResourceManageLlEvalu;
    @InjectView(R.id.car_resource_manage_btn_addCar)
    Button carResourceManageBtnAddcar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_resource_manage);
        // Must follow setContentView because it searches the freshly inflated layout; if any
        // annotated id is missing from activity_car_resource_manage, it fails here.
        ButterKnife.inject(this);
        initTitle();
        initData();
    }

    /**
     * initTitleBar runs first, and only then are tv_titlebar_title and iv_titlebar_left used;
     * those fields are inherited from BaseActivity, not declared in this class.
     */
    private void initTitle() {
        initTitleBar();
        tv_titlebar_title.setText("车源管理");
        iv_titlebar_left.setImageResource(R.drawable.titlebar_back);
    }

    /**
     * Shows the evaluation entry only when a current role exists and its name contains "评估师"
     * (appraiser). Because contains does a substring match, a role name that includes that word
     * among other text also shows the entry. With no current role (null), the entry is GONE.
     */
    private void initData() {
        EmployeeBean.FunauthEntity currentRole = Utils.getCurrentRole();
        if(currentRole!=null&&currentRole.getRolename().contains("评估师")){
            carResourceManageLlEvalu.setVisibility(View.VISIBLE);
        }else{
            carResourceManageLlEvalu.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.car_resource_manage_ll_allCar, R.id.car_resource_manage_ll_mySource, R.id.car_resource_manage_ll_draft, R.id.car_resource_manage_ll_evalu, R.id.car_resource_manage_btn_addCar})
    public void onViewClicked(View view) {
        // The switch matches the five ids listed in @OnClick; any other id falls through and does
        // nothing.
        switch (view.getId()) {
            case R.id.car_resource_manage_ll_allCar:
                //全部车源
                Bundle bundle = new Bundle();
                // The "entry" value selects the list: "allCar" goes to AllCarResourceActivity, and
                // the receiving screen reads the same key.
                bundle.putString("entry", "allCar");
                startActivity(AllCarResourceActivity.class, bundle);
                break;
            case R.id.car_resource_manage_ll_mySource:
                //我的车源
                Bundle bundle1 = new Bundle();
                // The mySource, draft and evalu entries all open CommomCarResourceActivity and
                // differ only in their "entry" value, so that screen's branching must stay in step
                // with these three strings.
                bundle1.putString("entry", "mySource");
                startActivity(CommomCarResourceActivity.class, bundle1);
                break;
            case R.id.car_resource_manage_ll_draft:
                //我的草稿
                Bundle bundle2 = new Bundle();
                bundle2.putString("entry", "draft");
                startActivity(CommomCarResourceActivity.class, bundle2);
                break;
            case R.id.car_resource_manage_ll_evalu:
                //我的评估
                Bundle bundle3 = new Bundle();
                bundle3.putString("entry", "evalu");
                startActivity(CommomCarResourceActivity.class, bundle3);
                break;
            case R.id.car_resource_manage_btn_addCar:
                //添加车源
                startActivity(CarAddActivity.class);
                break;
        }
    }
}
