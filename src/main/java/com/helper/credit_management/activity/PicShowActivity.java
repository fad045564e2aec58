/*
 * Image-viewing screen that, on creation, inflates its layout, binds its views through the
 * generated injector, and sets up the title bar with a back arrow and title text. It then reads
 * the image file path passed in the launching Intent. Tapping the back arrow closes the activity.
 */
package com.helper.credit_management.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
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

public class PicShowActivity extends BaseActivity {
    /**
     * Intent extra key for the image path. initView reads it with getStringExtra, which yields
     * null if the launcher did not supply it.
     */
    public static final String PARAMS_FILE_PATH = "filePath";
    /**
     * The fields are package-private rather than private because the generated injector in this
     * package assigns them directly.
     */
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
    @InjectView(R.id.pic_show_iv)
    ImageView picShowIv;

    private Context context;
    private String filePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before showView, because it sets the content view and reads filePath.
        initView();
        showView();
    }

    private void initView() {
        // The layout has to be set before ButterKnife.inject, since injection looks every required
        // id up in the current content view and throws for any that is missing.
        setContentView(R.layout.activity_pic_show);
        ButterKnife.inject(this);
        context = this;

        initTitleBar();
        setLeftImageViewMargins(context, iv_titlebar_left);
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        tv_titlebar_title.setText("大图查看");

        //解析参数
        filePath = getIntent().getStringExtra(PARAMS_FILE_PATH);

    }

    private void showView() {


    }

    /**
     * The injector attaches this method to the back arrow through a debounced listener.
     */
    @OnClick(R.id.iv_titlebar_left)
    public void onViewClicked() {
        finish();
    }
}
