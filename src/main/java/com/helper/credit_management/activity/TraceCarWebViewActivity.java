/*
 * Shows a vehicle-tracking web page for one VIN passed in the launching intent. onCreate inflates
 * the layout, binds the title-bar and web views with ButterKnife, then calls initView, which sets
 * up the title bar and loads the page. JavaScript is enabled, and a WebViewClient keeps links the
 * user follows inside the same view.
 */
package com.helper.credit_management.activity;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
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

public class TraceCarWebViewActivity extends BaseActivity {


    @InjectView(com.umeng.message.lib.R.id.webView)
    WebView webView;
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
    @InjectView(R.id.tv_out)
    TextView tvOut;
    @InjectView(R.id.edt_seacher1)
    EditText edtSeacher1;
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

    private Context context;
    private String vin;
    /**
     * Intent extra key that launching code must use to pass the VIN string; initView reads it
     * once.
     */
    public static final String PARAMS_VIN="vin_code";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview_trace_car);
        // Must come after setContentView, because the annotated fields are looked up in the
        // inflated layout; initView relies on them being bound.
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {
        context=this;
        tvTitlebarTitle.setText("车辆追踪");
        ivTitlebarLeft.setVisibility(View.VISIBLE);
        // setLeftImageViewMargins is inherited from BaseActivity and receives the context stored
        // just above.
        setLeftImageViewMargins(context,ivTitlebarLeft);
        ivTitlebarLeft.setBackgroundResource(R.drawable.titlebar_back);
        vin= getIntent().getStringExtra(PARAMS_VIN);

        webView.getSettings().setJavaScriptEnabled(true);
        // Uri.encode escapes reserved characters so the VIN stays one path segment, e.g. "AB/12"
        // becomes "AB%2F12"; the trailing slash closes the path.
        String url = "https://vehicle-service.example/hvdm/webInterface/chaseVehicle/index/"+ Uri.encode(vin)+"/";
        webView.loadUrl(url);
        // VdsAgent.loadUrl gets the same view and URL only when isRightClass accepts these class
        // and signature strings; the page itself was already loaded by the line above.
        if (VdsAgent.isRightClass("android/webkit/WebView", "loadUrl", "(Ljava/lang/String;)V",
                "android/webkit/WebView")) {
            VdsAgent.loadUrl((View) webView, url);
        }
        // The client is set after the first loadUrl, so it handles links clicked in the page
        // rather than the initial load.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                if (VdsAgent.isRightClass("android/webkit/WebView", "loadUrl", "(Ljava/lang/String;)V",
                        "android/webkit/WebView")) {
                    VdsAgent.loadUrl((View) view, url);
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }
}
