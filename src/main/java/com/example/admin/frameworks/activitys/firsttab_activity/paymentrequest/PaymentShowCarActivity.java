/*
 * Shows one payment request's details for a customer, read-only, and links to the screens for the
 * related account, policy and mortgage records. Each time the activity resumes, it takes the id
 * from the launching intent, shows a progress dialog and posts a JSON query. The callback parses
 * the reply into a payment bean, an equipment bean and a file list, packs them into a map and
 * hands them to a Handler as a Message. The Handler fills the text views and dismisses the dialog.
 * The click handlers read the same bean fields the Handler stored, so their launches carry data
 * only after a successful load.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.paymentrequest;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.paymentrequest.bean.EquipMapBean;
import com.example.admin.frameworks.activitys.firsttab_activity.paymentrequest.bean.FileListBean;
import com.example.admin.frameworks.activitys.firsttab_activity.paymentrequest.bean.PaymentMapBean;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.myview.Toasty;
import com.example.admin.frameworks.utils.NetAvaliale;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zensazo.helper.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentShowCarActivity extends BaseActivity {

    private TextView show_payment_request_tv_name;
    private TextView show_payment_request_tv_idno;
    private TextView show_payment_request_tv_htno;
    private TextView show_payment_request_tv_zfbno;
    private TextView show_payment_request_tv_jxs;
    private TextView show_payment_request_tv_cartype;
    private TextView show_payment_request_tv_carprice;
    private TextView show_payment_request_tv_lgj;
    private TextView show_payment_request_tv_bx;
    private TextView show_payment_request_tv_dyzs;
    private TextView show_payment_request_tv_dyzs_name;
    private ImageView show_payment_request_iv_isnewcar;

    private LinearLayout show_payment_request_ll_fkshzl;
    private LinearLayout show_payment_request_ll_skjxs;
    private LinearLayout show_payment_request_ll_bx;
    private LinearLayout show_payment_request_ll_dyzs;
    /**
     * Result map rebuilt in onResponse for each successful reply; it holds the keys
     * paymentMapBean, equipMapBean and paymentBeanList, and its reference is the object sent to
     * the Handler.
     */
    private Map map;
    /**
     * Set twice per load, first by onResponse while parsing and then again by the Handler from the
     * map; onClick reads it to fill the launch extras.
     */
    private PaymentMapBean paymentMapBean;
    /**
     * Set only by the Handler, so it stays null until a reply containing equipMap has been
     * handled; the policy and mortgage clicks do nothing while it is null.
     */
    private EquipMapBean equipMapBean;
    /**
     * Parsed attachment records; a new list is assigned on every successful reply, and the Handler
     * then replaces it with whatever the map holds under paymentBeanList.
     */
    List<FileListBean> paymentBeanList = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_payment_request);
        // The title bar is set up before initView, so the back icon and heading are ready before
        // the content views are looked up.
        initTitle();
        initView();
    }

    private void initTitle() {
        initTitleBar();
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        tv_titlebar_title.setText("查看付款信息");
    }

    private void initView() {
        show_payment_request_tv_name = (TextView) findViewById(R.id.show_payment_request_tv_name);
        show_payment_request_tv_idno = (TextView) findViewById(R.id.show_payment_request_tv_idno);
        show_payment_request_tv_htno = (TextView) findViewById(R.id.show_payment_request_tv_htno);
        show_payment_request_tv_zfbno = (TextView) findViewById(R.id.show_payment_request_tv_zfbno);
        show_payment_request_tv_jxs = (TextView) findViewById(R.id.show_payment_request_tv_jxs);
        show_payment_request_tv_cartype = (TextView) findViewById(R.id.show_payment_request_tv_cartype);
        show_payment_request_tv_carprice = (TextView) findViewById(R.id.show_payment_request_tv_carprice);
        show_payment_request_tv_lgj = (TextView) findViewById(R.id.show_payment_request_tv_lgj);
        show_payment_request_tv_bx = (TextView) findViewById(R.id.show_payment_request_tv_bx);
        show_payment_request_tv_dyzs = (TextView) findViewById(R.id.show_payment_request_tv_dyzs);
        show_payment_request_tv_dyzs_name = (TextView) findViewById(R.id.show_payment_request_tv_dyzs_name);
        show_payment_request_iv_isnewcar = (ImageView) findViewById(R.id.show_payment_request_iv_isnewcar);
        show_payment_request_ll_fkshzl = (LinearLayout) findViewById(R.id.show_payment_request_ll_fkshzl);
        show_payment_request_ll_skjxs = (LinearLayout) findViewById(R.id.show_payment_request_ll_skjxs);
        show_payment_request_ll_bx = (LinearLayout) findViewById(R.id.show_payment_request_ll_bx);
        show_payment_request_ll_dyzs = (LinearLayout) findViewById(R.id.show_payment_request_ll_dyzs);

        // These two rows always show fixed link text, whatever the record contains.
        show_payment_request_tv_bx.setText("查看保单");
        show_payment_request_tv_dyzs.setText("查看抵押");

        // The activity itself is the listener, so every tap on these four rows goes through the id
        // switch in onClick.
        show_payment_request_ll_fkshzl.setOnClickListener(this);
        show_payment_request_ll_skjxs.setOnClickListener(this);
        show_payment_request_ll_bx.setOnClickListener(this);
        show_payment_request_ll_dyzs.setOnClickListener(this);


    }

    @Override
    protected void onResume() {
        // Fetching here rather than in onCreate reloads the data each time the screen comes back
        // into view, for example after returning from the policy or mortgage screens opened with
        // request code 16.
        super.onResume();
        Intent intent = getIntent();
        // The extra key is spelled as the launching code writes it; if it is absent, num is null
        // and the request body carries a null ID.
        String num = intent.getStringExtra("cusromer_id");

        // The dialog opened here is closed on every Handler branch and in onError.
        showLoadingProgressDialog(this);
        initData(num);
    }


    @Override
    @Instrumented
    public void onClick(View v) {
        // Analytics agent hook, called before the switch so that it runs for every click.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.show_payment_request_ll_fkshzl:
                // This row only shows a notice toast; it opens no screen.
                Toast toast = Toasty.normal(this, "正在开发中...", getResources().getDrawable(R.drawable.ic_pets_white_48dp));
                toast.show();
                // Same pattern wherever a toast is shown: show it, then report it to the analytics
                // agent when the class check passes.
                if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                    VdsAgent.showToast(toast);
                }
                break;
            case R.id.show_payment_request_ll_skjxs:
                // Opens the account screen in SHOW mode; the bean is put in the bundle as it
                // stands, so a tap before the load finishes sends null.
                Intent intent1 = new Intent(getApplicationContext(), ChooseOrShowCountActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("paymentMapBean",paymentMapBean);
                intent1.putExtra("SHOWORCHOOSE","SHOW");
                intent1.putExtras(bundle);
                startActivity(intent1);
                break;
            case R.id.show_payment_request_ll_bx:
                // Both beans must be loaded, because the extras below call their getters directly.
                if (paymentMapBean == null || equipMapBean == null) break;
                Intent intent = new Intent(getApplicationContext(), BDAddOrShowActivity.class);
                // A missing equipment id is sent as an empty string rather than null; the other
                // extras are passed through unchanged.
                intent.putExtra("EQUIPMENT_ID",equipMapBean.getEQUIPMENT_ID()!=null ? equipMapBean.getEQUIPMENT_ID() : "");
                intent.putExtra("renter_name",paymentMapBean.getRENTER_NAME());
                intent.putExtra("patable_code",paymentMapBean.getPAYLIST_CODE());
                intent.putExtra("renter_no",paymentMapBean.getRENTER_ID_CARD());
                intent.putExtra("SHOWORUPLOAD", "SHOW");
                // The request code is the same as the mortgage launch, and no result handling
                // appears here; the data is refreshed because onResume runs again on return.
                startActivityForResult(intent, 16);
                break;
            case R.id.show_payment_request_ll_dyzs:
                if (paymentMapBean == null || equipMapBean == null) break;
                Intent intent2 = new Intent(getApplicationContext(), DYAddOrShowActivity.class);
                intent2.putExtra("renter_name", paymentMapBean.getRENTER_NAME());
                intent2.putExtra("renter_id_card", paymentMapBean.getRENTER_ID_CARD());
                intent2.putExtra("EQUIPMENT_ID", equipMapBean.getEQUIPMENT_ID());
                intent2.putExtra("patable_id",paymentMapBean.getPAY_ID());
                intent2.putExtra("BUY_ID",paymentMapBean.getBUY_ID());
                intent2.putExtra("THING_NAME", equipMapBean.getTHING_NAME());
                // In SHOW mode, the mortgage screen receives the payment, buy and equipment
                // identifiers together with the renter's name and ID card.
                intent2.putExtra("SHOWORUPLOAD", "SHOW");
                startActivityForResult(intent2, 16);
                break;
        }
    }

    /**
     * Builds a one-shot Message and a Handler for this request, defines the callback that parses
     * the reply, and then posts the JSON body with a 20000 ms read, write and connect timeout.
     */
    private void initData(String renter_id) {

        // One Message is obtained per call, and the callback sends it at most once on the branches
        // below.
        final Message message = Message.obtain();
        // Created without a Looper argument, the Handler binds to the calling thread's looper,
        // which is the main thread because initData runs from onResume; handleMessage therefore
        // updates views on the UI thread.
        final Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // what 0 means the server replied with flag "0"; a generic failure toast is
                    // shown.
                    case 0:
                        Toast toast = Toast.makeText(getApplicationContext(), "请求失败", Toast.LENGTH_SHORT);
                        toast.show();
                        if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                            VdsAgent.showToast(toast);
                        }
                        dismissProgressDialog();
                        break;
                    case 1:
                        // This local map shadows the field; it is the same object the callback put
                        // in msg.obj.
                        Map map = (Map) msg.obj;
                        paymentMapBean = (PaymentMapBean) map.get("paymentMapBean");
                        equipMapBean = (EquipMapBean) map.get("equipMapBean");
                        paymentBeanList = (List<FileListBean>) map.get("paymentBeanList");

                        // The renter and contract rows are filled from the payment bean before the
                        // equipment check, so they appear even when equipMap was absent.
                        show_payment_request_tv_name.setText(paymentMapBean.getRENTER_NAME());
                        show_payment_request_tv_idno.setText(paymentMapBean.getRENTER_ID_CARD());
                        show_payment_request_tv_htno.setText(paymentMapBean.getLEASE_CODE());
                        show_payment_request_tv_zfbno.setText(paymentMapBean.getPAYLIST_CODE());
                        // Without equipment data, the dealer, car, price and certificate rows keep
                        // their layout defaults, and only the dialog is closed.
                        if (equipMapBean == null) { dismissProgressDialog(); break; }
                        show_payment_request_tv_jxs.setText(equipMapBean.getSUPPLIERS_NAME());
                        show_payment_request_tv_cartype.setText(equipMapBean.getTHING_NAME());
                        // Prices are shown as returned, with a currency suffix added; a null
                        // getter result prints as "null 元".
                        show_payment_request_tv_carprice.setText(equipMapBean.getUNIT_PRICE() + " 元");
                        show_payment_request_tv_lgj.setText(equipMapBean.getSTAYBUY_PRICE() + " 元");
                        String car_flag = equipMapBean.getISNEWCAR();
                        // A null flag is mapped to an empty string so that the string switch does
                        // not throw. "0" selects the old-car icon and the mortgage-certificate
                        // label, "1" selects the new-car icon and the certificate label, and any
                        // other value leaves both unchanged.
                        switch (car_flag == null ? "" : car_flag) {
                            case "0":
                                show_payment_request_iv_isnewcar.setImageResource(R.drawable.repayment_old_car);
                                show_payment_request_tv_dyzs_name.setText("抵押登记证书");
                                break;
                            case "1":
                                show_payment_request_iv_isnewcar.setImageResource(R.drawable.repayment_new_car);
                                show_payment_request_tv_dyzs_name.setText("合格证");
                                break;
                        }

                        dismissProgressDialog();
                        break;

                    // what 2 carries the server's data string as msg.obj, which is shown directly
                    // in a toast.
                    case 2:
                        Toast toast1 = Toast.makeText(getApplicationContext(), msg.obj.toString(), Toast.LENGTH_SHORT);
                        toast1.show();
                        if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                            VdsAgent.showToast(toast1);
                        }
                        dismissProgressDialog();
                        break;
                }
            }
        };
        StringCallback callback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // The offline toast is shown only when a network is available, so a lost
                // connection produces just the stack trace; the dialog is closed either way.
                e.printStackTrace();
                if(NetAvaliale.isNetworkAvailable(getApplicationContext())){
                    Toast toast = Toast.makeText(getApplicationContext(),"请求超时",Toast.LENGTH_SHORT);
                    toast.show();
                    if (VdsAgent.isRightClass("android/widget/Toast", "show", "()V", "android/widget/Toast")) {
                        VdsAgent.showToast(toast);
                    }
                }
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response) {
                JSONObject fmtJsonObject = null;
                try {
                    fmtJsonObject = new JSONObject(response);
                    // getString throws JSONException when flag is missing, and the catch below
                    // only logs it, so no message reaches the Handler in that case.
                    String flag = fmtJsonObject.getString("flag");
                    if (flag.equals("1")) {
                        map = new HashMap();
                        JSONObject datas = (JSONObject) fmtJsonObject.get("datas");
                        // Both map sections are optional; when one is absent, its key is never
                        // put, and the Handler's get returns null for it.
                        if (datas.has("paymentMap")) {
                            String paymentmap = datas.getString("paymentMap");
                            Gson gson1 = new Gson();
                            paymentMapBean = gson1.fromJson(paymentmap, PaymentMapBean.class);
                            map.put("paymentMapBean",paymentMapBean);
                        }

                        if (datas.has("equipMap")){
                            String equipmap = datas.getString("equipMap");
                            Gson gson2 = new Gson();
                            EquipMapBean equipMapBean1 = gson2.fromJson(equipmap, EquipMapBean.class);
                            map.put("equipMapBean",equipMapBean1);
                        }



                        // A fresh list is created on every flag "1" reply, before it is known
                        // whether fileList exists.
                        paymentBeanList = new ArrayList<FileListBean>();
                        if (datas.has("fileList")) {
                            JSONArray fileList = datas.getJSONArray("fileList");
                            for (int i = 0; i < fileList.length(); i++) {
                                FileListBean paymentBean1 = new FileListBean();
                                JSONObject jsonObject = fileList.getJSONObject(i);
                                // Missing keys get defaults: ID, PAYMENT_ID, DESCRIPTION and
                                // CREATE_DATE become a single space, while the name, type, path
                                // and flag fields become an empty string. For example, {"ID":"7"}
                                // gives ID "7", DESCRIPTION " " and FILE_PATH "".
                                if (jsonObject.has("ID")) {
                                    paymentBean1.setID(jsonObject.getString("ID"));
                                }else{
                                    paymentBean1.setID(" ");
                                }

                                if (jsonObject.has("PAYMENT_ID")) {
                                    paymentBean1.setPAYMENT_ID(jsonObject.getString("PAYMENT_ID"));
                                }else{
                                    paymentBean1.setPAYMENT_ID(" ");
                                }

                                if (jsonObject.has("FILE_NAME")) {
                                    paymentBean1.setFILE_NAME(jsonObject.getString("FILE_NAME"));
                                }else{
                                    paymentBean1.setFILE_NAME("");
                                }

                                if (jsonObject.has("ATTACHMENT_TYPE")) {
                                    paymentBean1.setATTACHMENT_TYPE(jsonObject.getString("ATTACHMENT_TYPE"));
                                }else{
                                    paymentBean1.setATTACHMENT_TYPE("");
                                }

                                if (jsonObject.has("DESCRIPTION")) {
                                    paymentBean1.setDESCRIPTION(jsonObject.getString("DESCRIPTION"));
                                }else{
                                    paymentBean1.setDESCRIPTION(" ");
                                }

                                if (jsonObject.has("CREATE_DATE")) {
                                    paymentBean1.setCREATE_DATE(jsonObject.getString("CREATE_DATE"));
                                }else{
                                    paymentBean1.setCREATE_DATE(" ");
                                }

                                if (jsonObject.has("FILE_PATH")) {
                                    paymentBean1.setFILE_PATH(jsonObject.getString("FILE_PATH"));
                                }else{
                                    paymentBean1.setFILE_PATH("");
                                }

                                if (jsonObject.has("FLAG")) {
                                    paymentBean1.setFLAG(jsonObject.getString("FLAG"));
                                }else{
                                    paymentBean1.setFLAG("");
                                }

                                if (jsonObject.has("FILE_TYPE")) {
                                    paymentBean1.setFILE_TYPE(jsonObject.getString("FILE_TYPE"));
                                }else{
                                    paymentBean1.setFILE_TYPE("");
                                }


                                paymentBeanList.add(paymentBean1);
                                // The same list reference is put again on each pass. With an empty
                                // fileList array, the key is never put, and the Handler sets
                                // paymentBeanList to null.
                                map.put("paymentBeanList",paymentBeanList);

                            }
                            // The success message is sent only when datas contains fileList, even
                            // if paymentMap and equipMap are present.
                            message.what = 1;
                            message.obj = map;
                            mHandler.sendMessage(message);
                        } else {
                            // Without fileList, the reply is treated as a server notice: datas
                            // must hold a data string, or getString throws and nothing is sent.
                            String data = datas.getString("data");
                            message.what = 2;
                            message.obj = data;
                            mHandler.sendMessage(message);
                        }

                    } else if (flag.equals("0")) {
                        message.what = 0;
                        mHandler.sendMessage(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        };

        // The request body is a one-key JSON object, {"ID": renter_id}.
        Map jsonMap = new HashMap();
        jsonMap.put("ID", renter_id);
        Gson gson = new GsonBuilder().create();
        String jsonString = gson.toJson(jsonMap);
        OkHttpUtils.postJson().url("https://203.0.113.10:8080/appservice/payment/queryPaymentInfo")
                .addHeader("EMPLOYEE_CODE", Utils.getEmployee(this).getEMPLOYEE_CODE())
                .content(jsonString)
                .build()
                .readTimeOut(20000).writeTimeOut(20000).connTimeOut(20000).execute(callback);
    }//initData
}//class
