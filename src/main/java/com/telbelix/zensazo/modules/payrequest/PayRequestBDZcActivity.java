/*
 * Lists the insurance policies (保单) of one payment request and lets the user add, edit or delete a
 * policy, or open file upload for it. The caller's intent supplies the payment bean, paymentId,
 * cstId and prjStsCd. onCreate reads these, and each onResume refetches the list with getBDInfo,
 * so coming back from a child screen reloads it. Both requests send the logged-in employee's token
 * headers through OkHttpUtils, parse the reply in a StringCallback and pass the outcome in one
 * Message to a Handler. The Handler updates the list and dismisses the progress dialog. MyAdapter
 * shows each policy read-only and routes its row buttons to delBD, the add/edit screen or
 * UploadFilesActivity.
 */
package com.telbelix.zensazo.modules.payrequest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.myview.Toasty;
import com.example.admin.frameworks.utils.StringUtil;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.zensazo.helper.utils.Utils;
import com.telbelix.zensazo.modules.payrequest.bean.PayInfoBean;
import com.telbelix.zensazo.modules.payrequest.bean.ZCBDBean;
import com.telbelix.zensazo.modules.uploadfiles.UploadFilesActivity;
import com.telbelix.zensazo.utils.LBUrlConstants;
import com.telbelix.zensazo.utils.SerializableMap;
import com.telbelix.zensazo.utils.StringUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 保单
 */

