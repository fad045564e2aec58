/*
 * Lets the user pick up to 16 images, shows them in a three-column grid and uploads each one as a
 * JSON post for the project named in the launching intent. The image picker returns its selection
 * in onActivityResult. That selection replaces the upload list and refills the list that the
 * adapter displays, and the upload button is shown only when the selection is not empty. Pressing
 * the button sends one request per selected file, each carrying the whole file contents.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.customermanage;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.myview.CustomerApplication;
import com.example.admin.frameworks.utils.Adapter;
import com.example.admin.frameworks.utils.FileUtils;
import com.example.admin.frameworks.utils.GlideLoader;
import com.google.gson.Gson;
import com.zensazo.helper.utils.Utils;
import com.yancy.imageselector.ImageConfig;
import com.yancy.imageselector.ImageSelector;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class DatumUploadingCarActivity extends BaseActivity {
    CustomerApplication application;
    @InjectView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;
    @InjectView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @InjectView(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;
    /**
     * The picker's result is accepted only when it comes back with this code.
     */
    public static final int REQUEST_CODE = 1000;
    /**
     * This is the same list instance that the adapter displays. It is also passed to the picker so
     * the earlier choice starts preselected.
     */
    private ArrayList<String> path = new ArrayList<>();
    private Adapter adapter;
    /**
     * Holds the paths to upload. It is replaced wholesale by each picker result.
     */
    private ArrayList<String> arrayPath = new ArrayList<>();
    @InjectView(R.id.button_esc)
    Button buttonEsc;
    @OnClick(R.id.button_esc)
    void setButtonEsc() {
        application = (CustomerApplication) getApplication();
        // One independent request per file. With an empty list, no request is sent.
        for (String filePath : arrayPath) {
            Map map = new HashMap();
            map.put("USERID", application.getEmployee_id());
            map.put("PROJECT_ID", getIntent().getStringExtra("PROJECT_ID"));
            // Every file sent from this screen is tagged with type "3".
            map.put("C_TYPE", "3");
            // The whole file is read into memory and embedded in the JSON body by Gson.
            map.put("FILE_BYTE", FileUtils.readFile(filePath));
            map.put("FILE_NAME", new File(filePath).getName());
            String json = new Gson().toJson(map);
            StringCallback callback = new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    e.printStackTrace();
                }
                // The reply body is ignored, and failures are only logged, so the user gets no
                // per-file outcome.
                @Override
                public void onResponse(String response) {
                }
            };
            OkHttpUtils.postJson()
                    .url("https://203.0.113.10:8080/appservice/business/uploadloadFile")
                    .addHeader("EMPLOYEE_CODE", Utils.getEmployee(this).getEMPLOYEE_CODE())
                    .content(json)
                    .build().connTimeOut(30000)
                    .readTimeOut(30000)
                    .writeTimeOut(30000)
                    .execute(callback);
        }
        // Shown right after the requests are queued, before any of them finishes. It displays the
        // path list as text.
        Toast toast = Toast.makeText(this, arrayPath + "", Toast.LENGTH_LONG);
        toast.show();
    }
    @OnClick(R.id.tv_titlebar_right)
    void setTvTitlebarRight() {
        ImageConfig imageConfig
                = new ImageConfig.Builder(
                new GlideLoader())
                // 沉浸式状态栏颜色。
                .steepToolBarColor(getResources().getColor(R.color.blue))
                //ToolBar颜色
                .titleBgColor(getResources().getColor(R.color.blue))
                // 提交按钮字体颜色
                .titleSubmitTextColor(getResources().getColor(R.color.white))
                .titleTextColor(getResources().getColor(R.color.white))
                .mutiSelectMaxSize(16)
                .pathList(path)
                .filePath("/ImageSelector/Pictures")
                .showCamera()
                .requestCode(REQUEST_CODE)
                .build();
        ImageSelector.open(this, imageConfig);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_datum_uploading_car);
        ButterKnife.inject(this);

        tvTitlebarTitle.setText("二手车照片");
        ivTitlebarLeft.setBackgroundResource(R.drawable.titlebar_back);
        tvTitlebarRight.setText("选择照片");
        tvTitlebarRight.setTextColor(Color.WHITE);
        RecyclerView mRecyclerView = (RecyclerView) super.findViewById(R.id.recycler);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter keeps a reference to path, so later changes show up after
        // notifyDataSetChanged.
        adapter = new Adapter(this, path);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 获取返回的图片列表
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            List<String> pathList = data.getStringArrayListExtra("select_result");
            for (String path : pathList) {
                Log.i("ImagePathList", path);
            }
            // Keeps the picker's list as the upload source.
            arrayPath = (ArrayList<String>) pathList;
            int length = pathList.size();
            // For example, choosing 0 images hides the upload button, and choosing 3 images shows
            // it.
            if (length != 0) {
                findViewById(R.id.button_esc).setVisibility(View.VISIBLE);

            } else {
                findViewById(R.id.button_esc).setVisibility(View.GONE);

            }


            // Clearing and refilling path, rather than reassigning it, keeps the instance the
            // adapter holds.
            path.clear();
            path.addAll(pathList);
            adapter.notifyDataSetChanged();
        }
    }


}
