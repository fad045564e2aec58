/*
 * Shows one collection record that arrives as a serialized "dataBean" intent extra. onCreate sets
 * the layout and injects the views. initTitle then reads the "cstId" and "dataBean" extras, and
 * initView fills the text fields and shows or hides rows according to the collection method name.
 * Tapping the ll_paishe row opens UploadFilesActivity in read-only mode for the files attached to
 * this record's id. initTitle must run before initView, because initView dereferences dataBean.
 */
package com.zensazo.helper.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.myview.Toasty;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zensazo.helper.bean.CheckTheCollectionBean;
import com.zensazo.helper.bean.TxryBean;
import com.zensazo.helper.utils.Utils;
import com.telbelix.zensazo.modules.uploadfiles.UploadFilesActivity;
import com.telbelix.zensazo.utils.SerializableMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckTheCollectionDetailsetailsActivity extends BaseActivity {
    @InjectView(R.id.tv_collection_method)
    TextView tvCollectionMethod;
    @InjectView(R.id.tv_collecting_time)
    TextView tvCollectingTime;
    @InjectView(R.id.tv_talk_time)
    TextView tvTalkTime;
    @InjectView(R.id.tv_the_collector)
    TextView tvTheCollector;
    @InjectView(R.id.tv_the_reason_of_the_arrears)
    TextView tvTheReasonOfTheArrears;
    @InjectView(R.id.tv_harvest_results)
    TextView tvHarvestResults;
    @InjectView(R.id.tv_cost_of_collecting)
    TextView tvCostOfCollecting;
    @InjectView(R.id.tv_collection_record)
    TextView tvCollectionRecord;
    @InjectView(R.id.ll_the_allow)
    LinearLayout ll_the_allow;
    @InjectView(R.id.tv_the_allow)
    TextView tv_the_allow;
    @InjectView(R.id.tv_overdue_user)
    TextView tvOverdueUser;
    @InjectView(R.id.ll_lacation)
    LinearLayout ll_lacation;
    @InjectView(R.id.tv_lacation)
    TextView tv_lacation;
    @InjectView(R.id.tv_contacts)
    TextView tvContacts;
    @InjectView(R.id.ll_paishe)
    LinearLayout llPaiShe;
    @InjectView(R.id.v1)
    View v1;
    @InjectView(R.id.v2)
    View v2;
    @InjectView(R.id.talk_time)
    LinearLayout talk_time;
    private EmployeeBean bean;

    /**
     * Customer id from the "cstId" extra. It can be null, which onViewClicked checks before
     * opening the file screen.
     */
    private String cstId;
    /**
     * Set only by initTitle. initView dereferences it without a null check, so the "dataBean"
     * extra must be present.
     */
    private CheckTheCollectionBean.DataBean.OvdListDtlBean dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repayment_record);
        ButterKnife.inject(this);
         bean = Utils.getEmployee(this);

        // Order matters: initTitle assigns dataBean, and initView reads it.
        initTitle();

        initView();
    }

    @SuppressLint("HandlerLeak")
    private void initView() {
        // When the method name is null, none of the visibility rules run, and the rows keep their
        // layout defaults.
        if (dataBean.getCollectWayCdNm() != null) {

            // The three checks run in sequence, and later ones overwrite ll_lacation. For "上门催收",
            // location and ll_the_allow end up visible and talk_time hidden. For "电话催收", talk_time
            // ends up visible and location hidden. For any other value, the second block shows
            // location and the third hides it again.
            if (dataBean.getCollectWayCdNm().equals("上门催收")) {
                ll_the_allow.setVisibility(View.VISIBLE);
                ll_lacation.setVisibility(View.VISIBLE);
            } else {
                ll_the_allow.setVisibility(View.GONE);
                ll_lacation.setVisibility(View.GONE);
            }
            // This block runs after the previous one, so it decides ll_lacation's visibility for
            // the two named methods.
            if (dataBean.getCollectWayCdNm().equals("电话催收")) {
                talk_time.setVisibility(View.VISIBLE);
                ll_lacation.setVisibility(View.GONE);
            } else {
                talk_time.setVisibility(View.GONE);
                ll_lacation.setVisibility(View.VISIBLE);
            }
            // Only the two named methods show the divider views and the file row. Every other
            // method also forces ll_lacation hidden.
            if (dataBean.getCollectWayCdNm().equals("上门催收") || dataBean.getCollectWayCdNm().equals("电话催收")){
                v1.setVisibility(View.VISIBLE);
                v2.setVisibility(View.VISIBLE);
                llPaiShe.setVisibility(View.VISIBLE);
            }else {
                v1.setVisibility(View.GONE);
                v2.setVisibility(View.GONE);
                llPaiShe.setVisibility(View.GONE);
                ll_lacation.setVisibility(View.GONE);

            }
        }

        tvOverdueUser.setText(dataBean.getLkMan());
        tv_lacation.setText(dataBean.getGeoPost());
        tvContacts.setText(dataBean.getLkPhone());
        tvCollectionMethod.setText(dataBean.getCollectWayCdNm());
        tvCollectingTime.setText(dataBean.getCollectTm());
        tvTalkTime.setText(dataBean.getCommSec());
        tvTheCollector.setText(dataBean.getCollectUsrNm());
        tvTheReasonOfTheArrears.setText(dataBean.getOvdReasonCdNm());
        tvHarvestResults.setText(dataBean.getCollectRstCdNm());
        tvCostOfCollecting.setText(dataBean.getOverdueAmount());
        tvCollectionRecord.setText(dataBean.getCollectRem());
        // others is a JSON array of TxryBean. Gson returns null for a null or empty string, which
        // is why the next check guards for null as well as for size.
        String others = dataBean.getOthers();
        List<TxryBean> txryBeens=  new Gson().fromJson(others,new TypeToken<List<TxryBean>>() {
        }.getType());
        // Each user name is followed by a comma, so the names "A" and "B" produce "A,B," with a
        // trailing comma. A null or empty list leaves the field empty.
        String collect="";
        if(txryBeens!=null&&txryBeens.size()>0){
            for (int m=0;m<txryBeens.size();m++){
                collect=collect+txryBeens.get(m).getUserNm()+",";
            }
        }
        tv_the_allow.setText(collect);


    }

    /**
     * Besides the title bar, this reads the intent extras. getExtras() is dereferenced directly,
     * so the activity must be started with extras.
     */
    private void initTitle() {
        initTitleBar();
        tv_titlebar_title.setText("催收明细");
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        tv_titlebar_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        cstId = getIntent().getStringExtra("cstId");

        dataBean = (CheckTheCollectionBean.DataBean.OvdListDtlBean) getIntent().getExtras().getSerializable("dataBean");
    }

    /**
     * Opens the file viewer only when both the record id and cstId are set. Otherwise it shows a
     * toast.
     */
    @OnClick(R.id.ll_paishe)
    public void onViewClicked() {
        String id = dataBean.getId();
        if (id != null && cstId != null) {
            // The single id is sent as a JSON array, so an id of "123" becomes ["123"] in
            // dataIdList.
            ArrayList list = new ArrayList();
            list.add(id);
            SerializableMap serializableMap = new SerializableMap();
            Map ma = new HashMap();
            // The map key matches the code passed in cfgCdList, which is wrapped in single quotes
            // as the string "'RSK002'".
            ma.put("RSK002", id);
            serializableMap.setMap(ma);
            Bundle bundle = new Bundle();
            bundle.putSerializable("pkIdMap", serializableMap);
            // cstId is passed both as projectId and as cstId.
            bundle.putString("projectId", cstId);
            bundle.putString("cstId", cstId);
            bundle.putString("prjStsCd", "0");
            bundle.putString("onlyRead", "YES");
            bundle.putString("cfgCdList", "'RSK002'");
            bundle.putString("dataIdList", new Gson().toJson(list));
            Intent intent = new Intent(this, UploadFilesActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            Toasty.normal(this, "项目id或者客户id为空1").show();
        }
    }
}
