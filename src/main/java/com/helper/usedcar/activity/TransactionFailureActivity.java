/*
 * Records why a deal failed for one clue. It loads failure reasons from the server, shows each as
 * a check box, and submits either typed text or the last ticked reason. onCreate binds the views,
 * loads the employee, wires the title bar, attaches the adapter to the shared mlist and starts the
 * reasons request; the response appends to that list and refreshes the adapter. Pressing the right
 * title text calls initDataT, which posts the clue ID and failure text. On success it opens
 * MyClueActivity and closes this screen.
 */
package com.helper.usedcar.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.utils.ActivityTransformUtil;
import com.example.admin.frameworks.utils.StringUtil;
import com.google.gson.Gson;
import com.helper.usedcar.bean.NetTransactionFailureEntry;
import com.helper.usedcar.bean.NetTransactionFailureResultEntry;
import com.helper.usedcar.viewss.CustomListView;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class TransactionFailureActivity extends BaseActivity
{

    /**
     * The adapter keeps this same list object. initData's response appends into it, so it must not
     * be replaced after initAdapter.
     */
    private List<NetTransactionFailureEntry.DataBean> mlist = new ArrayList<>();
    @InjectView(R.id.lv_transactionFailure_listview)
    CustomListView lvTransactionFailureListview;
    @InjectView(R.id.edt_transactionFailure_records)
    EditText edtTransactionFailureRecords;
    private TransactionFailureAdapter failureAdapter;
    NetTransactionFailureEntry failureEntry;
    /**
     * Read from the Intent at the end of onCreate. It is used only when submitting, which needs a
     * click, so it is set by then.
     */
    String clueId ;
    /**
     * The logged-in employee from Utils.getEmployee. Both requests read its function-authority
     * list and EMPLOYEE_ID.
     */
    private EmployeeBean employeeBean;
    /**
     * Name of the most recently ticked reason. Unticking a box leaves it unchanged, and it stays
     * null until a box is ticked.
     */
    String codeNm;
    /**
     * Failure text sent as failInfo; initDataT chooses it.
     */
    String records;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_failure);
        ButterKnife.inject(this);
        // Loaded before initData, whose request reads the employee's ID and role entries.
        employeeBean = Utils.getEmployee(this);
        initView();
        // initAdapter runs before initData so that the adapter exists when the response calls
        // notifyDataSetChanged.
        initAdapter();
        initData();
        clueId = getIntent().getStringExtra("clueId");
    }

    private void initView()
    {
        initTitleBar();
        tv_titlebar_title.setText("交易失败");
        iv_titlebar_left.setImageResource(R.drawable.titlebar_back);
        tv_titlebar_right.setText("提交");

        // Every press sends a new submit request.
        tv_titlebar_right.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                initDataT();
            }
        });
    }

    /**
     * An inner class, so its row listeners can write the activity's codeNm.
     */
    public class TransactionFailureAdapter extends BaseAdapter{
        private Context ctx;
        private List<NetTransactionFailureEntry.DataBean> mlist;
        /**
         * Stores the list reference it is given, so changes to the activity's mlist appear after
         * notifyDataSetChanged.
         */
        public TransactionFailureAdapter(Context ctx,List<NetTransactionFailureEntry.DataBean> mlist){
            this.ctx=ctx;
            this.mlist=mlist;
        }
        @Override
        public int getCount() {
            // Count is the list size, so every reason is shown; an empty list gives 0.
            return  mlist.size() ;
        }
        @Override
        public Object getItem(int position) {
            return mlist.get(position-1);
        }
        @Override
        public long getItemId(int position) {
            return position - 1;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are inflated once and then recycled; the ViewHolder tag lets a recycled row
            // reuse its bound check box.
            if (convertView==null){
                convertView= View.inflate(ctx, R.layout.item_transcation_failure,null);
                convertView.setTag(new ViewHolder(convertView));
            }
            final ViewHolder holder= (ViewHolder) convertView.getTag();
            if (mlist!=null){
                final NetTransactionFailureEntry.DataBean failureEntry= mlist.get(position);
                if (failureEntry!=null){
                    holder.cbTranscationFailureCheckBox.setText(failureEntry.getCodeNm());
                    // Setting a new listener replaces the one from the row's previous binding, so
                    // a recycled check box reports the reason it now shows.
                    holder.cbTranscationFailureCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
                    {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
                        {
                            // Only ticking writes codeNm, and the newest tick wins. For example,
                            // ticking A then B leaves B, even if B is then unticked.
                            if (isChecked){
                                codeNm = failureEntry.getCodeNm();
                            }
                        }
                    });
                }
            }
            return convertView;
        }

        /**
         * Holds the row's check box, which ButterKnife binds from the row view passed in.
         */
        class ViewHolder{
            @InjectView(R.id.cb_transcationFailure_checkBox)
            CheckBox cbTranscationFailureCheckBox;
            ViewHolder(View view){
                ButterKnife.inject(this,view);
            }
        }
    }

    private void initAdapter()
    {
        failureAdapter = new TransactionFailureAdapter(this, mlist);
        lvTransactionFailureListview.setAdapter(failureAdapter);
    }

    private void initData(){
        // onError and onResponse both dismiss the dialog, so it closes whichever way the request
        // ends.
        showDialog();
        String orgId = "";
        String roleId = "";
        String roleName = "";
        // Takes orgId, roleId and roleName from the entries whose isdisusr is "1". The loop does
        // not stop early, so with several such entries the last one wins; with none, all three
        // stay empty strings.
        List<EmployeeBean.FunauthEntity> funauthList = employeeBean.getFunauthList();
        if (funauthList != null && funauthList.size() > 0){
            for (EmployeeBean.FunauthEntity funauthEntity : funauthList)
            {
                if (funauthEntity.getIsdisusr() != null && "1".equals(funauthEntity.getIsdisusr())){
                    orgId = funauthEntity.getOrgid();
                    roleId = funauthEntity.getRoleid();
                    roleName = funauthEntity.getRolename();
                }
            }
        }

        OkHttpUtils
                .post()
                .url(ConfigNew.GETDICTIONARYLIST)
                .tag(this)
                .addParams("roleName", roleName)
                .addParams("orgId", orgId)
                .addParams("userId" , employeeBean.getEMPLOYEE_ID())
                .addParams("roleId", roleId)
                .addParams("codeGrpCd", "VEH0006")
                .build()
                .execute(new StringCallback()
                {
                    @Override
                    public void onError(Call call, Exception e)
                    {
                        ToastUtils.showSingleToast(R.string.text_serverErr);
                        Log.e("onError", "================" + e.getMessage());
                        dismissDialog();
                    }

                    @Override
                    public void onResponse(String response)
                    {
                        Logger.json(response.toString());
                        Gson gson = new Gson();
                        failureEntry = gson.fromJson(response, NetTransactionFailureEntry.class);
                        // Rows are added only when success equals 1 and data is non-null.
                        // Otherwise the list stays as it was and the dialog still closes.
                        if(failureEntry!=null &&failureEntry.getSuccess()==1 && failureEntry.getData()!=null){
                                mlist.addAll(failureEntry.getData());
                                failureAdapter.notifyDataSetChanged();
                        }
                        dismissDialog();
                    }
                });
    }
    private void initDataT(){
        showDialog();
        // Typed text takes priority over a ticked reason. For example, with reason A ticked and
        // "too costly" typed, failInfo is "too costly".
        String s = edtTransactionFailureRecords.getText().toString().trim();
       // 未填写失败原因时使用勾选项
       if (!StringUtil.isValid(s)){
           // Without typed text or a ticked reason, records is empty when the request is built.
           records = codeNm == null ? "" : codeNm;
       }else{
            records = s;
       }
        String orgId = "";
        String roleId = "";
        String roleName = "";
        // Same role lookup as in initData: the last entry with isdisusr "1" wins.
        List<EmployeeBean.FunauthEntity> funauthList = employeeBean.getFunauthList();
        if (funauthList != null && funauthList.size() > 0){
            for (EmployeeBean.FunauthEntity funauthEntity : funauthList)
            {
                if (funauthEntity.getIsdisusr() != null && "1".equals(funauthEntity.getIsdisusr())){
                    orgId = funauthEntity.getOrgid();
                    roleId = funauthEntity.getRoleid();
                    roleName = funauthEntity.getRolename();
                }
            }
        }

        OkHttpUtils
                .post()
                .url(ConfigNew.FAILUREOFDEAL)
                .tag(this)
                .addParams("roleName", roleName)
                .addParams("orgId", orgId)
                .addParams("userId" , employeeBean.getEMPLOYEE_ID())
                .addParams("roleId", roleId)
                .addParams("clueId" ,clueId)
                .addParams("failInfo" , records)
                .build()
                .execute(new StringCallback()
                {
                    @Override
                    public void onError(Call call, Exception e)
                    {
                        ToastUtils.showSingleToast(R.string.text_serverErr);
                        Log.e("onError", "==============" + e.getMessage());
                        dismissDialog();
                    }

                    @Override
                    public void onResponse(String response)
                    {
                        Logger.json(response.toString());
                        Gson gson = new Gson();

                        NetTransactionFailureResultEntry failureResultEntry = gson.fromJson(response, NetTransactionFailureResultEntry.class);
                        // The dialog closes before the result is checked. A result other than 1
                        // shows nothing and keeps this screen open.
                        dismissDialog();
                        if (failureResultEntry != null && failureResultEntry.getSuccess() ==1){

                            Toast(failureResultEntry.getInfo());

                            //跳转到我的线索页面
                            ActivityTransformUtil.startActivityByclassType(TransactionFailureActivity.this, MyClueActivity.class, null);
                            // Closes this screen so it does not remain under the newly opened
                            // MyClueActivity.
                            finish();
                        }

                    }
                });
    }
}
