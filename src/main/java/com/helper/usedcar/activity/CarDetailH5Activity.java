/*
 * Shows a car's detail page as a web page inside the app. onCreate reads the "id" extra. initTitle
 * then sets up the WebView with UTF-8 text, JavaScript on and no cache. It attaches a client that
 * reports load progress and one that keeps link navigation inside the view, then loads the detail
 * route with the id appended. The progress bar is shown at the start and hidden once loading
 * reaches 100.
 */
package com.helper.usedcar.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.zensazo.helper.ConfigNew;

/**
 * 车辆详情H5界面
 */

public class CarDetailH5Activity extends BaseActivity{
    @InjectView(R.id.wv)
    WebView webView;
    @InjectView(R.id.progressbar)
    ProgressBar progressbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_detail_h5);
        ButterKnife.inject(this);

        String id = getIntent().getStringExtra("id");
        initTitle(id);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initTitle(String id) {
        initTitleBar();
        iv_titlebar_left.setImageResource(R.drawable.titlebar_back);
        progressbar.setVisibility(View.VISIBLE);
        WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        MyWebChromeClient chromeClient = new MyWebChromeClient();
        webView.setWebChromeClient(chromeClient);
        // The analytics agent is also given the chrome client, but only when its class check
        // passes.
        if (VdsAgent.isRightClass("android/webkit/WebView", "setWebChromeClient", "(Landroid/webkit/WebChromeClient;)V",
                "android/webkit/WebView")) {
            VdsAgent.setWebChromeClient(webView, chromeClient);
        }
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                if (VdsAgent.isRightClass("android/webkit/WebView", "loadUrl", "(Ljava/lang/String;)V",
                        "android/webkit/WebView")) {
                    VdsAgent.loadUrl((View) view, url);
                }
                return true;
            }
        });

        // With a null or empty id no page is requested.
        if(!TextUtils.isEmpty(id)){
            // The id follows a "#/m/details" fragment route; for example, id 42 gives USED_CAR_H5
            // followed by "#/m/details?id=42".
            String mUrl = ConfigNew.USED_CAR_H5 + "#/m/details?id=" + id;
            webView.loadUrl(mUrl);
            if (VdsAgent.isRightClass("android/webkit/WebView", "loadUrl", "(Ljava/lang/String;)V",
                    "android/webkit/WebView")) {
                VdsAgent.loadUrl((View) webView, mUrl);
            }
        }
    }

    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            VdsAgent.onProgressChangedStart(view, newProgress);
            // At 100 the bar hides. Any lower value shows it again if it was hidden, so a later
            // page load shows progress again.
            if (newProgress == 100) {
                progressbar.setVisibility(View.GONE);
            } else {
                if (progressbar.getVisibility() == View.GONE)
                    progressbar.setVisibility(View.VISIBLE);
                progressbar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
            VdsAgent.onProgressChangedEnd(view, newProgress);
        }
    }
}
