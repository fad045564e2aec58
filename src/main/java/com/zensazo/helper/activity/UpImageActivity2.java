/*
 * Shows the photo slots for the record passed in the intent as a two-column grid, and uploads the
 * photos saved locally for that record. initView reads the employee, the record and the project
 * id, then asks the server for the slot list. mHandler turns the reply into PzImagesBeans merged
 * with rows from the local ImageDaos store. A tap on a slot opens a sheet to view, shoot or pick
 * photos; Save stores picked files, and any return from those screens rebuilds the list by running
 * initView again. The upload button groups stored rows into JSON plus a file map, upLo posts them,
 * and mHandler2 writes each file's result back to the store.
 */
package com.zensazo.helper.activity;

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
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.adapter.AllCameraAdapter;
import com.zensazo.helper.bean.GuaranteeBean;
import com.zensazo.helper.bean.ImageSuncessBean;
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

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:担保图片上传
 */

public class UpImageActivity2 extends BaseActivity {
    /**
     * Bound by ButterKnife.inject in onCreate; the grid shows one cell per photo slot.
     */
    @InjectView(R.id.rv)
    RecyclerView rv;
    @InjectView(R.id.zpsc)
    Button mZpsc;
    /**
     * Slots shown by the adapter. The same list object lives across every initView call, is
     * refilled from each server reply, and is indexed by adapter position in the sheet actions and
     * in onActivityResult.
     */
    private List<PzImagesBeans> mPzImagesBeansList = new ArrayList<>();
    private EmployeeBean bean;
    /**
     * mHandler receives the slot-list reply from initData, and mHandler2 receives the upload reply
     * from upLo; both are replaced inside initView and its click listener.
     */
    private Handler mHandler, mHandler2;