public class PayRequestBDZcActivity extends BaseActivity {
    @InjectView(R.id.zc_bd_et_bbr)
    EditText zcBdEtBbr;
    /**
     * Filled from the bean's getCstId(), not from the cstId extra, although the two may differ.
     */
    @InjectView(R.id.zc_bd_et_bbrsfz)
    EditText zcBdEtBbrsfz;
    @InjectView(R.id.zc_bd_lv)
    ListView zcBdLv;
    /**
     * Read from the "bean" extra and may be null. It is passed on unchanged to the add/edit
     * screen.
     */
    private PayInfoBean.DataBean dataBean;
    /**
     * Sent as the "id" query parameter of the policy search, and passed as "projectId" to the
     * upload screen.
     */
    private String paymentId;
    private String cstId;
    private String prjStsCd;
    private EmployeeBean employeeBean;
    /**
     * Holds the same list object that the current adapter holds, so a removal in delBD changes
     * what the ListView shows once notifyDataSetChanged runs.
     */
    private List<ZCBDBean.DataBean.PlcInfoBean> plcInfoList;
    /**
     * Replaced with a new adapter on each successful search.
     */
    private MyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zc_bd);
        // Injection must follow setContentView, because it looks the views up in that layout.
        // initTitle must follow injection, because it writes to the injected EditTexts.
        ButterKnife.inject(this);
        initTitle();
    }

    /**
     * Besides styling the title bar, this stores the intent extras and the employee in fields.
     * onResume runs after onCreate, so these are set before the first getBDInfo call reads them.
     */
    private void initTitle() {
        // 初始化titlebar
        initTitleBar();
        // 设置左面按钮
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        // 设置右面按钮
        iv_titlebar_right.setImageResource(R.drawable.add_white);
        // Shows the add icon that onViewClicked handles.
        iv_titlebar_right.setVisibility(View.VISIBLE);
        // 设置中间文字
        tv_titlebar_title.setText("保单");
        // 获取bean
        dataBean = (PayInfoBean.DataBean) getIntent().getSerializableExtra("bean");
        paymentId = getIntent().getStringExtra("paymentId");
        cstId = getIntent().getStringExtra("cstId");
        prjStsCd = getIntent().getStringExtra("prjStsCd");
        // getBDInfo and delBD read this employee's TOKEN and EMPLOYEE_CODE for their request
        // headers.
        employeeBean = Utils.getEmployee(PayRequestBDZcActivity.this);
        if (dataBean != null) {
            // Each EditText is set only when its value passes the isSpace check; otherwise it
            // keeps whatever text the layout gives it.
            if (!StringUtil.isSpace(dataBean.getCstNm())) {
                zcBdEtBbr.setText(dataBean.getCstNm());
            }
            if (!StringUtil.isSpace(dataBean.getCstId())) {
                zcBdEtBbrsfz.setText(dataBean.getCstId());
            }
        }
    }

    @OnClick(R.id.iv_titlebar_right)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_titlebar_right:
                Intent intent = new Intent(PayRequestBDZcActivity.this, PayRequestBDZcAddActivity.class);
                // Add mode passes flag true. The row's update button passes false and also sends
                // the policy id and the row label.
                intent.putExtra("flag", true);
                intent.putExtra("bean", dataBean);
                intent.putExtra("paymentId", paymentId);
                intent.putExtra("cstId", cstId);
                intent.putExtra("prjStsCd", prjStsCd);
                // All three child launches use request code 10000. The refresh after returning
                // comes from onResume, not from onActivityResult.
                startActivityForResult(intent, 10000);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sends an empty plcIds parameter together with the payment id. Because this runs on every
        // resume, the list is rebuilt from the server after each child screen closes.
        getBDInfo("");
    }

    /**
     * 查询保单
     */
    private void getBDInfo(String plcIds) {
        // The dialog is closed in handleMessage or in onError.
        showLoadingProgressDialog(PayRequestBDZcActivity.this);
        // One Message per request is filled in by the callback, and each branch below sends it at
        // most once.
        Message message = Message.obtain();
        // A Handler built without a Looper binds to the calling thread's Looper. getBDInfo is
        // called from onResume, so handleMessage runs on the main thread, where touching views is
        // allowed.
        Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // A what of -1 carries a String: either the server's info text or a JSON
                    // exception's text. A what of 1 carries the parsed ZCBDBean.
                    case -1:
                        String result = (String) msg.obj;
                        Toast.makeText(PayRequestBDZcActivity.this, result, Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                        ZCBDBean zcbdBean = (ZCBDBean) msg.obj;
                        plcInfoList = zcbdBean.getData().getPlcInfo();
                        // A missing plcInfo array becomes an empty list, so getCount returns 0 and
                        // no row is shown.
                        if (plcInfoList == null) {
                            plcInfoList = new ArrayList<>();
                        }
                        adapter = new MyAdapter(PayRequestBDZcActivity.this, plcInfoList);
                        // The adapter is set on every result, so an empty result clears old rows
                        // from the screen.
                        zcBdLv.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        break;
                }
                dismissProgressDialog();
            }
        };
        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                // Every transport error, not only a timeout, shows this same toast.
                Toast toast = Toasty.normal(PayRequestBDZcActivity.this, "请求超时");
                toast.show();
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getString throws JSONException if "success" or "info" is missing. That path
                    // reaches the catch and shows the exception text.
                    String code = jsonObject.getString("success");
                    String info = jsonObject.getString("info");
                    // Codes 9 and 10 hand the reply to Utils and return before any Message is
                    // sent, so handleMessage does not run for them.
                    if (code.equals("9")) {
                        Utils.showDialogHint(PayRequestBDZcActivity.this,info);
                        return;
                    }
                    if (code.equals("10")){
                        Utils.forceUpdate(PayRequestBDZcActivity.this,response);
                        return;
                    }
                    // Only "1" together with a "data" key counts as success. For example,
                    // {"success":"1","info":"x"} with no data toasts "x".
                    if (code.equals("1") && jsonObject.has("data")) {
                        Gson gson = new Gson();
                        // Gson maps the whole reply, not just "data", onto ZCBDBean.
                        ZCBDBean zcbdBean = gson.fromJson(response, ZCBDBean.class);
                        message.obj = zcbdBean;
                        message.what = 1;
                        mHandler.sendMessage(message);
                    } else {
                        message.obj = info;
                        message.what = -1;
                        mHandler.sendMessage(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    message.obj = e.toString();
                    message.what = -1;
                    mHandler.sendMessage(message);
                }
            }
        };
        OkHttpUtils
                .get()
                .url(LBUrlConstants.ZC_SEARCH_BD)
                .addHeader("TOKEN", employeeBean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(PayRequestBDZcActivity.this))
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .addParams("id", paymentId)
                .addParams("plcIds", plcIds)
                .build()
                .execute(stringCallback);
    }

    /**
     * 删除保单
     */
    private void delBD(String plcIds, int position) {
        // plcIds is a JSON array string built in getView, and position is the index of the tapped
        // row within plcInfoList.
        showLoadingProgressDialog(PayRequestBDZcActivity.this);
        Message message = Message.obtain();
        Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case -1:
                        String result = (String) msg.obj;
                        Toast.makeText(PayRequestBDZcActivity.this, result, Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                        Toast.makeText(PayRequestBDZcActivity.this, "删除成功！", Toast.LENGTH_SHORT).show();
                        // position is an int, so remove deletes by index. The row labels come from
                        // position, so deleting 保单-2 out of three turns the former 保单-3 into 保单-2.
                        plcInfoList.remove(position);
                        adapter.notifyDataSetChanged();
                        break;
                }
                dismissProgressDialog();
            }
        };
        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                Toast toast = Toasty.normal(PayRequestBDZcActivity.this, "请求超时");
                toast.show();
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String code = jsonObject.getString("success");
                    String info = jsonObject.getString("info");
                    if (code.equals("9")) {
                        Utils.showDialogHint(PayRequestBDZcActivity.this,info);
                        return;
                    }
                    if (code.equals("10")){
                        Utils.forceUpdate(PayRequestBDZcActivity.this,response);
                        return;
                    }
                    // The delete call also needs a "data" key to count as success, even though its
                    // contents are not read.
                    if (code.equals("1") && jsonObject.has("data")) {
                        message.what = 1;
                        mHandler.sendMessage(message);
                    } else {
                        message.obj = info;
                        message.what = -1;
                        mHandler.sendMessage(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    message.obj = e.toString();
                    message.what = -1;
                    mHandler.sendMessage(message);
                }
            }
        };
        OkHttpUtils
                .get()
                .url(LBUrlConstants.ZC_DEL_BD)
                .addHeader("TOKEN", employeeBean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(PayRequestBDZcActivity.this))
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .addParams("plcIds", plcIds)
                .build()
                .execute(stringCallback);
    }

    /**
     * Keeps a reference to the list it is given rather than a copy, so changes to plcInfoList show
     * up after notifyDataSetChanged.
     */
    class MyAdapter extends BaseAdapter {
        private List<ZCBDBean.DataBean.PlcInfoBean> list;
        private Context mcontext;

        MyAdapter(Context mcontext, List<ZCBDBean.DataBean.PlcInfoBean> list) {
            super();
            this.mcontext = mcontext;
            this.list = list;

        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the item id.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewholder;
            // A new row is inflated and its holder kept in the view's tag only when no recycled
            // view is offered. A recycled view reuses the holder stored in its tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(mcontext).inflate(R.layout.item_bd_zc, null);
                viewholder = new ViewHolder(convertView);
                convertView.setTag(viewholder);
            } else {
                viewholder = (ViewHolder) convertView.getTag();
            }
            // These settings are reapplied on every bind, giving each row the same read-only look:
            // hidden toolbar and icons, 0xFFA8A8A8 text colour and EditTexts that cannot take
            // focus.
            viewholder.itemBdZcLlOpt.setVisibility(View.VISIBLE);
            viewholder.titlebar.setVisibility(View.GONE);
            viewholder.itemBdZcIvBxzl.setVisibility(View.GONE);
            viewholder.itemBdZcIvBxgs.setVisibility(View.GONE);
            viewholder.itemBdZcTvBxzl.setTextColor(0xFFA8A8A8);
            viewholder.itemBdZcTvDateStart.setTextColor(0xFFA8A8A8);
            viewholder.itemBdZcTvDateTo.setTextColor(0xFFA8A8A8);
            viewholder.itemBdZcTvBxgs.setTextColor(0xFFA8A8A8);
            viewholder.itemBdZcEtSummoney.setTextColor(0xFFA8A8A8);
            viewholder.itemBdZcEtBdno.setTextColor(0xFFA8A8A8);
            viewholder.itemBdZcEtSummoney.setFocusable(false);
            viewholder.itemBdZcEtBdno.setFocusable(false);
            final ZCBDBean.DataBean.PlcInfoBean bean = list.get(position);
            // A field whose value is null is not set on this bind.
            if (bean.getInsTypCdNm() != null) {
                viewholder.itemBdZcTvBxzl.setText(bean.getInsTypCdNm());
            }
            if (bean.getPlcBgTm() != null) {
                viewholder.itemBdZcTvDateStart.setText(bean.getPlcBgTm());
            }
            if (bean.getPlcEndTm() != null) {
                viewholder.itemBdZcTvDateTo.setText(bean.getPlcEndTm());
            }
            if (bean.getInsCompNm() != null) {
                viewholder.itemBdZcTvBxgs.setText(bean.getInsCompNm());
            }
            if (bean.getInsTtlFee() != null) {
                viewholder.itemBdZcEtSummoney.setText(bean.getInsTtlFee());
            }
            if (bean.getPlcNo() != null) {
                viewholder.itemBdZcEtBdno.setText(bean.getPlcNo());
            }
            // Numbers the rows from 1, so position 0 is shown as 保单-1.
            viewholder.itemBdZcTvName.setText("保单-" + (position + 1));
            // Listeners are replaced on every bind. Each one captures this call's bean and
            // position, so a recycled row acts on the item it currently shows.
            viewholder.itemBdZcBtnUpdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mcontext, PayRequestBDZcAddActivity.class);
                    intent.putExtra("flag", false);
                    intent.putExtra("bean", dataBean);
                    intent.putExtra("paymentId", paymentId);
                    intent.putExtra("cstId", cstId);
                    intent.putExtra("prjStsCd", prjStsCd);
                    intent.putExtra("id", bean.getId());
                    // Sends the label shown in this row, for example 保单-3, as "name".
                    intent.putExtra("name", Util.toStringUtil(viewholder.itemBdZcTvName));
                    startActivityForResult(intent, 10000);
                }
            });
            viewholder.itemBdZcBtnDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Gson turns this one-element list into a JSON array string holding the policy
                    // id.
                    List<String> plcIds = new ArrayList<>();
                    plcIds.add(bean.getId());
                    delBD(new Gson().toJson(plcIds), position);
                }
            });
            // 添加保单上传列表点击事件
            viewholder.activityBdaddLlBdsc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pushToUploadFilesActivity(bean.getId());
                }
            });
            return convertView;
        }

        private void pushToUploadFilesActivity(String id) {
            // A blank id shows a toast and returns without opening the upload screen.
            if (StringUtils.isBlank(id)) {
                Toast.makeText(PayRequestBDZcActivity.this, "请稍后再试", Toast.LENGTH_SHORT).show();
                return;
            }
            List<String> dataIdList = new ArrayList<>();
            dataIdList.add(id);
            SerializableMap pkIdMap = new SerializableMap();
            Map<String, Object> map = new HashMap<>();
            // The same key appears three ways: as the map key here, wrapped in single quotes in
            // cfgCdList, and as the id inside the dataIdList JSON array.
            map.put("PRJ018", id);
            pkIdMap.setMap(map);
            Bundle bundle = new Bundle();
            bundle.putSerializable("pkIdMap", pkIdMap);
            bundle.putString("projectId", paymentId);
            bundle.putString("cstId", cstId);
            bundle.putString("prjStsCd", prjStsCd);
            bundle.putString("cfgCdList", "'PRJ018'");
            bundle.putString("dataIdList", new Gson().toJson(dataIdList));
            Intent intent = new Intent(PayRequestBDZcActivity.this, UploadFilesActivity.class);
            intent.putExtras(bundle);
            // Launched from the enclosing activity, since the adapter is an inner class.
            startActivityForResult(intent, 10000);
        }

        /**
         * Filled in its constructor through ButterKnife from the row view. The fields are
         * package-private so the injector can assign them.
         */
        class ViewHolder {
            @InjectView(R.id.item_bd_zc_tv_name)
            TextView itemBdZcTvName;
            @InjectView(R.id.item_bd_zc_btn_update)
            Button itemBdZcBtnUpdate;
            @InjectView(R.id.item_bd_zc_btn_del)
            Button itemBdZcBtnDel;
            @InjectView(R.id.titlebar)
            Toolbar titlebar;
            @InjectView(R.id.item_bd_zc_ll_opt)
            LinearLayout itemBdZcLlOpt;
            @InjectView(R.id.item_bd_zc_tv_bxzl)
            TextView itemBdZcTvBxzl;
            @InjectView(R.id.item_bd_zc_ll_bxzl)
            LinearLayout itemBdZcLlBxzl;
            @InjectView(R.id.item_bd_zc_tv_date_start)
            TextView itemBdZcTvDateStart;
            @InjectView(R.id.item_bd_zc_tv_date_to)
            TextView itemBdZcTvDateTo;
            @InjectView(R.id.item_bd_zc_tv_bxgs)
            TextView itemBdZcTvBxgs;
            @InjectView(R.id.item_bd_zc_ll_bxgs)
            LinearLayout itemBdZcLlBxgs;
            @InjectView(R.id.item_bd_zc_et_summoney)
            EditText itemBdZcEtSummoney;
            @InjectView(R.id.item_bd_zc_et_bdno)
            EditText itemBdZcEtBdno;
            @InjectView(R.id.item_bd_zc_iv_succ)
            ImageView itemBdZcIvSucc;
            @InjectView(R.id.item_bd_zc_tv_bdsc)
            TextView itemBdZcTvBdsc;
            @InjectView(R.id.activity_bdadd_ll_bdsc)
            LinearLayout activityBdaddLlBdsc;
            @InjectView(R.id.item_bd_zc_btn_save)
            Button itemBdZcBtnSave;
            @InjectView(R.id.item_bd_zc_btn_cancel)
            Button itemBdZcBtnCancel;
            @InjectView(R.id.item_bd_zc_ll_opt2)
            LinearLayout itemBdZcLlOpt2;
            @InjectView(R.id.item_bd_zc_iv_bxgs)
            ImageView itemBdZcIvBxgs;
            @InjectView(R.id.item_bd_zc_iv_bxzl)
            ImageView itemBdZcIvBxzl;

            ViewHolder(View view) {
                ButterKnife.inject(this, view);
            }
        }
    }

    /**
     * Only passes the result to super. The reload after a child screen closes happens in onResume.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
