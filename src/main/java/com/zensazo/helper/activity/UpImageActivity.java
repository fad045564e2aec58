/*
 * Shows the photo slots that one project item needs, lets the user add photos to each slot, and
 * uploads the stored photos. initView reads the employee, the item and the project id, then
 * requests the slot configuration. The response goes to mHandler, which merges it with photo rows
 * from the local ImageDaos store into mPzImagesBeansList and shows that list in a two-column grid.
 * Tapping a slot offers a viewer, the camera or the gallery; each returns through
 * onActivityResult, which rebuilds the screen with initView. The upload button groups stored rows
 * by slot into a JSON array and a file map, posts them through upLo, and mHandler2 writes each
 * file's result back to the store.
 */
package com.zensazo.helper.activity;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupMenu;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils.CheckPermission;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils.Devcode;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils.PermissionActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils.SharedPreferencesHelper;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.ios.ActionSheetDialog;
import com.example.admin.frameworks.photos.ImageUtils;
import com.example.admin.frameworks.utils.FileUtils;
import com.example.admin.frameworks.utils.ImageUtilCar;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.adapter.AllCameraAdapter;
import com.zensazo.helper.bean.ImageSuncessBean;
import com.zensazo.helper.bean.PrjCpListBean;
import com.zensazo.helper.bean.PzImageBean;
import com.zensazo.helper.bean.PzImagesBeans;
import com.zensazo.helper.db.ImageDaos;
import com.zensazo.helper.utils.Utils;
import com.lling.photopicker.PhotoPickerActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uses the title bar views, initTitleBar and the loading-dialog helpers from BaseActivity.
 */
public class UpImageActivity extends BaseActivity {
    @InjectView(R.id.rv)
    RecyclerView rv;
    @InjectView(R.id.zpsc)
    Button mZpsc;
    /**
     * A new adapter is built each time slot data arrives, so this always refers to the latest grid
     * contents.
     */
    private AllCameraAdapter allCameraAdapter;
    ImageDaos dbBaseData;
    /**
     * Grid contents, one entry per configuration detail. They are rebuilt on each configuration
     * response, and the click handlers and onActivityResult index into them by adapter position.
     */
    private List<PzImagesBeans> mPzImagesBeansList = new ArrayList<PzImagesBeans>();

