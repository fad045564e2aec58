/*
 * Shows the web detail page for a car whose id arrives in the launching Intent, and lets the user
 * share a link to it. initView reads the id. initData checks it, starts the detail request, loads
 * the H5 page with the employee id appended and builds the share board. The board opens only after
 * the detail request has filled vehSrcInfBean, because its name and price form the share text. A
 * share goes to the clipboard, an SMS intent or an Umeng ShareAction whose outcome
 * CustomShareListener reports; onActivityResult forwards results to UMShareAPI and onDestroy
 * releases it.
 */
package com.helper.usedcar.activity.cardealermaintain;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.LinearLayout;

import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.google.gson.Gson;
import com.helper.usedcar.base.BaseActivityNew;
import com.helper.usedcar.bean.VehSrcInfBean;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.ShareBoardConfig;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.utils.StringUtils;
import com.views.ProgressWebView;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

/**
 * 车辆详情WEB界面
 */
public class CarDetailWebViewActivity extends BaseActivityNew {

    /**
     * Outcome listener created in initData and kept in a field so each per-platform ShareAction
     * built in the board callback can reuse it.
     */
    private UMShareListener mShareListener;
    /**
     * Share board listing WEIXIN, WEIXIN_CIRCLE and SMS plus a custom copy-link button; it stays
     * null unless initData gets past its carId check, and the toolbar click opens it.
     */
    private ShareAction mShareAction;
    /**
     * Parsed car detail; it stays null until a successful reply carrying data arrives, and the
     * toolbar click treats null as "still loading".
     */
    private VehSrcInfBean vehSrcInfBean = null;
    @InjectView(R.id.progressWebView)
    ProgressWebView progressWebView;
    @InjectView(R.id.layoutContiner)
    LinearLayout layoutContiner;

    /**
     * 传递参数
     */
    public static void goCarDetailWebViewActivity(Context context, String carId) {
        // The extra key "carId" must match the key initView reads, or the screen shows the
        // parameter error and loads nothing.
        Intent intent = new Intent(context, CarDetailWebViewActivity.class);
        intent.putExtra("carId", carId);
        context.startActivity(intent);
    }

    private String carId = "";
    private String url = "";
    /**
     * Same page address as url but without the userId parameter; this form is what gets copied,
     * texted or shared.
     */
    private String shareURL = "";
    /**
     * Fixed title used for every web share.
     */
    private String titile = "星河有好车，等您“贷”回家！";


    @Override
    public int getLayoutId() {
        return R.layout.activity_car_detail_webview;
    }