    private AllCameraAdapter allCameraAdapter;
    private String PROJECT_ID;
    /**
     * Local store of saved photo rows, queried by project id and record id; a new instance is made
     * each time initView runs.
     */
    ImageDaos dbBaseData;
    /**
     * Permission set passed to CheckPermission before the camera screen opens, and to
     * PermissionActivity when permissionSet returns true.
     */
    final String[] PERMISSION = new String[]{
            "android.permission.WRITE_EXTERNAL_STORAGE", // 写入权限
            "android.permission.READ_EXTERNAL_STORAGE",    // 读取权限
            "android.permission.CAMERA",
            "android.permission.READ_PHONE_STATE",
            "android.permission.VIBRATE",
            "android.permission.INTERNET"
    };
    /**
     * Set just before the picker opens, so that onActivityResult can tell which slot the returned
     * paths belong to.
     */
    private int mintxc;//判断点击的是第几项
    /**
     * Request code of the multi-image picker; 290 and 291 are the codes whose results only trigger
     * a reload.
     */
    private static final int PHOTO_PICKED_WITH_DATA = 3021;
    private GuaranteeBean.DataBean prjlistbean;
    /**
     * Id of the record from the intent. It is sent as the only data id when slots are loaded, as
     * pkId in the upload, and as dtlId when rows are saved or the camera screen opens.
     */
    private String dataId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up_image);
        // Must follow setContentView, so that the rv and zpsc views exist when they are bound.
        ButterKnife.inject(this);
        initTitleBar();
        iv_titlebar_left.setBackgroundResource(R.drawable.titlebar_back);
        tv_titlebar_title.setText("照片上传");

        initView();

    }

    /**
     * Sets up the grid, requests the slot list, and installs the handlers and the upload listener.
     * It runs from onCreate and again after each returning screen, so every call replaces the
     * layout manager, the store, the handlers and the listener, and fetches from the server again.
     */
    private void initView() {
        bean = Utils.getEmployee(this);
        prjlistbean = (GuaranteeBean.DataBean) getIntent().getSerializableExtra("prjlistbean");
        PROJECT_ID = getIntent().getStringExtra("PROJECT_ID");
        dbBaseData = new ImageDaos(this);
        // The grid measures its own rows so that it can shrink to its content when the parent
        // wraps it, but it never grows past the height first measured for the RecyclerView.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2) {
            @Override
            public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
                super.onMeasure(recycler, state, widthSpec, heightSpec);
                final int width = rv.getMeasuredWidth();
                final int height = rv.getMeasuredHeight();
                int itemCount = state.getItemCount();
                int totleHeight = 0;
                for (int i = 0; i < itemCount; i++) {
                    View itemView = recycler.getViewForPosition(i);
                    if (itemView != null) {
                        // Only even positions are measured, one per row of two columns, and rows
                        // stop being added once the sum reaches the available height. Example:
                        // five items in 100-pixel rows measure positions 0, 2 and 4, so the rows
                        // total 300 pixels.
                        if (totleHeight < height && i % 2 == 0) {
                            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
                            //计算子view占用的宽高以及边界范围
                            final int widthSpec1 = ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), lp.width);
                            final int heightSpec1 = ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), lp.height);
                            //支持父布局wrap_content
                            itemView.measure(widthSpec1, heightSpec1);
                            totleHeight += (itemView.getMeasuredHeight() + lp.bottomMargin + lp.topMargin);
                        }
                        // Every view that is fetched goes back to the recycler, measured or not,
                        // so the real layout pass can reuse it.
                        recycler.recycleView(itemView);
                    }
                }
                // The width stays as measured, and the height is the smaller value: 1000 pixels
                // available against 300 pixels of rows gives 300.
                setMeasuredDimension(width, Math.min(height, totleHeight));
            }
        };
        rv.setLayoutManager(layoutManager);

        // prjlistbean must be present in the intent; its id becomes the single entry of the data
        // id list.
        dataId = prjlistbean.getId();
        List list = new ArrayList();
        list.add(dataId);
        initData(list);

        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Only what 1 carries a slot reply, and its obj must be a PzImageBean.
                if (msg.what == 1) {
                    PzImageBean guaranteeBeanBean = (PzImageBean) msg.obj;
                    // Emptied before refilling, so that a later reply does not add the same slots
                    // a second time.
                    if (mPzImagesBeansList.size() > 0) {
                        mPzImagesBeansList.clear();
                    }

                    int size1;
                    // An empty data list leaves the slot list empty, but an adapter is still
                    // installed below.
                    if (guaranteeBeanBean.getData().size() != 0) {
                        size1 = guaranteeBeanBean.getData().size();
                        for (int i = 0; i < size1; i++) {
                            int size2 = guaranteeBeanBean.getData().get(i).getCfgDtlList().size();
                            String cfgNm = guaranteeBeanBean.getData().get(i).getCfgNm();
                            // Stored rows for this project and record are read again for each
                            // group, although the query does not depend on the group.
                            List<PzImagesBeans> dataDaos = dbBaseData.selectListPz(PROJECT_ID, dataId);
                            Map<String, String> map2 = new HashMap<>();
                            Map<String, Integer> count = new HashMap<>();
                            // map2 keeps the path of the last row read for each slot id, and count
                            // tallies the rows per id. Example: three stored rows with id a give
                            // count a=3 and the third row's path in map2.
                            for (PzImagesBeans tmp : dataDaos) {
                                map2.put(tmp.getId(), tmp.getPath());
                                if (count.containsKey(tmp.getId())) {
                                    count.put(tmp.getId(), count.get(tmp.getId()) + 1);
                                } else {
                                    count.put(tmp.getId(), 1);
                                }
                            }
                            for (int j = 0; j < size2; j++) {
                                PzImagesBeans pzImagesBeans = new PzImagesBeans();
                                PzImageBean.DataBean dt = guaranteeBeanBean.getData().get(i);
                                PzImageBean.DataBean.CfgDtlListBean cf = dt.getCfgDtlList().get(j);
                                pzImagesBeans.setCfgCd(cf.getCfgCd());
                                pzImagesBeans.setCfgDtlCd(cf.getCfgDtlCd());
                                pzImagesBeans.setCfgNm(cfgNm);
                                pzImagesBeans.setDatDesc(cf.getDatDesc());
                                pzImagesBeans.setDatNm(cf.getDatNm());
                                pzImagesBeans.setId(cf.getId());
                                // The photo count goes into isAuth as text, such as "3"; slots
                                // with no stored rows leave isAuth unset.
                                if (count.containsKey(cf.getId())) {
                                    pzImagesBeans.setIsAuth(String.valueOf(count.get(cf.getId())));
                                }
                                pzImagesBeans.setIsMust(cf.getIsMust());
                                pzImagesBeans.setSampleUrl(cf.getSampleUrl());
                                pzImagesBeans.setSortNo(cf.getSortNo());
                                pzImagesBeans.setOrgCd(cf.getOrgCd());
                                // Only slots with a stored row get a path. A null path later makes
                                // Save insert a new row instead of updating one.
                                if (map2.containsKey(cf.getId())) {
                                    pzImagesBeans.setPath(map2.get(cf.getId()));
                                }
                                mPzImagesBeansList.add(pzImagesBeans);
                            }
                        }

                    }
                    // A new adapter is built on every reply, so the item click listener is
                    // attached again each time.
                    allCameraAdapter = new AllCameraAdapter(UpImageActivity2.this, mPzImagesBeansList);
                    rv.setAdapter(allCameraAdapter);
                    allCameraAdapter
                            .setOnItemClickListener(new AllCameraAdapter.MyItemClickListener() {
                                @Override
                                public void onItemClick(View view,
                                                        final int postion) {
                                    try {
                                        // Any exception while the sheet is built or shown is
                                        // reported with the camera-permission toast and logged.
                                        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(UpImageActivity2.this)
                                                .builder()
                                                .setCancelable(true)
                                                .setCanceledOnTouchOutside(true)
                                                .addSheetItem("查看大图", ActionSheetDialog.SheetItemColor.Blue,
                                                        new ActionSheetDialog.OnSheetItemClickListener() {
                                                            @Override
                                                            public void onClick(int which) {
                                                                // The viewer opens only when the store holds photos
                                                                // for this slot's cfgCd and id in the project; the
                                                                // same query runs again to fill daoImages.
                                                                if (dbBaseData.selectListXS2(PROJECT_ID, mPzImagesBeansList.get(postion).getCfgCd(), mPzImagesBeansList.get(postion).getId()).size() != 0) {


                                                                    // Passes the tapped position, the tapped slot, the
                                                                    // whole list and its stored photos. Request code 291
                                                                    // makes onActivityResult reload the grid on return.
                                                                    Intent in = new Intent(UpImageActivity2.this, NewImageViewPagerActivity2.class);
                                                                    in.putExtra("postion", String.valueOf(postion));
                                                                    in.putExtra("imagebean", (Serializable) mPzImagesBeansList.get(postion));
                                                                    in.putExtra("allimage", (Serializable) mPzImagesBeansList);
                                                                    in.putExtra("daoImages", (Serializable) dbBaseData.selectListXS2(PROJECT_ID, mPzImagesBeansList.get(postion).getCfgCd(), mPzImagesBeansList.get(postion).getId()));
                                                                    in.putExtra("PROJECT_ID", PROJECT_ID);
                                                                    in.putExtra("post", "2");
                                                                    startActivityForResult(in, 291);
                                                                } else {
                                                                    Toast.makeText(UpImageActivity2.this, "暂无照片", Toast.LENGTH_SHORT).show();
                                                                }

                                                            }
                                                        })
                                                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                                                        new ActionSheetDialog.OnSheetItemClickListener() {
                                                            @Override
                                                            public void onClick(int which) {
                                                                Intent in = new Intent(UpImageActivity2.this, NewCameraActivity2.class);
                                                                // From API 23 permissions are checked at run time.
                                                                // When permissionSet returns true, the permission
                                                                // screen starts and the camera screen does not open
                                                                // on this tap.
                                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                                    CheckPermission permission = new CheckPermission(
                                                                            UpImageActivity2.this);
                                                                    if (permission.permissionSet(PERMISSION)) {
                                                                        PermissionActivity.startActivityForResult(
                                                                                UpImageActivity2.this, 0,
                                                                                SharedPreferencesHelper.getInt(UpImageActivity2.this, "nMainId", 2), Devcode.devcode, 0, 0, PERMISSION);
                                                                    } else {
                                                                        // Same extras as the pre-API-23 branch: the slot
                                                                        // list, the position, the project and record ids,
                                                                        // and the insert mode for the camera screen.
                                                                        in.putExtra("allimage", (Serializable) mPzImagesBeansList);
                                                                        in.putExtra("postion", String.valueOf(postion));
                                                                        in.putExtra("PROJECT_ID", PROJECT_ID);
                                                                        in.putExtra("insertORupdate", "insert");
                                                                        in.putExtra("picid", "picid");
                                                                        in.putExtra("post", "2");
                                                                        in.putExtra("dtlId", dataId);


                                                                        startActivityForResult(in, 291);
                                                                    }
                                                                } else {
                                                                    in.putExtra("allimage", (Serializable) mPzImagesBeansList);
                                                                    in.putExtra("postion", String.valueOf(postion));
                                                                    in.putExtra("PROJECT_ID", PROJECT_ID);
                                                                    in.putExtra("insertORupdate", "insert");
                                                                    in.putExtra("picid", "picid");
                                                                    in.putExtra("post", "2");
                                                                    in.putExtra("dtlId", dataId);


                                                                    startActivityForResult(in, 291);
                                                                }
                                                            }
                                                        })
                                                .addSheetItem("从手机选择", ActionSheetDialog.SheetItemColor.Blue,
                                                        new ActionSheetDialog.OnSheetItemClickListener() {
                                                            @Override
                                                            public void onClick(int which) {
                                                                try {
                                                                    // Saved before launch, because the picker result
                                                                    // carries only paths and not the slot position.
                                                                    mintxc = postion;
                                                                    //跳转到图片选择页，最多选择9张
                                                                    Intent intent = new Intent(UpImageActivity2.this, PhotoPickerActivity.class);
                                                                    // Picker options are no camera tile, mode value 1
                                                                    // and at most nine images; the paths come back under
                                                                    // PHOTO_PICKED_WITH_DATA.
                                                                    intent.putExtra("is_show_camera", false);
                                                                    intent.putExtra("select_mode", 1);
                                                                    intent.putExtra("max_num", 9);
                                                                    startActivityForResult(intent, PHOTO_PICKED_WITH_DATA);
                                                                } catch (ActivityNotFoundException e) {
                                                                    Toast.makeText(UpImageActivity2.this,
                                                                            "没有获取到照片查看器",
                                                                            Toast.LENGTH_SHORT).show();
                                                                }

                                                            }
                                                        });
                                        actionSheetDialog.show();
                                    } catch (Exception e) {
                                        Toast.makeText(UpImageActivity2.this, "请开启拍照权限", Toast.LENGTH_SHORT).show();
                                        Log.e("ssssss", e.toString());
                                    }
                                }
                            });
                }
            }
        };
        // The upload reads only from the local store, not from the slot list on screen.
        mZpsc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectListPz2 gives the rows to upload for this project and record; when it
                // returns none, nothing is sent.
                List<PzImagesBeans> dataDaos = dbBaseData.selectListPz2(PROJECT_ID, dataId);
                if (dataDaos.size() == 0) {
                    Toast.makeText(UpImageActivity2.this,
                            "暂无上传照片", Toast.LENGTH_SHORT).show();
                } else {
                    // imges keeps the first row seen for each slot id, which supplies the slot
                    // fields; imgesgz collects every row under that id. Example: rows with ids a,
                    // a, b give two entries, with two rows under a and one under b.
                    Map<String, PzImagesBeans> imges = new HashMap<>();
                    Map<String, List<PzImagesBeans>> imgesgz = new HashMap<>();
                    for (int j = 0; j < dataDaos.size(); j++) {
                        String id = dataDaos.get(j).getId();
                        PzImagesBeans imagesBeans = dataDaos.get(j);
                        if (!imgesgz.containsKey(id)) {
                            List<PzImagesBeans> imagesBeanslist = new ArrayList<PzImagesBeans>();
                            imagesBeanslist.add(imagesBeans);
                            imgesgz.put(id, imagesBeanslist);
                            imges.put(id, imagesBeans);
                        } else {
                            imgesgz.get(id).add(imagesBeans);
                        }
                    }
                    JSONArray ja = new JSONArray();
                    Map<String, File> lionfiles = new HashMap<>();
                    // Builds one JSON object per slot id from its slot fields, with pkId set to
                    // the record id and a fileArray holding one entry per photo row.
                    for (Map.Entry<String, PzImagesBeans> entry : imges.entrySet()) {
                        PzImagesBeans imagesBeans = entry.getValue();
                        JSONObject JSON1 = new JSONObject();
                        try {
                            JSON1.put("orgCd", imagesBeans.getOrgCd());
                            JSON1.put("cfgCd", imagesBeans.getCfgCd());
                            JSON1.put("cfgDtlCd", imagesBeans.getCfgDtlCd());
                            JSON1.put("pkId", dataId);
                            JSON1.put("modulePath", imagesBeans.getModulePath());
                            JSON1.put("tabNm", imagesBeans.getTabNm());
                            JSON1.put("id", imagesBeans.getId());

                            List<PzImagesBeans> gzlimagesBeans = imgesgz.get(entry.getKey());
                            JSONArray fileArray = new JSONArray();
                            for (PzImagesBeans image : gzlimagesBeans) {
                                JSONObject JSON2 = new JSONObject();
                                JSON2.put("fileName", image.getFileName());
                                JSON2.put("recId", image.getRecId());
                                JSON2.put("fileKey", image.getImgid());
                                fileArray.put(JSON2);
                                // Files are keyed by the row's image id, the same value sent as
                                // fileKey, and point at ytpath, the picked source path that Save
                                // recorded, not the compressed copy.
                                lionfiles.put(image.getImgid(), new File(image.getYtpath()));
                            }
                            JSON1.put("fileArray", fileArray);
                            ja.put(JSON1);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                    try {
                        // The loading dialog shown here is dismissed on a network error, on a null
                        // or rejected reply, or in mHandler2.
                        showLoadingProgressDialog(UpImageActivity2.this);
                        upLo(ja.toString(), lionfiles);
                        // Created after upLo has started the request; the response callback posts
                        // to it when the reply arrives.
                        mHandler2 = new Handler() {
                            @Override
                            public void handleMessage(Message msg) {
                                super.handleMessage(msg);
                                if (msg.what == 1) {
                                    // obj must be the parsed ImageSuncessBean, which upLo sends
                                    // only when the server reports success 1.
                                    ImageSuncessBean is = (ImageSuncessBean) msg.obj;
                                    int succNum = is.getData().getSuccNum();//成功条数
                                    int failNum = is.getData().getFailNum();//失败条数
                                    List<ImageSuncessBean.DataBean.SuccBean> succBean = is.getData().getSucc();//成功
                                    List<ImageSuncessBean.DataBean.FailBean> failBean = is.getData().getFail();//失败
                                    //修改上传数据库
                                    if (succNum > 0) {
                                        // Each succeeded file key and record id is written back
                                        // with status "2", and each failed one with "1". The loops
                                        // expect the succ and fail lists to hold at least succNum
                                        // and failNum entries.
                                        for (int i = 0; i < succNum; i++) {
                                            dbBaseData.updatezqx(succBean.get(i).getFileKey(), succBean.get(i).getRecId(), PROJECT_ID, "2");
                                        }
                                    }
                                    if (failNum > 0) {
                                        for (int i = 0; i < failNum; i++) {
                                            dbBaseData.updatezqx(failBean.get(i).getFileKey(), failBean.get(i).getRecId(), PROJECT_ID, "1");
                                        }
                                    }
                                    //判断返回结果
                                    if (failNum > 0) {
                                        dismissProgressDialog();
                                        Toast.makeText(UpImageActivity2.this, "未上传成功，请重新上传", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(UpImageActivity2.this, "上传成功", Toast.LENGTH_SHORT).show();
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


            }
        });
    }

    //页面返回判断结果号，显示数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the viewer or the camera screen (codes 290, 291) reloads the grid
        // whatever the result code.
        if (requestCode == 290 || requestCode == 291) {
            initView();
        }
        // Picks are saved only on RESULT_OK, and data must then hold the picker_result list of
        // paths.
        if (requestCode == PHOTO_PICKED_WITH_DATA && resultCode == RESULT_OK) {
            ArrayList<String> list = data.getStringArrayListExtra("picker_result");
            // mintxc picks the slot; every path in this batch is saved against that same slot
            // bean.
            PzImagesBeans pzImagesBeans = mPzImagesBeansList.get(mintxc);
            for (int i = 0; i < list.size(); i++) {
                // Each picked path gets the current time in milliseconds as its image id, which is
                // later sent as the upload file key.
                String s = String.valueOf(System.currentTimeMillis());
                Save(list.get(i), pzImagesBeans, s);
            }
            // Reloads once after all picks are saved, so that slot counts and paths reflect the
            // new rows.
            initView();
        }

    }

    /**
     * Posts the JSON text as the data field and each map entry, file key to File, as a part under
     * files. It sends the employee token, version and code headers, with 30-second connect, read
     * and write timeouts.
     */
    private void upLo(String jso, Map mp) throws JSONException {
        OkHttpUtils
                .post()
                .url(ConfigNew.UPLOADIMAGE)
                .addHeader("TOKEN", bean.getTOKEN())
                .addHeader("VER_ID",
                        Util.getVersioncode(getBaseContext()))
                .addHeader("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE())
                .addParams("data", jso)
                .files("files", mp)
                .build()

                .connTimeOut(30000)
                .readTimeOut(30000)
                .writeTimeOut(30000)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A network error only dismisses the dialog; mHandler2 gets no message and
                        // the store is not changed.
                        e.printStackTrace();
                        dismissProgressDialog();
                    }

                    @Override
                    public void onResponse(String loginresponse) {
                        Message message = Message.obtain();
                        Gson gson = new Gson();
                        // The reply must parse as ImageSuncessBean.
                        ImageSuncessBean is = gson.fromJson(loginresponse, ImageSuncessBean.class);
                        if (is != null) {
                            // A parsed response whose success value is not 1 sends no message; the
                            // loading dialog is dismissed and a failure toast is shown instead.
                            if (is.getSuccess() == 1) {
                                message.what = 1;
                                message.obj = is;
                                mHandler2.sendMessage(message);
                            } else {
                                dismissProgressDialog();
                                Toast.makeText(UpImageActivity2.this, "未上传成功，请重新上传", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // A null parse result only dismisses the dialog, with no toast.
                            dismissProgressDialog();
                        }

                    }

                });
    }

    /**
     * Requests the slot configuration for the fixed cfgCdList value and the given ids, sent as a
     * JSON array. Example: a list holding "123" is sent as dataIdList=["123"].
     */
    private void initData(List list) {
        OkHttpUtils.get()
                .url(ConfigNew.SELECTIMAGEPZYWSJ)
                .addHeader("TOKEN", bean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(getBaseContext()))
                .addHeader("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE())
                .addParams("cfgCdList", "['PRJ010']")
                .addParams("dataIdList", new Gson().toJson(list))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // Errors are only printed, so the grid keeps whatever it showed before.
                        e.printStackTrace();
                    }

                    @Override
                    public void onResponse(String loginresponse) {
                        Message message = Message.obtain();
                        Gson gson = new Gson();
                        PzImageBean guaranteeBeanBean = gson.fromJson(loginresponse, PzImageBean.class);
                        if (guaranteeBeanBean != null) {
                            // A success value of 1 hands the reply to mHandler; any other value
                            // shows the server's info text, and a null parse does nothing.
                            if (guaranteeBeanBean.getSuccess() == 1) {
                                message.what = 1;
                                message.obj = guaranteeBeanBean;
                                mHandler.sendMessage(message);
                            } else {
                                Toast.makeText(UpImageActivity2.this,
                                        guaranteeBeanBean.getInfo(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }


    /**
     * Compresses the image at sourcePath, writes it as a JPEG under .lioncarimage on external
     * storage, and records it in the store. Returns 1 when the file was written, and 0 with a
     * retry toast after an out-of-memory error or a failed write.
     */
    private int Save(String sourcePath, PzImagesBeans imagebean, String id) {
        Bitmap bitmap = null;
        try {
            // Loads the bitmap and compresses it with sample size 4; only OutOfMemoryError is
            // caught here.
            bitmap = ImageUtilCar.compressBySampleSize(ImageUtils
                    .getBitmapByFile(sourcePath), 4, true);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();

            Toast.makeText(UpImageActivity2.this, "请重新选择", Toast.LENGTH_SHORT).show();
            return 0;
        }
        // The file name is a second millisecond timestamp, separate from the image id passed in,
        // so the copy is stored as .lioncarimage/<millis>.jpg.
        String s1 = String.valueOf(System.currentTimeMillis());
        String pathoath = Environment.getExternalStorageDirectory() + "/.lioncarimage";
        // When createOrExistsDir reports failure, mkdirs is tried directly before the save.
        if (!FileUtils.createOrExistsDir(pathoath)) {
            File file = new File(pathoath);
            file.mkdirs();
        }
        String ss = pathoath + "/" + s1 + ".jpg";

        boolean issave = ImageUtils.save(bitmap, ss, Bitmap.CompressFormat.JPEG);
        // The bitmap is recycled after the save attempt, whether or not the save worked, so it
        // must not be used afterwards.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        System.gc();
        if (issave) {
            Log.e("imagebean", imagebean.toString());
            // A slot with no path or no recId gets a new row copied from its fields. Otherwise the
            // row with the slot's image id gets the new compressed and source paths.
            if (imagebean.getPath() == null || imagebean.getRecId() == null) {
                PzImagesBeans newImagebean = new PzImagesBeans();
                newImagebean.setSortNo(imagebean.getSortNo());
                newImagebean.setDatDesc(imagebean.getDatDesc());
                newImagebean.setIsAuth(imagebean.getIsAuth());
                newImagebean.setSampleUrl(imagebean.getSampleUrl());
                newImagebean.setOrgCd(imagebean.getOrgCd());
                newImagebean.setIsMust(imagebean.getIsMust());
                newImagebean.setCfgCd(imagebean.getCfgCd());
                newImagebean.setDatNm(imagebean.getDatNm());
                newImagebean.setId(imagebean.getId());
                newImagebean.setCfgDtlCd(imagebean.getCfgDtlCd());
                newImagebean.setCfgNm(imagebean.getCfgNm());
                newImagebean.setRecId(imagebean.getRecId());
                newImagebean.setRecAudStsCd(imagebean.getRecAudStsCd());
                newImagebean.setFilePath(imagebean.getFilePath());
                newImagebean.setProject_id(PROJECT_ID);
                newImagebean.setPath(ss);
                newImagebean.setYtpath(sourcePath);
                newImagebean.setImgid(id);
                newImagebean.setDtlId(dataId);
                // The upload file name comes from the slot's display name, and sczt starts at "3"
                // for new rows.
                newImagebean.setFileName(imagebean.getDatNm() + ".jpg");
                newImagebean.setSczt("3");
                // cfgCd chooses the module path and table name sent with the upload; other codes
                // leave both unset, and getCfgCd must not be null.
                if (imagebean.getCfgCd().equals("CST004")) {
                    newImagebean.setModulePath("customer/");
                    newImagebean.setTabNm("CST_NP_BSC_INFO");
                } else if (imagebean.getCfgCd().equals("PRJ016")) {
                    newImagebean.setModulePath("prjFileInfo/");
                    newImagebean.setTabNm("PRJ_BSC_INFO");
                } else if (imagebean.getCfgCd().equals("PRJ015")) {
                    newImagebean.setModulePath("capital/capPayInfo/");
                    newImagebean.setTabNm("PRJ_PRD_DTL");
                } else if (imagebean.getCfgCd().equals("PRJ001")) {
                    newImagebean.setModulePath("surveryPhotos/");
                    newImagebean.setTabNm("PRJ_BSC_INFO");
                } else if (imagebean.getCfgCd().equals("PRJ010")) {
                    newImagebean.setModulePath("guarsurveryphotos/");
                    newImagebean.setTabNm("PRJ_CST_BSC_INFO");
                }
                dbBaseData.insert2(newImagebean, PROJECT_ID);
            } else {
                // The returned count is only printed to standard output.
                long l = dbBaseData.updatezqxpath(imagebean.getImgid(), "", ss, sourcePath, imagebean.getProject_id());
                System.out.print("1111" + l);
            }
            return 1;
        } else {

            Toast.makeText(UpImageActivity2.this, "请重新选择", Toast.LENGTH_SHORT).show();
            return 0;
        }
    }
}
