/*
 * Shows a dialog-sized screen that lists the VehSrcInfBean entries passed in with a VIN string and
 * lets the user pick one. actionStart puts the list and the VIN into the intent extras and starts
 * the screen for a result. onCreate binds the views, sizes and dims the window, and then initData
 * copies the extras into the field list and hands it to a single-check adapter. Cancel only
 * finishes. Confirm returns the first selected bean under the "data" extra with result code
 * CHOOSE_FINIFSH.
 */
package com.helper.usedcar.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.helper.usedcar.adapter.VinCarStyleAdapter;
import com.helper.usedcar.bean.VehSrcInfBean;
import com.zensazo.helper.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChooseCarStyleByVinActivity extends BaseActivity {
    /**
     * 车型选择完成
     */
    public static final int CHOOSE_FINIFSH = 9527;

    @InjectView(R.id.tvVin)
    TextView tvVin;
    @InjectView(R.id.recyclerView)
    RecyclerView recyclerView;
    @InjectView(R.id.btnCancel)
    Button btnCancel;
    @InjectView(R.id.btnConfirm)
    Button btnConfirm;
    private VinCarStyleAdapter adapter;
    /**
     * Starts empty and is refilled from the extras in initData; this same list is what the adapter
     * receives.
     */
    private List<VehSrcInfBean> list = new ArrayList<>();
    private String vin;

    public static void actionStart(Activity activity, List<VehSrcInfBean> list, String vin) {
        Intent intent = new Intent(activity, ChooseCarStyleByVinActivity.class);
        Bundle bundle = new Bundle();
        // The cast needs the passed list to be a Serializable implementation such as ArrayList;
        // any other List type throws ClassCastException here.
        bundle.putSerializable("dataList", (Serializable) list);
        bundle.putString("vin", vin);
        intent.putExtras(bundle);
        // ChooseCityActivity uses the same request code 4100, so a caller that opens both screens
        // tells them apart by the result code.
        activity.startActivityForResult(intent, 4100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_car_type_by_vin);
        // inject has to follow setContentView, because the injector looks the views up in the
        // inflated layout.
        ButterKnife.inject(this);
        //设置宽高等
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The window takes half the display height and 90% of its width. On a 1080x1920 display
        // that gives a height of 960 px and a width of 972 px.
        params.height = (int) (display.getHeight() * 0.5);
        params.width = (int) (display.getWidth() * 0.9);
        // dimAmount only takes effect together with FLAG_DIM_BEHIND, which is set two lines below.
        params.dimAmount = 0.4F;
        getWindow().setAttributes(params);
        getWindow().setGravity(Gravity.CENTER);
        //背景变暗
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        initData();
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            List<VehSrcInfBean> list = (List<VehSrcInfBean>) bundle.getSerializable("dataList");
            if (this.list != null) {
                this.list.clear();
            }
            this.list.addAll(list);
            vin = bundle.getString("vin");
        }
        // Without extras, vin stays null and the list stays empty, so the screen shows a blank VIN
        // and no rows.
        tvVin.setText(vin);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // SINGLE_CHECK is also the only check state that the confirm branch in onViewClicked acts
        // on.
        adapter = new VinCarStyleAdapter(this, VinCarStyleAdapter.CheckState.SINGLE_CHECK);
        recyclerView.setAdapter(adapter);
        adapter.notifyAdapter(this.list);
    }

    @OnClick({R.id.btnCancel, R.id.btnConfirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnCancel:
                finish();
                break;

            case R.id.btnConfirm:
                // The adapter is created in initData, so this guard only matters for a click that
                // arrives before initData has run.
                if (adapter == null) {
                    return;
                }

                List<VehSrcInfBean> selectedList = adapter.getSelectedList();
                if (selectedList != null && selectedList.size() > 0) {
                    if (adapter.getCheckState() != null) {
                        switch (adapter.getCheckState()) {
                            case SINGLE_CHECK:
                                // In single-check mode only the first entry of the selection is
                                // returned to the caller.
                                VehSrcInfBean infBean = selectedList.get(0);
                                Intent intent = new Intent();
                                intent.putExtra("data", infBean);
                                setResult(CHOOSE_FINIFSH, intent);
                                finish();
                                break;
                            // Any other check state leaves the screen open and sets no result.
                            default:
                                break;
                        }
                    }
                } else {
                    // A null or empty selection keeps the screen open and only shows a toast.
                    ToastUtils.showSingleToast("请先选择一个车型");
                }

                break;
        }
    }
}