    @Override
    public void initToolBar() {
        mCommonToolbar.setCenterTitle("车辆详情");
        mCommonToolbar.setLeftImageview(R.drawable.titlebar_back);
        mCommonToolbar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mCommonToolbar.setRightImageview(R.drawable.btn_share_selector);
        mCommonToolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are turned away with a toast until the detail request has set
                // vehSrcInfBean, since the board callback reads its name and price.
                if (vehSrcInfBean != null) {
                    ShareBoardConfig config = new ShareBoardConfig();
                    config.setMenuItemBackgroundShape(ShareBoardConfig.BG_SHAPE_CIRCULAR);
                    mShareAction.open(config);
                } else {
                    ToastUtils.showToast("获取车辆信息中，请稍后...");
                }
            }
        });
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // Holds whatever the caller passed; initData checks it with StringUtils.isEmpty before any
        // use.
        carId = intent.getStringExtra("carId");
    }

    @Override
    public void initData() {
        // Without a car id nothing is requested or loaded, and mShareAction is never built.
        if (StringUtils.isEmpty(carId)) {
            ToastUtils.showToast(R.string.params_exception);
            return;
        }

        // The detail result comes back through the callback in getCarDetail, separately from the
        // page load below.
        getCarDetail(carId);

        progressWebView.getSettings().setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes the WebView fetch the page from the network instead of using cached
        // copies.
        progressWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        try {
            // Example: with carId "42" the shared link is USED_CAR_H5 followed by
            // "#/m/details?id=42".
            shareURL = ConfigNew.USED_CAR_H5 + "#/m/details?id=" + carId;

            EmployeeBean employeeBean = Utils.getEmployee();
            // With no logged-in employee the page still loads, ending in an empty "&userId="
            // parameter.
            String userId = "";
            if (employeeBean != null) {
                userId = employeeBean.getEMPLOYEE_ID();
            }
            url = ConfigNew.USED_CAR_H5 + "#/m/details?id=" + carId + "&userId=" + userId;
            progressWebView.loadUrl(url);
        } catch (Exception e) {
            ToastUtils.showToast("URL地址错误");
        }

        mShareListener = new CustomShareListener(this);
        // Built once here; each tap on the board creates its own ShareAction for the chosen
        // platform rather than sharing through this one.
        mShareAction = new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SMS)
                .addButton("复制链接", "复制链接", "umeng_socialize_copyurl", "umeng_socialize_copyurl")
                .setShareboardclickCallback(new ShareBoardlistener() {
                    @Override
                    public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {

                        String title = titile;//标题
                        // Share description: the product name, plus a space, the price and "万"
                        // when slPrice is present, e.g. name "X" with slPrice "12.5" gives "X
                        // 12.5万".
                        String context = StringUtils.getString(vehSrcInfBean.prdNm);
                        if (!StringUtils.isEmpty(vehSrcInfBean.slPrice)) {
                            context = context+" "+vehSrcInfBean.slPrice + "万";
                        }

                        // The custom button is recognised by its display word, which must equal
                        // the label passed to addButton above.
                        if (snsPlatform.mShowWord.equals("复制链接")) {
                            try {
                                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                ClipData clip = ClipData.newPlainText("Label", shareURL);
                                clipboard.setPrimaryClip(clip);
                                ToastUtils.showToast("复制成功");
                            } catch (Exception e) {
                                ToastUtils.showToast("复制失败");
                            }
                        } else if (share_media == SHARE_MEDIA.SMS) {
                            Uri smsToUri = Uri.parse("smsto:");
                            Intent intent = new Intent(android.content.Intent.ACTION_VIEW, smsToUri);
                            // The SMS body is the description followed directly by the link with
                            // no separator; this path bypasses the share SDK, so mShareListener
                            // gets no callback.
                            intent.putExtra("sms_body", context + shareURL);
                            intent.setType("vnd.android-dir/mms-sms");
                            // The result for request code 1002 still passes through
                            // onActivityResult to UMShareAPI like any other.
                            startActivityForResult(intent, 1002);
                        } else {
                            UMWeb umWeb = new UMWeb(shareURL);
                            umWeb.setTitle(title);
                            umWeb.setDescription(context);
                            umWeb.setThumb(new UMImage(mActivity, R.drawable.icon_share));
                            // Uses a bundled drawable as the thumbnail and reports the outcome to
                            // mShareListener.
                            new ShareAction(mActivity).withMedia(umWeb).setPlatform(share_media).setCallback(mShareListener).share();
                        }
                    }
                });
    }

    /**
     * 获取车辆详情信息
     */
    private void getCarDetail(String carId) {
        // Parses the raw JSON itself: success 1 stores "data" as VehSrcInfBean, 9 shows info in a
        // dialog, 10 hands the whole response to Utils.forceUpdate, and any other code toasts
        // info. A reply missing "success" or "info" throws and ends in the generic server-error
        // toast.
        HttpApi.ucGetCarDetaibyId(carId, new JsonCallback<String>(mActivity) {
            @Override
            public void handleStart() {
            }

            @Override
            public void handleError(Throwable e) {
                ToastUtils.showToast(R.string.common_server_error);
                dismissDialog();
            }

            @Override
            public void handleSuccess(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    int success = json.getInt("success");
                    String info = json.getString("info");
                    switch (success) {
                        case 1: {
                            if (json.has("data")) {
                                // If "data" is absent the field keeps its previous value; a JSON
                                // null yields null from Gson, which the next check reports.
                                vehSrcInfBean = new Gson().fromJson(json.getString("data"), VehSrcInfBean.class);
                                if (vehSrcInfBean == null) {
                                    ToastUtils.showToast(R.string.common_no_data);
                                }
                            }
                        }
                        break;
                        case 9:
                            Utils.showDialogHint(mActivity, info);
                            break;
                        case 10:
                            Utils.forceUpdate(mActivity, response);
                            break;
                        default:
                            ToastUtils.showToast(info);
                            break;
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding lets the share SDK complete platform flows that come back through an activity
        // result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Closes the share board if it is open when the configuration changes, for example on
        // rotation.
        mShareAction.close();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share SDK for this activity; any failure while clearing the WebView below
        // is ignored.
        UMShareAPI.get(this).release();
        try {
            progressWebView.clearHistory();
            progressWebView.clearFormData();
        } catch (Exception e) {

        }
    }


    /**
     * Holds the activity only through a WeakReference, so a late share callback does not keep a
     * finished activity in memory.
     */
    private static class CustomShareListener implements UMShareListener {

        private WeakReference<Activity> mActivity;

        private CustomShareListener(Activity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Matched by enum name; saving to favourites gets its own message instead of the share
            // message.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                ToastUtils.showToast("收藏成功啦");
            } else {
                // No success toast for these platforms, SMS and MORE among them; onError checks
                // the same list.
                if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                        && platform != SHARE_MEDIA.EMAIL
                        && platform != SHARE_MEDIA.FLICKR
                        && platform != SHARE_MEDIA.FOURSQUARE
                        && platform != SHARE_MEDIA.TUMBLR
                        && platform != SHARE_MEDIA.POCKET
                        && platform != SHARE_MEDIA.PINTEREST

                        && platform != SHARE_MEDIA.INSTAGRAM
                        && platform != SHARE_MEDIA.GOOGLEPLUS
                        && platform != SHARE_MEDIA.YNOTE
                        && platform != SHARE_MEDIA.EVERNOTE) {

                    ToastUtils.showToast("分享成功啦");
                }

            }

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                    && platform != SHARE_MEDIA.EMAIL
                    && platform != SHARE_MEDIA.FLICKR
                    && platform != SHARE_MEDIA.FOURSQUARE
                    && platform != SHARE_MEDIA.TUMBLR
                    && platform != SHARE_MEDIA.POCKET
                    && platform != SHARE_MEDIA.PINTEREST

                    && platform != SHARE_MEDIA.INSTAGRAM
                    && platform != SHARE_MEDIA.GOOGLEPLUS
                    && platform != SHARE_MEDIA.YNOTE
                    && platform != SHARE_MEDIA.EVERNOTE) {

                ToastUtils.showToast("分享失败啦");
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // Every cancel toasts, whatever the platform.
            ToastUtils.showToast("分享取消了");
        }
    }

}
