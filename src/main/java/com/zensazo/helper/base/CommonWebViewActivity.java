/*
 * Shows a web page or raw HTML in a ProgressWebView. toWebViewActivity starts the activity with
 * the content in the "url" extra, and initView copies that extra into url. initData relies on that
 * value: it enables JavaScript, turns off caching, sets the toolbar title, then loads the value as
 * a URL when RegularUtil.isUrl accepts it, or as HTML text otherwise. Each load is reported to the
 * GrowingIO agent. getCarDetail fetches a vehicle record by id into vehSrcInfBean. onDestroy
 * clears the WebView's history and form data.
 */
package com.zensazo.helper.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.LinearLayout;

import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.usedcar.base.BaseActivityNew;
import com.helper.usedcar.bean.VehSrcInfBean;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.utils.RegularUtil;
import com.views.ProgressWebView;

import org.json.JSONObject;

public class CommonWebViewActivity extends BaseActivityNew {
    @InjectView(R.id.progressWebView)
    ProgressWebView progressWebView;
    @InjectView(R.id.layoutContiner)
    LinearLayout layoutContiner;

    /**
     * Set only by getCarDetail when the response code is 1 and a data field is present.
     */
    private VehSrcInfBean vehSrcInfBean = null;
    /**
     * Holds either an address or HTML markup. It stays empty until initView reads the extra.
     */
    private String url = "";
    /**
     * Shown as the toolbar title by initData.
     */
    private String title = "通知";

    /**
     * The extra may hold an address or HTML text, because initData decides at load time how to
     * treat it.
     */
    public static void toWebViewActivity(Context context, String url) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_detail_webview;
    }

    @Override
    public void initToolBar() {
        // The center title starts blank, and initData fills it in later.
        mCommonToolbar.setCenterTitle("");
        mCommonToolbar.setLeftImageview(R.drawable.titlebar_back);
        mCommonToolbar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
    }

    @Override
    public void initView() {
        // getStringExtra gives null when the activity was started without the extra.
        url = getIntent().getStringExtra("url");
    }

    @Override
    public void initData() {
        // LOAD_NO_CACHE makes the WebView ignore cached copies and load every resource again.
        progressWebView.getSettings().setJavaScriptEnabled(true);
        progressWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // tracked is cleared only when the platform WebView check fails, and the second check runs
        // only then, so at most one load report is sent for each load.
        boolean tracked = true;
        try {
            mCommonToolbar.setCenterTitle(title);
            if (RegularUtil.isUrl(url)) {
                progressWebView.loadUrl(url);
                // GrowingIO tracking for whichever WebView implementation is in use
                if (VdsAgent.isRightClass("com/views/ProgressWebView", "loadUrl", "(Ljava/lang/String;)V",
                        "android/webkit/WebView")) {
                    VdsAgent.loadUrl((View) progressWebView, url);
                } else {
                    tracked = false;
                }
                if (!tracked && VdsAgent.isRightClass("com/views/ProgressWebView", "loadUrl", "(Ljava/lang/String;)V",
                        "com/tencent/smtt/sdk/WebView")) {
                    VdsAgent.loadUrl((View) progressWebView, url);
                }
            } else {
                // Non-URL input is rendered as an HTML document with no base URL. For example,
                // "<p>hi</p>" is shown as a paragraph.
                progressWebView.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null);
                // GrowingIO tracking for whichever WebView implementation is in use
                if (VdsAgent.isRightClass("com/views/ProgressWebView", "loadDataWithBaseURL",
                        "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V",
                        "android/webkit/WebView")) {
                    VdsAgent.loadDataWithBaseURL((View) progressWebView, null, url, "text/html", "UTF-8", null);
                } else {
                    tracked = false;
                }
                if (!tracked && VdsAgent.isRightClass("com/views/ProgressWebView", "loadDataWithBaseURL",
                        "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V",
                        "com/tencent/smtt/sdk/WebView")) {
                    VdsAgent.loadDataWithBaseURL((View) progressWebView, null, url, "text/html", "UTF-8", null);
                }
            }
        } catch (Exception e) {
            // Any exception from setting the title or loading ends up here, and the page stays
            // blank.
            ToastUtils.showToast("URL地址错误");
        }

    }

    private void getCarDetail(String id) {
        // The callback is tied to mActivity, and the handlers below run with the raw response
        // text.
        HttpApi.ucGetCarDetaibyId(id, new JsonCallback<String>(mActivity) {
            @Override
            public void handleStart() {

            }

            @Override
            public void handleSuccess(String response) {

                try {
                    JSONObject object = new JSONObject(response);
                    // Both keys are required. A missing one throws JSONException, which the catch
                    // below turns into the server-error toast.
                    int state = object.getInt("success");
                    String info = object.getString("info");
                    switch (state) {
                        // Code 9 shows info in a dialog, 10 passes the whole response to
                        // forceUpdate, 1 parses data, and any other code shows info as a toast.
                        case 9:
                            Utils.showDialogHint(CommonWebViewActivity.this.mActivity, info);
                            break;
                        case 10:
                            Utils.forceUpdate(CommonWebViewActivity.this.mActivity, response);
                            break;
                        case 1:
                            // When data is absent, vehSrcInfBean keeps its previous value and no
                            // message is shown.
                            if (object.has("data")) {
                                vehSrcInfBean = new Gson().fromJson(object.getString("data"), VehSrcInfBean.class);
                                // Gson returns null when data holds a JSON null, and that case
                                // shows the no-data toast.
                                if (vehSrcInfBean == null) {
                                    ToastUtils.showToast(R.string.common_no_data);
                                }
                            }
                            break;
                        default:
                            ToastUtils.showToast(info);
                            break;
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                }
            }

            @Override
            public void handleError(Throwable exception) {
                // Network or request failures show a generic error and close the base activity's
                // progress dialog.
                ToastUtils.showToast(R.string.common_server_error);
                CommonWebViewActivity.this.dismissDialog();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDestroy() {
        // History and form data are cleared after the base teardown. Any exception is only logged,
        // so onDestroy still completes.
        super.onDestroy();
        try {
            progressWebView.clearHistory();
            progressWebView.clearFormData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
