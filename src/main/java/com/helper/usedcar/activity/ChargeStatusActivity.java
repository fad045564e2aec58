/*
 * Shows an Alipay payment code for a fee and then the result of that payment. onCreate reads the
 * amounts, financing state, reason, clue id and flag from the launching Intent, binds the views,
 * sets the title, requests the code image from the server through initData, and registers
 * BroadcastPush for the "cn.abel.action.broadcast" action. A successful server response puts the
 * image into the picture, and a later broadcast whose "ticker" is "12000-0" or "12000-1" switches
 * the screen to success or failure. The shared flag field ties these together: onClick reads it to
 * choose between leaving for MyClueActivity and requesting a fresh code.
 */
package com.helper.usedcar.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.bumptech.glide.Glide;
import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.myview.CustomerApplication;
import com.example.admin.frameworks.utils.ActivityTransformUtil;
import com.example.admin.frameworks.utils.StringUtil;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.helper.usedcar.bean.NetChangeStatusEntry;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.orhanobut.logger.Logger;
import com.umeng.message.PushAgent;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

public class ChargeStatusActivity extends BaseActivity implements View.OnClickListener {

    private static CustomerApplication application;
    @InjectView(R.id.iv_chargeStatus_Pic)
    ImageView ivChargeStatusPic;
    @InjectView(R.id.tv_chargeStatus_result)
    TextView tvChargeStatusResult;
    @InjectView(R.id.tv_chargeStatus_excuse)
    TextView tvChargeStatusExcuse;
    @InjectView(R.id.tv_chargeStatus_btn)
    TextView tvChargeStatusBtn;
    private EmployeeBean employeeBean;
    /**
     * Both amounts are read as strings from the Intent and sent to the server unchanged; they are
     * null if the launcher omitted them.
     */
    String tranAmount, totalAmount; //待支付金额和总金额
    /**
     * reason starts as "" but onCreate overwrites it with the Intent extra, which may be null;
     * initData turns null back into "" before sending.
     */
    String flnan_state,reason = "",reason_txt,clueId;
    BroadcastPush receiver;
    /**
     * Set first from the Intent's "flag" extra, then overwritten by each broadcast's ticker or by
     * getMsg; onClick compares it to "12000-0".
     */
    String flag = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charge_success);
        ButterKnife.inject(this);
        employeeBean = Utils.getEmployee(this);
        tranAmount = getIntent().getStringExtra("tranAmount");
        totalAmount = getIntent().getStringExtra("totalAmount");
        flnan_state = getIntent().getStringExtra("flnan_state");
        reason = getIntent().getStringExtra("reason");
        reason_txt = getIntent().getStringExtra("reason_txt");
        clueId = getIntent().getStringExtra("clueId");
        // If the launcher already passes "12000-0" here, the first tap on the button leaves for
        // MyClueActivity instead of refreshing the code.
        flag = getIntent().getStringExtra("flag");
        initView();
        initData();
        //广播接收器
        receiver = new BroadcastPush();
        IntentFilter filter = new IntentFilter();
        filter.addAction("cn.abel.action.broadcast");
        registerReceiver(receiver, filter);
    }

    private void initView() {
        // tvChargeStatusBtn is the only view wired to this activity's onClick.
        tvChargeStatusBtn.setOnClickListener(this);
        initTitleBar();
        tv_titlebar_title.setText("支付宝支付");
        iv_titlebar_left.setImageResource(R.drawable.titlebar_back);
    }

    @Override
    public void onClick(View view) {
        // "12000-0" is the success ticker, so after a successful payment the button leaves for
        // MyClueActivity and finishes this screen so Back does not return to it. Any other flag,
        // including null or the failure ticker "12000-1", re-runs initData to fetch a new code.
        if("12000-0".equals(flag)){
            ActivityTransformUtil.startActivityByclassType(this,MyClueActivity.class,null);
            finish();
        }else{
            initData();
        }
    }

    /**
     * Takes orgId, roleId and roleName from the funauth entries whose isdisusr is "1". If several
     * match, the last one wins; if none match or the list is empty, all three stay "" and are sent
     * empty.
     */
    private void initData() {
        String orgId = "";
        String roleId = "";
        String roleName = "";
        List<EmployeeBean.FunauthEntity> funauthList = employeeBean.getFunauthList();
        if (funauthList != null && funauthList.size() > 0) {
            for (EmployeeBean.FunauthEntity funauthEntity : funauthList) {
                if(funauthEntity.getIsdisusr()!=null){
                    if ("1".equals(funauthEntity.getIsdisusr())) {
                        orgId = funauthEntity.getOrgid();
                        roleId = funauthEntity.getRoleid();
                        roleName = funauthEntity.getRolename();
                    }
                }
            }
        }
        // Ensures reason is never null by the time it is added to the request, even after onCreate
        // copied in a missing extra.
        if(reason == null){
            reason = "";
        }
        // Posts identity, device, version and payment fields to GETALIPAYIMGPATH, tagged with this
        // activity. The "flag" parameter is always the literal "1" and is independent of the flag
        // field.
        OkHttpUtils.post()
                .url(ConfigNew.GETALIPAYIMGPATH)
                .tag(this)
                .addParams("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .addParams("TOKEN", employeeBean.getTOKEN())
                .addParams("EN", Util.getDeviceID(this))               //设备唯一标识ID
                .addParams("VER_ID", Util.getVersioncode(this))         //版本号
                .addParams("VER_NO", Util.getVersionName(this))         //版本名称
                .addParams("appFlag", "1")               //android为1
                .addParams("appSymbol", "10002")         //接口识别号
                .addParams("buOrgCd", employeeBean.getBuOrgCd())
                .addParams("build", Util.getVersioncode(this))
                .addParams("sysCd", "11002")
                .addParams("userName", employeeBean.getEMPLOYEE_NAME())
                .addParams("roleName", roleName)
                .addParams("orgId", orgId)
                .addParams("userId", employeeBean.getEMPLOYEE_ID())
                .addParams("roleId", roleId)
                .addParams("tranAmount", tranAmount)
                .addParams("totalAmount", totalAmount)
                .addParams("clueId", clueId)
                .addParams("flnan_state", flnan_state)
                .addParams("flag", "1")
                .addParams("reason", reason)
                .addParams("reason_txt", reason_txt)
                .addParams("userId", employeeBean.getEMPLOYEE_ID())
                .addParams("pushId", PushAgent.getInstance(mActivity).getRegistrationId())
                .build()
                .execute(new StringCallback() {
                    // The screen changes only when the parsed entry is non-null, success is 1 and
                    // data is non-null. The picture then loads that data, the text becomes
                    // "请扫描二维码付款" (scan the QR code to pay), the excuse line hides, and the button
                    // reads "刷新收款码" (refresh code). Any other reply leaves the screen as it was
                    // with no message.
                    @Override
                    public void onResponse(String response) {
                        Logger.json(response.toString());
                        Gson gson = new Gson();
                        NetChangeStatusEntry statusEntry = gson.fromJson(response, NetChangeStatusEntry.class);
                        if (statusEntry != null && statusEntry.getSuccess() == 1) {
                            if (statusEntry.getData() != null) {
                                // Glide is bound to this activity, so the load follows the
                                // activity's lifecycle.
                                Glide.with(ChargeStatusActivity.this).load(statusEntry.getData()).into(ivChargeStatusPic);
                                tvChargeStatusResult.setText("请扫描二维码付款");
                                tvChargeStatusExcuse.setVisibility(View.GONE);
                                tvChargeStatusBtn.setVisibility(View.VISIBLE);
                                tvChargeStatusBtn.setText("刷新收款码");
                            }
                        }
                    }

                    // On a network or server error, a single toast is shown and the screen and
                    // flag stay unchanged, so the next tap retries initData.
                    @Override
                    public void onError(Call call, Exception e) {
                        ToastUtils.showSingleToast(R.string.text_serverErr);
                    }
                });
    }

    /**
     * 更新收款码状态
     */
    public void getMsg(String str) {
        // getMsg stores str in flag just as a broadcast does, but it compares against "支付成功" and
        // "支付失败" rather than the 12000 codes. Setting flag this way never equals "12000-0", so a
        // later tap refreshes the code instead of leaving.
        this.flag = str;
        if(!StringUtil.isValid(flag)){
            if("支付成功".equals(flag)){
                Glide.with(this).load(R.mipmap.chenggong).into(ivChargeStatusPic);
                tvChargeStatusResult.setText("收费成功");
                tvChargeStatusExcuse.setVisibility(View.VISIBLE);
                tvChargeStatusExcuse.setText("已成功收取手续费");
                tvChargeStatusBtn.setVisibility(View.VISIBLE);
            }else if("支付失败".equals(flag)){
                Glide.with(this).load(R.mipmap.chenggong).into(ivChargeStatusPic);
                tvChargeStatusResult.setText("收费失败");
                tvChargeStatusExcuse.setVisibility(View.VISIBLE);
                tvChargeStatusExcuse.setText("失败原因：收取失败");
                tvChargeStatusBtn.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * An inner (non-static) class, so it can update this activity's views and its flag field
     * directly.
     */
    public class BroadcastPush extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Checks the action again even though the registered filter already admits only this
            // action.
            if (intent.getAction().equals("cn.abel.action.broadcast")) {
                //提取自定义广播当中的数据
                String msg = intent.getStringExtra("ticker");
                // flag is overwritten even when ticker is null or unrecognised; in that case
                // neither branch runs, and the next button tap refreshes the code.
                flag = msg;
                // Example: ticker "12000-0" shows success with the button labelled "确认" (confirm),
                // and tapping it opens MyClueActivity. Ticker "12000-1" shows failure with "重新获取"
                // (fetch again), and tapping it calls initData.
                if("12000-0".equals(flag)){
                    //成功
                    Glide.with(ChargeStatusActivity.this).load(R.mipmap.chenggong).into(ivChargeStatusPic);
                    tvChargeStatusResult.setText("收费成功");
                    tvChargeStatusExcuse.setVisibility(View.VISIBLE);
                    tvChargeStatusExcuse.setText("已成功收取手续费");
                    tvChargeStatusBtn.setVisibility(View.VISIBLE);
                    tvChargeStatusBtn.setText("确认");
                }else if("12000-1".equals(flag)){
                    //失败
                    Glide.with(ChargeStatusActivity.this).load(R.mipmap.chenggong).into(ivChargeStatusPic);
                    tvChargeStatusResult.setText("收费失败");
                    tvChargeStatusExcuse.setVisibility(View.VISIBLE);
                    tvChargeStatusExcuse.setText("失败原因：收取失败");
                    tvChargeStatusBtn.setVisibility(View.VISIBLE);
                    tvChargeStatusBtn.setText("重新获取");
                }
            }
        }
    }
}