    /**
     * mHandler receives the slot configuration from initData, and mHandler2 receives the upload
     * result from upLo. Both are created with the no-argument Handler constructor on the thread
     * that runs initView, so their messages are handled on that thread.
     */
    private Handler mHandler, mHandler2;
    /**
     * Supplies the TOKEN and EMPLOYEE_CODE headers for both requests.
     */
    private EmployeeBean bean;
    private PrjCpListBean.DataBean prjlistbean;
    /**
     * Checked before the camera opens on API 23 and later. When permissionSet returns true, the
     * whole array goes to PermissionActivity and the camera screen is not started.
     */
    final String[] PERMISSION = new String[]{
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.CAMERA",
            "android.permission.READ_PHONE_STATE",
            "android.permission.VIBRATE",
            "android.permission.INTERNET",

    };
    /**
     * PROJECT_ID comes from the intent and dataId from the item's id. The pair selects this
     * screen's rows in the local store and is passed on to child screens.
     */
    private String PROJECT_ID,dataId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up_image);
        // Must follow setContentView: the injector looks up required views in the inflated layout
        // and fails if they are absent.
        ButterKnife.inject(this);
        //初始化标题属性
        initTitleBar();
        //设置左边是否显示图片
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        //设置标题名称
        tv_titlebar_title.setText("照片上传");
        initView();
    }

    /**
     * Runs from onCreate and again after each child screen returns. Each call reloads the extras,
     * creates a new store and layout manager, requests the configuration again, and replaces
     * mHandler and the upload click listener.
     */
    private void initView() {
        bean = Utils.getEmployee(UpImageActivity.this);
         // The extra must be present, because dataId is read from it further down.
         prjlistbean = (PrjCpListBean.DataBean) getIntent().getSerializableExtra("prjlistbean");
         PROJECT_ID = getIntent().getStringExtra("PROJECT_ID");
        dbBaseData = new ImageDaos(this);
        // Two-column grid whose onMeasure sizes the list to its rows, with the height capped at
        // what the parent allowed.
        rv.setLayoutManager(new GridLayoutManager(this,2){
            @Override
            public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
                super.onMeasure(recycler, state, widthSpec, heightSpec);
                // Uses the size that super.onMeasure just set as the upper bound.
                int parentWidth = rv.getMeasuredWidth();
                int parentHeight = rv.getMeasuredHeight();
                int uiHeight = 0;

                // Only even positions are measured because each row holds two cells, and the first
                // cell of a row stands for the row's height. For example, with rows 200 high and a
                // parent of 700: five items give 0→200→400→600, so the measured height is 600.
                // Nine items reach 800 at position 6, skip position 8, and min clamps the result
                // to 700.
                int len = state.getItemCount();
                for(int i = 0; i < len; i++){
                    View childView = recycler.getViewForPosition(i);
                    if(childView != null){
                        // Stops adding once the running height reaches the parent. The last row
                        // added can overshoot, and the min below caps it.
                        if(uiHeight < parentHeight && i%2==0){
                            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) childView.getLayoutParams();
                            int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                                    getPaddingLeft() + getPaddingRight(), layoutParams.width);
                            int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                                    getPaddingTop() + getPaddingBottom(), layoutParams.height);
                            childView.measure(childWidthSpec, childHeightSpec);
                            uiHeight += childView.getMeasuredHeight() +
                                    layoutParams.bottomMargin + layoutParams.topMargin;
                        }
                        // Returns every fetched view to the recycler, so the measuring pass does
                        // not keep extra views.
                        recycler.recycleView(childView);
                    }
                }
                setMeasuredDimension(parentWidth, Math.min(parentHeight,uiHeight));
            }
        });
        dataId = prjlistbean.getId();
        // Raw list that Gson turns into a one-element JSON array of ids for the dataIdList
        // parameter.
        List mIdList = new ArrayList();
        mIdList.add(dataId);
        initData(mIdList);
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // what == 1 is the only case handled; initData sends it with a PzImageBean in obj.
                if (msg.what == 1) {
                    PzImageBean bean = (PzImageBean) msg.obj;
                    // Cleared so that a reload replaces the slots instead of adding them again.
                    if(mPzImagesBeansList.size()>0){
                        mPzImagesBeansList.clear();
                    }
                    PzImagesBeans mPzImagesBeans;
                    // Empty configuration data leaves the list empty, and the adapter shows no
                    // items.
                    if (bean.getData().size() != 0) {
                        for (int i = 0; i < bean.getData().size(); i++) {
                            int size = bean.getData().get(i).getCfgDtlList().size();
                            PzImageBean.DataBean dataBean = bean.getData().get(i);
                            String cfgNm = dataBean.getCfgNm();
                            Map mPathMap = new HashMap();
                            Map mCountMap = new HashMap();
                            // Reads the stored rows for this project and item. Counts and paths
                            // are built from them and keyed by slot id.
                            List<PzImagesBeans> imagesBeansList = dbBaseData.selectListPz(PROJECT_ID,dataId);
                            for (PzImagesBeans images : imagesBeansList) {
                                // put overwrites, so each slot id keeps the path of the last row
                                // returned with that id.
                                mPathMap.put(images.getId(), images.getPath());
                                // Counts the stored photos per slot id. For example, rows A, A, B
                                // give A→2 and B→1.
                                if (mCountMap.containsKey(images.getId())) {
                                    mCountMap.put(images.getId(), (Integer) mCountMap.get(images.getId()) + 1);
                                } else {
                                    mCountMap.put(images.getId(), 1);
                                }

                            }
                            for (int j = 0; j < size; j++) {
                                mPzImagesBeans = new PzImagesBeans();
                                PzImageBean.DataBean.CfgDtlListBean cfgDtlListBean = dataBean.getCfgDtlList().get(j);
                                mPzImagesBeans.setCfgCd(cfgDtlListBean.getCfgCd());
                                mPzImagesBeans.setCfgDtlCd(cfgDtlListBean.getCfgDtlCd());
                                mPzImagesBeans.setCfgNm(cfgNm);
                                mPzImagesBeans.setDatDesc(cfgDtlListBean.getDatDesc());
                                mPzImagesBeans.setDatNm(cfgDtlListBean.getDatNm());
                                mPzImagesBeans.setId(cfgDtlListBean.getId());
                                if (mCountMap.containsKey(cfgDtlListBean.getId())) {
                                    // isAuth carries the stored photo count as a string. Slots
                                    // with no stored row keep the bean's default.
                                    mPzImagesBeans.setIsAuth(String.valueOf(mCountMap.get(cfgDtlListBean.getId())));
                                }
                                mPzImagesBeans.setIsMust(cfgDtlListBean.getIsMust());
                                mPzImagesBeans.setSampleUrl(cfgDtlListBean.getSampleUrl());
                                mPzImagesBeans.setSortNo(cfgDtlListBean.getSortNo());
                                mPzImagesBeans.setOrgCd(cfgDtlListBean.getOrgCd());
                                // Slots without a stored row get no path here.
                                if (mPathMap.containsKey(cfgDtlListBean.getId())) {
                                    mPzImagesBeans.setPath((String) mPathMap.get(cfgDtlListBean.getId()));
                                }
                                mPzImagesBeansList.add(mPzImagesBeans);
                            }
                        }
                    }
                    allCameraAdapter = new AllCameraAdapter(UpImageActivity.this, mPzImagesBeansList);
                    rv.setAdapter(allCameraAdapter);
                    // postion indexes mPzImagesBeansList, the same list the adapter was given.
                    allCameraAdapter.setOnItemClickListener(new AllCameraAdapter.MyItemClickListener() {
                        @Override
                        public void onItemClick(View view, final int postion) {
                            try {
                                ActionSheetDialog actionSheetDialog = new ActionSheetDialog(UpImageActivity.this).builder().setCancelable(true).setCanceledOnTouchOutside(true);
                                actionSheetDialog.addSheetItem("查看大图", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int i) {
                                        // Opens the viewer only when the store holds photos for
                                        // this slot's cfgCd and id; otherwise a toast is shown.
                                        List<PzImagesBeans> mDaoImagesList = dbBaseData.selectListXS2(PROJECT_ID,mPzImagesBeansList.get(postion).getCfgCd()
                                                ,mPzImagesBeansList.get(postion).getId());
                                        if(mDaoImagesList.size()!=0){
                                            Intent intent = new Intent(UpImageActivity.this, NewImageViewPagerActivity2.class);
                                            intent.putExtra("postion", String.valueOf(postion));
                                            intent.putExtra("imagebean", (Serializable) mPzImagesBeansList.get(postion));
                                            intent.putExtra("allimage", (Serializable) mPzImagesBeansList);
                                            // Runs the same query again to fill the extra with the
                                            // slot's stored rows.
                                            intent.putExtra("daoImages", (Serializable) dbBaseData.selectListXS2(PROJECT_ID,mPzImagesBeansList.get(postion).getCfgCd()
                                                    ,mPzImagesBeansList.get(postion).getId()));
                                            intent.putExtra("PROJECT_ID", PROJECT_ID);
                                            intent.putExtra("post", "2");
                                            // Request 291 makes onActivityResult reload the
                                            // screen, whatever the result code.
                                            startActivityForResult(intent, 291);
                                        }else{
                                            Toast.makeText(UpImageActivity.this,"暂无照片",Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }).addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int position) {
                                        Intent intent = new Intent(UpImageActivity.this, NewCameraActivity2.class);
                                        //判断版本
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            //检查权限
                                            CheckPermission checkPermission = new CheckPermission(UpImageActivity.this);
                                            //开始授权
                                            if (checkPermission.permissionSet(PERMISSION)) {
                                                // Request code 0 matches nothing in
                                                // onActivityResult, so the screen is not reloaded
                                                // when this returns. The camera is not opened
                                                // either, and the user has to tap again.
                                                PermissionActivity.startActivityForResult(UpImageActivity.this, 0, SharedPreferencesHelper.getInt(UpImageActivity.this, "nMainId", 2), Devcode.devcode, 0, 0, PERMISSION);
                                                return;
                                            } else {
                                                //设置传递数据
                                                intent.putExtra("allimage", (Serializable) mPzImagesBeansList);
                                                // These extras match the pre-M branch below; keep
                                                // the two in step when changing either.
                                                intent.putExtra("postion", String.valueOf(postion));
                                                intent.putExtra("PROJECT_ID", PROJECT_ID);
                                                intent.putExtra("insertORupdate",  "insert");
                                                intent.putExtra("picid", "picid");
                                                intent.putExtra("post", "2");
                                                intent.putExtra("dtlId", dataId);
                                                startActivityForResult(intent, 291);
                                            }
                                        }else {
                                            //设置传递数据
                                            intent.putExtra("allimage", (Serializable) mPzImagesBeansList);
                                            intent.putExtra("postion", String.valueOf(postion));
                                            intent.putExtra("PROJECT_ID", PROJECT_ID);
                                            intent.putExtra("insertORupdate",  "insert");
                                            intent.putExtra("picid", "picid");
                                            intent.putExtra("post", "2");
                                            intent.putExtra("dtlId", dataId);
                                            startActivityForResult(intent, 291);
                                        }


                                    }
                                });
                                actionSheetDialog.addSheetItem("从手机选择", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int i) {
                                        try {
                                            // The picker result arrives in onActivityResult
                                            // without the slot, so the slot's position is kept
                                            // here.
                                            clickedPosition = postion;
                                            //开启图片选择器
                                            Intent intent = new Intent(UpImageActivity.this, PhotoPickerActivity.class);
                                            //隐藏拍照图标
                                            intent.putExtra("is_show_camera", false);
                                            //选择模式
                                            intent.putExtra("select_mode", 1);
                                            //最多9张
                                            intent.putExtra("max_num", 9);
                                            //开始新窗口
                                            startActivityForResult(intent, PHOTO_PICKED_WITH_DATA);
                                        } catch (ActivityNotFoundException e) {
                                            // Shown when no activity can handle the picker intent.
                                            Toast.makeText(UpImageActivity.this, "没有获取到照片查看器", Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                                actionSheetDialog.show();
                            } catch (Exception e) {
                                // Any exception while building or showing the sheet ends in the
                                // same permission toast.
                                try {
                                    Toast.makeText(UpImageActivity.this, "请开启拍照权限", Toast.LENGTH_SHORT).show();
                                    Log.e("ssssss", e.toString());
                                } catch (Exception r) {
                                    Toast.makeText(UpImageActivity.this, "请开启拍照权限", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    });
                }
            }
        };
        mZpsc.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // This local list hides the field of the same name, so the grid contents are not
                // touched. It holds the stored rows for this project and item.
                List<PzImagesBeans> mPzImagesBeansList = dbBaseData.selectListPz2(PROJECT_ID,dataId);
                if (mPzImagesBeansList.size() == 0) {
                    Toast.makeText(UpImageActivity.this, "暂无上传照片", Toast.LENGTH_SHORT).show();
                    return;
                }
                // mPzImagesMap keeps the first row per slot id and supplies the slot fields.
                // mPzImagesMap2 keeps every row per slot id and supplies fileArray. Rows A1, A2,
                // B1 give two JSON objects: A with two files and B with one.
                Map mPzImagesMap = new HashMap();
                Map mPzImagesMap2 = new HashMap();
                for (int i = 0; i < mPzImagesBeansList.size(); i++) {
                    String key = mPzImagesBeansList.get(i).getId();
                    PzImagesBeans pzImagesBeans = mPzImagesBeansList.get(i);
                    if (mPzImagesMap2.containsKey(key)) {
                        List<PzImagesBeans> images = (List<PzImagesBeans>) mPzImagesMap2.get(key);
                        images.add(pzImagesBeans);
                    } else {
                        List<PzImagesBeans> images = new ArrayList<PzImagesBeans>();
                        images.add(pzImagesBeans);
                        mPzImagesMap2.put(key, images);
                        mPzImagesMap.put(key, pzImagesBeans);
                    }
                }
                // mmap maps each row's imgid to a File at its ytpath, which Save sets to the
                // picked original rather than the compressed copy.
                JSONArray jsonArray = new JSONArray();
                Map mmap = new HashMap();
                Set mset = mPzImagesMap.entrySet();
                for (Object o : mset) {
                    Map.Entry entry = (Map.Entry) o;
                    PzImagesBeans pzImagesBeans = (PzImagesBeans) entry.getValue();
                    JSONObject js = new JSONObject();
                    try {
                        js.put("orgCd",pzImagesBeans.getOrgCd());
                        js.put("cfgCd", pzImagesBeans.getCfgCd());
                        js.put("cfgDtlCd", pzImagesBeans.getCfgDtlCd());
                        // Every slot object carries the same item id as pkId.
                        js.put("pkId", dataId);
                        js.put("modulePath", pzImagesBeans.getModulePath());
                        js.put("tabNm", pzImagesBeans.getTabNm());
                        js.put("id", pzImagesBeans.getId());
                        List<PzImagesBeans> listpzImagesBeans = (List<PzImagesBeans>) mPzImagesMap2.get(entry.getKey());
                        JSONArray js2 = new JSONArray();
                        for (PzImagesBeans images : listpzImagesBeans) {
                            JSONObject js3 = new JSONObject();
                            js3.put("fileName", images.getFileName());
                            js3.put("recId", images.getRecId());
                            // The same imgid keys the file in mmap and comes back as fileKey in
                            // the result, where updatezqx uses it.
                            js3.put("fileKey", images.getImgid());
                            js2.put(js3);
                            mmap.put(images.getImgid(), new File(images.getYtpath()));
                        }
                        js.put("fileArray", js2);
                        jsonArray.put(js);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                try {
                    // The dialog stays up until mHandler2, onError or a non-success response
                    // dismisses it.
                    showLoadingProgressDialog(UpImageActivity.this);
                    upLo(jsonArray.toString(), mmap);
                    // onResponse reads this field when the response arrives and posts the parsed
                    // result to it.
                    mHandler2 = new Handler() {
                        @Override
                        public void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            if (msg.what == 1) {
                                ImageSuncessBean bean = (ImageSuncessBean) msg.obj;
                                // The server's counts drive the loops, so the succ and fail lists
                                // must hold at least that many entries.
                                int isuccNum = bean.getData().getSuccNum();
                                int ifailNum = bean.getData().getFailNum();
                                List<ImageSuncessBean.DataBean.SuccBean> mSuccBeanList = bean.getData().getSucc();
                                List<ImageSuncessBean.DataBean.FailBean> mFailBeanList = bean.getData().getFail();

                                if (isuccNum > 0) {
                                    for (int i = 0; i < isuccNum; i++) {
                                        // Each successful file is marked in the store with status
                                        // "2", and each failed file with "1", matched by fileKey
                                        // and recId.
                                        dbBaseData.updatezqx(mSuccBeanList.get(i).getFileKey(), mSuccBeanList.get(i).getRecId(), PROJECT_ID, "2");
                                    }
                                }
                                if (ifailNum > 0) {
                                    for (int i = 0; i < ifailNum; i++) {
                                        dbBaseData.updatezqx(mFailBeanList.get(i).getFileKey(), mFailBeanList.get(i).getRecId(), PROJECT_ID, "1");
                                    }
                                }
                                // Any failure keeps the screen open for another try; only a result
                                // with no failures closes it.
                                if (ifailNum > 0) {
                                    dismissProgressDialog();
                                    Toast.makeText(UpImageActivity.this, "未上传成功，请重新上传", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(UpImageActivity.this, "上传成功", Toast.LENGTH_SHORT).show();
                                    dismissProgressDialog();
                                    finish();
                                }
                            }
                        }
                    };
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Posts the JSON string as data, with the file map under files, using 30-second connect, read
     * and write timeouts. The response is parsed into ImageSuncessBean, and success == 1 is
     * forwarded to mHandler2.
     */
    private void upLo(String string, Map mEntity) throws JSONException {
        String str = ConfigNew.UPLOADIMAGE;
        OkHttpUtils
                .post()
                .url(str)
                .addHeader("TOKEN", bean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(getBaseContext()))
                .addHeader("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE())
                .addParams("data", string)
                .files("files", mEntity)
                .build()
                .connTimeOut(30000)
                .readTimeOut(30000)
                .writeTimeOut(30000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        // A network error only dismisses the dialog, without a toast.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(String response) {
                        Message message = Message.obtain();
                        // A response with success other than 1 sends no message; the progress
                        // dialog is dismissed and a toast is shown on that path.
                        ImageSuncessBean bean = new Gson().fromJson(response, ImageSuncessBean.class);
                        if (bean != null) {
                            if (bean.getSuccess() == 1) {
                                message.what = 1;
                                message.obj = bean;
                                mHandler2.sendMessage(message);
                            } else {
                                dismissProgressDialog();
                                Toast.makeText(UpImageActivity.this, "未上传成功，请重新上传", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // Gson returns null for an empty body, and then only the dialog is
                            // dismissed.
                            dismissProgressDialog();
                        }
                    }
                });
    }

    //网络获取照片资料
    private void initData(List mIdList) {
        // GET with cfgCdList fixed to a single code and dataIdList set to the JSON of the given
        // ids. A success reaches mHandler as what == 1.
        String str = ConfigNew.SELECTIMAGEPZYWSJ;
        OkHttpUtils
                .get()
                .url(str)
                .addHeader("TOKEN", bean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(getBaseContext()))
                .addHeader("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE())
                .addParams("cfgCdList", "['PRJ015']")
                .addParams("dataIdList", new Gson().toJson(mIdList))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // On error the grid stays as it was; nothing is retried.
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String response) {
                        Message message = Message.obtain();
                        PzImageBean bean = new Gson().fromJson(response, PzImageBean.class);
                        if (bean != null) {
                            if (bean.getSuccess() == 1) {
                                message.what = 1;
                                message.obj = bean;
                                mHandler.sendMessage(message);
                            } else {
                                // On failure the server's info text is shown.
                                Toast.makeText(UpImageActivity.this, bean.getInfo(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    //从相册选择时点击的条目位置
    private int clickedPosition;
    //本地调取相册和相机回调的时
    private static final int PHOTO_PICKED_WITH_DATA = 3021;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Requests 290 and 291 reload the screen whatever the result. A successful picker result
        // saves each picked path into the slot at clickedPosition and then reloads.
        super.onActivityResult(requestCode, resultCode, data);
        //重新跟新数据
        if (requestCode == 290 || requestCode == 291) {
            initView();
        }
        //加载本地相册数据
        if (requestCode == PHOTO_PICKED_WITH_DATA && resultCode == RESULT_OK) {
            // When the result is OK, data must carry picker_result.
            ArrayList<String> picker_result = data.getStringArrayListExtra("picker_result");
            // The slot is taken before saving, because initView then rebuilds the list
            // asynchronously.
            PzImagesBeans imagebean = mPzImagesBeansList.get(clickedPosition);
            for (int i = 0; i < picker_result.size(); i++) {
                String path = picker_result.get(i);
                // Current time in milliseconds becomes the new row's imgid and later the upload's
                // fileKey.
                String fileKey = String.valueOf(System.currentTimeMillis());
                // The return value is not used; Save shows its own toast when it fails.
                Save(path, imagebean, fileKey);
            }
            //重新加载数据
            initView();
        }
    }

    /**
     * Decodes and compresses the picked image, then writes a JPEG into a folder on external
     * storage. It then either updates the slot's existing row or inserts a new row copied from the
     * slot. Returns 1 when the JPEG was written, and 0 after an OutOfMemoryError or a failed
     * write.
     */
    private int Save(String path, PzImagesBeans imagebean, String imageid) {
        Bitmap bitmap;
        try {
            Bitmap bitmapByFile = ImageUtils.getBitmapByFile(path);
            bitmap = ImageUtilCar.compressBySampleSize(bitmapByFile, 4, true);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            Toast toast = Toast.makeText(UpImageActivity.this, "请重新选择", Toast.LENGTH_SHORT);
            toast.show();
            return 0;
        }
        // The saved file is named from the current time in milliseconds.
        String imageimel = String.valueOf(System.currentTimeMillis());
        String filePath = Environment.getExternalStorageDirectory() + "/.lioncarimage";
        // Creates the folder when createOrExistsDir reports it missing.
        if (!FileUtils.createOrExistsDir(filePath)) {
            File file = new File(filePath);
            file.mkdirs();
        }
        String name = filePath + "/" + imageimel + ".jpg";
        boolean withoutYY = ImageUtils.save(bitmap, name, Bitmap.CompressFormat.JPEG);
        // The bitmap is not needed once the file is written, so it is recycled at once.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        System.gc();
        if (withoutYY) {
            Log.e("imagebean", imagebean.toString());
            // A slot with both a path and a recId updates only its stored paths. Any other slot
            // gets a new row.
            if (imagebean.getPath() != null && imagebean.getRecId() != null) {
                long updatezqxpath = dbBaseData.updatezqxpath(imagebean.getImgid(), "", name, path, imagebean.getProject_id());
                System.out.print("1111" + updatezqxpath);
            } else {
                PzImagesBeans promotionActivity = new PzImagesBeans();
                promotionActivity.setSortNo(imagebean.getSortNo());
                promotionActivity.setDatDesc(imagebean.getDatDesc());
                promotionActivity.setIsAuth(imagebean.getIsAuth());
                promotionActivity.setSampleUrl(imagebean.getSampleUrl());
                promotionActivity.setOrgCd(imagebean.getOrgCd());
                promotionActivity.setIsMust(imagebean.getIsMust());
                promotionActivity.setCfgCd(imagebean.getCfgCd());
                promotionActivity.setDatNm(imagebean.getDatNm());
                promotionActivity.setId(imagebean.getId());
                promotionActivity.setCfgDtlCd(imagebean.getCfgDtlCd());
                promotionActivity.setCfgNm(imagebean.getCfgNm());
                promotionActivity.setRecId(imagebean.getRecId());
                promotionActivity.setRecAudStsCd(imagebean.getRecAudStsCd());
                promotionActivity.setFilePath(imagebean.getFilePath());
                // CST004 rows store the item id as project_id; every other code stores PROJECT_ID.
                if(imagebean.getCfgCd().equals("CST004")){
                    promotionActivity.setProject_id(dataId);
                }else{
                    promotionActivity.setProject_id(PROJECT_ID);
                }
                promotionActivity.setPath(name);
                // path is the compressed copy, and ytpath is the original picked file that the
                // upload sends.
                promotionActivity.setYtpath(path);
                promotionActivity.setImgid(imageid);
                promotionActivity.setDtlId(dataId);
                // Every photo in a slot gets the same file name, built from datNm; the upload
                // tells them apart by fileKey.
                promotionActivity.setFileName(imagebean.getDatNm() + ".jpg");
                // New rows start with status "3".
                promotionActivity.setSczt("3");
                // modulePath and tabNm go into the upload JSON. Codes not listed here leave them
                // unset.
                if (imagebean.getCfgCd().equals("CST004")) {
                    promotionActivity.setModulePath("customer/");
                    promotionActivity.setTabNm("CST_NP_BSC_INFO");
                } else if (imagebean.getCfgCd().equals("PRJ016")) {
                    promotionActivity.setModulePath("prjFileInfo/");
                    promotionActivity.setTabNm("PRJ_BSC_INFO");
                } else if (imagebean.getCfgCd().equals("PRJ015")) {
                    promotionActivity.setModulePath("capital/capPayInfo/");
                    promotionActivity.setTabNm("PRJ_PRD_DTL");
                }else if (imagebean.getCfgCd().equals("PRJ001")) {
                    promotionActivity.setModulePath("surveryPhotos/");
                    promotionActivity.setTabNm("PRJ_BSC_INFO");
                }
                // Inserted under PROJECT_ID, even for CST004 rows whose project_id holds the item
                // id.
                dbBaseData.insert2(promotionActivity, PROJECT_ID);
            }
            return 1;
        } else {
            Toast toast = Toast.makeText(UpImageActivity.this, "请重新选择", Toast.LENGTH_SHORT);
            toast.show();
            return 0;
        }
    }
}
