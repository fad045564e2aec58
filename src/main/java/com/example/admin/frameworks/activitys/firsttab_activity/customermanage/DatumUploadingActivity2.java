/*
 * Shows a two-column grid of credit-review document slots for one project, lets the user fill each
 * slot by camera or gallery, and uploads the stored photos. initView rebuilds the fixed slot list
 * from initData, overlays photo rows already saved locally for the project, and binds the result
 * to AllCameraAdapter3. It runs on create, on every pause and after returning from the viewer,
 * camera or picker. Gallery picks are re-encoded by Save into JPEG copies and inserted as rows,
 * while the save button sends every row from selectList2 through initCommit. Each successful
 * upload increments the shared counter isup and updates its row, and the screen finishes with
 * result 4118 once the count reaches the number of rows sent.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.customermanage;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.adapter.AllCameraAdapter3;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.bean.Image;
import com.example.admin.frameworks.dao.ImageDao;
import com.example.admin.frameworks.db.DBDao;
import com.example.admin.frameworks.ios.ActionSheetDialog;
import com.example.admin.frameworks.myview.CustomerApplication;
import com.example.admin.frameworks.photos.ImageUtils;
import com.example.admin.frameworks.utils.FileUtils;
import com.example.admin.frameworks.utils.ImageUtilCar;
import com.zensazo.helper.utils.ToastUtils;
import com.lling.photopicker.PhotoPickerActivity;
import com.utils.luban.Luban;
import com.utils.luban.OnCompressListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class DatumUploadingActivity2 extends BaseActivity {
    /**
     * Request code for PhotoPickerActivity; onActivityResult copies picked files into a slot only
     * for this code, while 290 and 291 just trigger a rebuild.
     */
    private static final int PHOTO_PICKED_WITH_DATA = 3021;
    /**
     * Fixed slots in display order, rebuilt in place by initView; the same list object is handed
     * to the adapter and serialized into the viewer and camera intents, so a position means the
     * same slot in all of them.
     */
    private List<Image> listdata = new ArrayList<>();
    @InjectView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;
    @InjectView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @InjectView(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;
    @InjectView(R.id.rv)
    RecyclerView rv;
    @InjectView(R.id.datum_button_save)
    Button datumButtonSave;
    private AllCameraAdapter3 allCameraAdapter;
    /**
     * Set only when the launching intent carries a non-empty PROJECT_ID; every query, delete,
     * insert and upload here is scoped to it.
     */
    private String PROJECT_ID;
    /**
     * Current user row from DBDao; its employee id is sent as USERID with each upload.
     */
    private EmployeeBean employeeBean;
    private String BECR_PHOTO_CLOB = "";//非空时不再拍身份证正面

    /**
     * Used for this screen's reads, deletes and upload-flag updates; Save inserts through
     * dbBaseData instead.
     */
    ImageDao imageDao = new ImageDao(this);
    private DBDao dao;
    /**
     * Rows captured when save is tapped; its size is the number of successful responses the
     * handler waits for before finishing.
     */
    private List<Image> daoImages;
    /**
     * Index of the last tapped slot, read back when the picker returns; it still names the same
     * slot after the rebuild in onPause because initData produces the slots in the same order each
     * time.
     */
    private int postions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_datum_uploading2);
        ButterKnife.inject(this);
        ivTitlebarLeft.setBackgroundResource(R.drawable.titlebar_back);
        tvTitlebarTitle.setText("资信材料上传");

        // Without a project id the screen only shows a toast and never builds the grid or its
        // adapter.
        if (getIntent().getStringExtra("PROJECT_ID") != null && !getIntent().getStringExtra("PROJECT_ID").equals("")) {
            PROJECT_ID = getIntent().getStringExtra("PROJECT_ID");
            // Read from the application object; when non-empty, taps on the ID-front slot are
            // ignored in the click listener below.
            BECR_PHOTO_CLOB = ((CustomerApplication) getApplication()).getBecr_photo_clob();
            dao = new DBDao(this);//获取当前用户信息
            employeeBean = dao.select();
            initView();
        } else {
            Toast.makeText(this, "请退出重新进入该页面", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Discards the current slots, rebuilds them, then copies path, original path and upload flag
     * from each stored row whose code equals a slot's code. Example: a stored row with code 0
     * fills index 0, the ID front; if two stored rows share a code, the one later in the query
     * result overwrites the earlier. Each call also installs a new layout manager, adapter and
     * click listener.
     */
    private void initView() {
        // Clearing first matters because initData appends; without it each rebuild would add
        // another eleven slots.
        if (listdata.size() != 0) {
            listdata.clear();
        }
        initData();  //给部分的图片设值
        //获取数据库中本部分保存图片的数据
        List<Image> list = imageDao.selectList(PROJECT_ID, "0");
        if (list.size() != 0) {
            int size = list.size();
            //给本地的默认集合中设值图片
            for (int i = 0; i < size; i++) {
                int code1 = list.get(i).getCode();
                for (int j = 0; j < listdata.size(); j++) {
                    int code = listdata.get(j).getCode();
                    if (code1 == code) {
                        listdata.get(j).setPath(list.get(i).getPath());
                        listdata.get(j).setYtpath(list.get(i).getYtpath());
                        listdata.get(j).setIsUp(list.get(i).getIsUp());
                    }
                }
            }
        }
        // Two columns, with a measure pass that sizes the grid to its rows, capped at the height
        // the RecyclerView itself measured.
        rv.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
                super.onMeasure(recycler, state, widthSpec, heightSpec);
                //高度取所有行高之和，但不超过RecyclerView自身的测量高度
                int width = rv.getMeasuredWidth();
                int height = rv.getMeasuredHeight();

                // Example: 11 items at 200 px with no margins and 1000 px available measure
                // positions 0, 2, 4, 6 and 8 for a total of 1000; position 10 is then skipped
                // because the total is no longer below the limit, and the grid ends up 1000 px
                // tall.
                int count = state.getItemCount();
                int itemHeight = 0;
                //for循环中依然计算所有的item，但是添加了一个判断是否超过了自定义的高度
                for (int i = 0; i < count; ++i) {
                    View view = recycler.getViewForPosition(i);
                    if (view != null) {
                        //每行只算一次，累计高度未超出时才继续添加item高度
                        if (itemHeight < height && i % 2 == 0) {
                            RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) view.getLayoutParams();

                            // Child specs subtract the grid's padding and follow the item's layout
                            // params, so an item with a fixed height is measured at exactly that
                            // height.
                            int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                                    getPaddingLeft() + getPaddingRight(),
                                    p.width);
                            int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                                    getPaddingTop() + getPaddingBottom(),
                                    p.height);
                            view.measure(childWidthSpec, childHeightSpec);
                            itemHeight += view.getMeasuredHeight();
                            itemHeight += p.bottomMargin + p.topMargin;
                        }
                        // Every fetched view goes back to the recycler, measured or not, so the
                        // layout can hand it out again.
                        recycler.recycleView(view);
                    }
                }
                //设置宽高
                setMeasuredDimension(width, Math.min(height, itemHeight));
            }
        });//设置每一行显示的个数
        // The adapter gets this same listdata instance, so it shows the paths merged in above.
        allCameraAdapter = new AllCameraAdapter3(DatumUploadingActivity2.this, listdata, "mutipic", PROJECT_ID, BECR_PHOTO_CLOB);
        rv.setAdapter(allCameraAdapter);
        allCameraAdapter.setOnItemClickListener(new AllCameraAdapter3.MyItemClickListener() {
            @Override
            public void onItemClick(View view, final int postion) {
                // Stored before any dialog opens so onActivityResult knows which slot a gallery
                // pick belongs to.
                postions=postion;
                try {
                    // When an ID photo is already on record, taps on the ID-front slot, matched by
                    // name or by position 0, open nothing. Any other slot gets a dialog whose
                    // options depend on whether rows with this slot's name already exist for the
                    // project.
                    if (!BECR_PHOTO_CLOB.isEmpty() && (listdata.get(postion).getName().contains("身份证正面") || postion == 0)) {
                        return;
                    } else {
                        // 是否已经拍过照
                        if (imageDao.selectsbyname(listdata.get(postion).getName(), PROJECT_ID).size() > 0) {//如果有照片的话
                            // With existing photos the dialog also offers the viewer; the viewer
                            // and camera both return with request code 291, which makes
                            // onActivityResult rebuild the grid.
                            final ActionSheetDialog actionSheetDialog =
                                    new ActionSheetDialog(DatumUploadingActivity2.this).builder().setCancelable(true).setCanceledOnTouchOutside(true).
                                    addSheetItem("查看大图", ActionSheetDialog.SheetItemColor.Blue,
                                            new ActionSheetDialog.OnSheetItemClickListener() {
                                                @Override
                                                public void onClick(int which) {
                                                    Intent intent = new Intent(DatumUploadingActivity2.this, ImageViewPagerActivity.class);
                                                    intent.putExtra("postion", String.valueOf(postion));
                                                    intent.putExtra("imagebean", (Serializable) listdata.get(postion));
                                                    intent.putExtra("allimage", (Serializable) listdata);
                                                    // The viewer gets a fresh query of this slot's rows,
                                                    // not the merged slot entry alone.
                                                    intent.putExtra("daoImages", (Serializable) imageDao.selectsbyname(listdata.get(postion).getName(), PROJECT_ID));
                                                    intent.putExtra("PROJECT_ID", PROJECT_ID);
                                                    intent.putExtra("post", "0");
                                                    startActivityForResult(intent, 291);
                                                }
                                            }).addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                                            new ActionSheetDialog.OnSheetItemClickListener() {
                                                @Override
                                                public void onClick(int which) {
                                                    // Same camera launch as in the no-photo branch
                                                    // below: the full slot list, the tapped position,
                                                    // and "insert" mode for this project.
                                                    Intent intent = new Intent(DatumUploadingActivity2.this, CameraActivity.class);
                                                    intent.putExtra("allimage", (Serializable) listdata);
                                                    intent.putExtra("postion", String.valueOf(postion));
                                                    intent.putExtra("PROJECT_ID", PROJECT_ID);
                                                    intent.putExtra("insertORupdate", "insert");
                                                    intent.putExtra("picid", "picid");
                                                    intent.putExtra("post", "0");
                                                    startActivityForResult(intent, 291);
                                                }
                                            }).addSheetItem("从手机选择", ActionSheetDialog.SheetItemColor.Blue,
                                            new ActionSheetDialog.OnSheetItemClickListener() {
                                                @Override
                                                public void onClick(int which) {
                                                    try {
                                                        // The picker opens without its own camera, in mode 1
                                                        // with up to nine selections; each selected path
                                                        // becomes its own row in onActivityResult.
                                                        Intent intent = new Intent(DatumUploadingActivity2.this, PhotoPickerActivity.class);
                                                        intent.putExtra("is_show_camera", false);
                                                        intent.putExtra("select_mode", 1);
                                                        intent.putExtra("max_num", 9);
                                                        startActivityForResult(intent, PHOTO_PICKED_WITH_DATA);
                                                    } catch (ActivityNotFoundException anf) {
                                                        Toast.makeText(DatumUploadingActivity2.this, "没有获取到照片查看器", Toast.LENGTH_SHORT).show();
                                                    }

                                                }
                                            });
                            actionSheetDialog.show();

                        } else {//弹出拍照dialog
                            final ActionSheetDialog actionSheetDialog =
                                    new ActionSheetDialog(DatumUploadingActivity2.this).builder().setCancelable(true).setCanceledOnTouchOutside(true).
                                    addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                                            new ActionSheetDialog.OnSheetItemClickListener() {
                                                @Override
                                                public void onClick(int which) {
                                                    Intent intent = new Intent(DatumUploadingActivity2.this, CameraActivity.class);
                                                    intent.putExtra("allimage", (Serializable) listdata);
                                                    intent.putExtra("postion", String.valueOf(postion));
                                                    intent.putExtra("PROJECT_ID", PROJECT_ID);
                                                    intent.putExtra("insertORupdate", "insert");
                                                    intent.putExtra("picid", "picid");
                                                    intent.putExtra("post", "0");
                                                    startActivityForResult(intent, 291);
                                                }
                                            });
                            actionSheetDialog.addSheetItem("从手机选择", ActionSheetDialog.SheetItemColor.Blue,
                                    new ActionSheetDialog.OnSheetItemClickListener() {
                                        @Override
                                        public void onClick(int which) {
                                            try {
                                                Intent intent = new Intent(DatumUploadingActivity2.this, PhotoPickerActivity.class);
                                                intent.putExtra("is_show_camera", false);
                                                intent.putExtra("select_mode", 1);
                                                intent.putExtra("max_num", 9);
                                                startActivityForResult(intent, PHOTO_PICKED_WITH_DATA);
                                            } catch (ActivityNotFoundException anf) {
                                                Toast.makeText(DatumUploadingActivity2.this, "没有获取到照片查看器", Toast.LENGTH_SHORT).show();
                                            }

                                        }
                                    });

                            actionSheetDialog.show();
                        }
                    }
                } catch (Exception e) {
                    // Any exception while querying or building the dialog ends here and is
                    // reported with a camera-permission toast.
                    Toast.makeText(DatumUploadingActivity2.this, "请开启拍照权限", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Rebuilding on every pause reloads the slots from the database, so the grid already shows
        // saved photos when the user returns.
        initView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for 290 and 291 trigger a reload whatever the result code.
        if (requestCode == 290 || requestCode == 291) {
            initView();
        }
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == PHOTO_PICKED_WITH_DATA) {//从相册获取
                    //压缩保存到本地
                    imageDao.deleteinfo(listdata.get(postions).getName(), PROJECT_ID);
                    ArrayList<String> list;
                    list = data.getStringArrayListExtra("picker_result");
                    for (int i = 0; i < list.size(); i++) {
                        String s = list.get(i);
                        // The loop index becomes the imgid, so three picked files are stored as
                        // "0", "1" and "2" in that slot.
                        Save(s, listdata.get(postions), String.valueOf(i));
                    }

                    // Reloading here makes the new rows appear without waiting for the next pause.
                    initView();
                }
                break;
        }

    }


    //给部分的图片设置默认值
    private void initData() {
        //身份证正面
        Image image = new Image();
        // Appends the eleven fixed slots in grid order; both ID card slots are typed "1" and all
        // others "0". Position 0 is built with setters and given code 0, which the click guard and
        // initView's code matching rely on.
        image.setName("1-1.身份证正面"); // listdata.get(0)恒是身份证正面
        image.setType("1");
        image.setCode(0);
        image.setEncode(null);
        image.setImgid(null);
        listdata.add(image);
        //身份证反面
        image = new Image("1-2.身份证反面", "1", null, null, null, null, null, 1, 0, null, null);
        listdata.add(image);
        //驾驶证正本
        image = new Image("2-1.驾驶证正本", "0", null, null, null, null, null, 2, 0, null, null);
        listdata.add(image);
        //驾驶证副本
        image = new Image("2-2.驾驶证副本", "0", null, null, null, null, null, 3, 0, null, null);
        listdata.add(image);
        //租赁申请表
        image = new Image("3.租赁申请表", "0", null, null, null, null, null, 4, 0, null, null);
        listdata.add(image);
        //房屋合同发票
        image = new Image("4.房屋合同发票", "0", null, null, null, null, null, 8, 0, null, null);
        listdata.add(image);
        //银行流水
        image = new Image("5.银行流水", "0", null, null, null, null, null, 11, 0, null, null);
        listdata.add(image);
        //个人征信授权书
        image = new Image("6.个人征信授权书", "0", null, null, null, null, null, 12, 0, null, null);
        listdata.add(image);
        //结婚证明
        image = new Image("7.结婚证明", "0", null, null, null, null, null, 13, 0, null, null);
        listdata.add(image);

        image = new Image("8.面签照片", "0", null, null, null, null, null, 201, 0, null, null);
        listdata.add(image);

        image = new Image("9.其他", "0", null, null, null, null, null, 202, 0, null, null);
        listdata.add(image);

    }

    /**
     * Handles the back icon, the save button and the right title text; back finishes without
     * uploading anything.
     */
    @OnClick({R.id.iv_titlebar_left, R.id.tv_titlebar_right, R.id.datum_button_save})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_titlebar_left:
                finish();
                break;
            case R.id.datum_button_save:
                // Only rows returned by selectList2 for the project are uploaded; an empty result
                // shows a toast and starts no request.
                daoImages = imageDao.selectList2(PROJECT_ID,"0");
                if (daoImages.size() != 0) {
                    showLoadingProgressDialog(this);
                    // The counter restarts at zero on each save so the handler can compare it with
                    // daoImages.size().
                    isup = 0;

                    for (int i = 0; i < daoImages.size(); i++) {
                        // Each upload name joins the folder text, the slot name and the row index,
                        // e.g. "信审照片/1-2.身份证反面3" for the fourth row; the index keeps names
                        // distinct when several rows come from one slot.
                        initCommit("信审照片/" + daoImages.get(i).getName() + i, daoImages.get(i).getYtpath(), daoImages.get(i).getType(), String.valueOf(daoImages.get(i).getCode()), daoImages.get(i).getImgid());
                    }

                } else {
                    Toast.makeText(DatumUploadingActivity2.this, "暂无上传照片", Toast.LENGTH_SHORT).show();
                }


                break;
            case R.id.tv_titlebar_right:
                //重新打开本页
                Intent intent = new Intent(DatumUploadingActivity2.this, DatumUploadingActivity2.class);
                intent.putExtra("PROJECT_ID", PROJECT_ID);
                startActivity(intent);
                break;
        }
    }

    /**
     * Replaced on every initCommit call; each upload copies the current value into a local
     * variable so its response goes to the handler created for it.
     */
    private Handler mHandler;
    /**
     * Count of successful upload responses since the last save tap.
     */
    private int isup = 0;

    /**
     * Uploads one stored photo as a multipart POST carrying the user id, project id, a category
     * and the file name, and reports the outcome through a handler created for this call. Files
     * over 2 MB are compressed with Luban and the compressed file is sent instead. A response flag
     * of "1" counts as success and "0" as failure; any other flag or unparsable body sends no
     * message.
     */
    private void initCommit(final String name, final String path, final String type, final String code, final String imgid) {
        mHandler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);

                // A failure message dismisses the progress dialog on the first failure, but
                // uploads already sent keep running and their successes still update rows.
                switch (msg.what) {
                    case -1:
                        dismissProgressDialog();
                        Toast.makeText(DatumUploadingActivity2.this, "请求出错", Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                        // update2 runs with this upload's code and imgid, so rows are updated one
                        // at a time as responses arrive. Example: with three rows, the third
                        // success makes isup 3, closes the progress dialog and finishes with
                        // result 4118 and an empty intent.
                        isup++;
                        imageDao.update2(code, PROJECT_ID, "1",imgid);
                        if (daoImages.size() == isup) {
                            dismissProgressDialog();
                            Intent intent = new Intent();
                            setResult(4118, intent);
                            finish();
                            Toast.makeText(DatumUploadingActivity2.this, "上传成功", Toast.LENGTH_LONG).show();
                        }
                        break;
                }
            }
        };
        //每次上传的结果交给本次上传对应的handler处理
        final Handler handler = mHandler;


        String c_typ;
        // The category comes from the upload name: a name containing 身份证 is sent as "1", 配偶 as
        // "2", anything else as "3", so both ID card slots share category 1.
        if (name.contains("身份证")) {
            c_typ = "1";//1表示身份证
        } else if (name.contains("配偶")) {
            c_typ = "2";//2表示配偶
        } else {
            c_typ = "3";//3表示其他
        }
        File fileupload = new File(path);
        // Threshold is 2 * 1024 * 1024 = 2,097,152 bytes: a 3 MB file is compressed first, a 1.5
        // MB file is posted as is. A path with no file has length 0 and takes the direct branch.
        if (fileupload.length() > 1024 * 1024 * 2) {
            String finalC_TYP = c_typ;
            Luban.with(this)
                    .load(fileupload)
                    .setCompressListener(new OnCompressListener() { //设置回调
                        @Override
                        public void onStart() {
                            // 压缩开始前调用
                        }

                        @Override
                        public void onSuccess(File file) {
                            // The compressed file is posted under the original's name and
                            // category.
                            OkHttpUtils
                                    .post()
                                    .url("https://203.0.113.10:8080/appservice/business/newUploadloadFiles")
                                    .addParams("USERID", employeeBean.getEMPLOYEE_ID())
                                    .addParams("PROJECT_ID", PROJECT_ID)
                                    .addParams("C_TYPE", finalC_TYP)
                                    .addParams("FILE_NAME", name)
                                    .addFile("file", name, file)
                                    .build()
                                    .connTimeOut(30000)
                                    .readTimeOut(30000)
                                    .writeTimeOut(30000)
                                    .execute(new StringCallback() {

                                        @Override
                                        public void onError(Call call, Exception e) {
                                            e.printStackTrace();
                                            dismissProgressDialog();
                                            Toast.makeText(DatumUploadingActivity2.this, "请求出错", Toast.LENGTH_SHORT).show();
                                        }

                                        @Override
                                        public void onResponse(String response) {
                                            // Message.obtain takes a pooled message; it is sent to
                                            // this call's handler only for flags "1" and "0".
                                            Message msg = Message.obtain();
                                            try {
                                                JSONObject jsonObject = new JSONObject(response);
                                                String flag = jsonObject.getString("flag");
                                                if (flag.equals("1")) {
                                                    JSONObject datas = (JSONObject) jsonObject.get("datas");
                                                    msg.what = 1;
                                                    handler.sendMessage(msg);
                                                } else if (flag.equals("0")) {
                                                    msg.what = -1;
                                                    handler.sendMessage(msg);
                                                }
                                            } catch (JSONException e1) {
                                                e1.printStackTrace();
                                            }
                                        }
                                    });
                        }

                        @Override
                        public void onError(Throwable e) {
                            // 压缩过程出现问题时调用
                            ToastUtils.showToast(e.getMessage());
                        }
                    }).launch();
        } else {
            // Files at or under the threshold use the same request, built directly on the stored
            // file.
            OkHttpUtils
                    .post()
                    .url("https://203.0.113.10:8080/appservice/business/newUploadloadFiles")
                    .addParams("USERID", employeeBean.getEMPLOYEE_ID())
                    .addParams("PROJECT_ID", PROJECT_ID)
                    .addParams("C_TYPE", c_typ)
                    .addParams("FILE_NAME", name)
                    .addFile("file", name, fileupload)
                    .build()
                    .connTimeOut(30000)
                    .readTimeOut(30000)
                    .writeTimeOut(30000)
                    .execute(new StringCallback() {

                        @Override
                        public void onError(Call call, Exception e) {
                            e.printStackTrace();
                            dismissProgressDialog();
                            Toast.makeText(DatumUploadingActivity2.this, "请求出错", Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onResponse(String response) {
                            Message msg = Message.obtain();
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                String flag = jsonObject.getString("flag");
                                if (flag.equals("1")) {
                                    JSONObject datas = (JSONObject) jsonObject.get("datas");
                                    msg.what = 1;
                                    handler.sendMessage(msg);
                                } else if (flag.equals("0")) {
                                    msg.what = -1;
                                    handler.sendMessage(msg);
                                }

                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                        }
                    });
        }
    }


    //压缩保存
    //保存图片，第二个参数为对应的分类
    private int Save(String ytpath, Image image, String imgid) {
        // Decodes the picked file, runs it through compressBySampleSize with a sample size of 1,
        // writes it as a new JPEG and inserts a row linking the copy to the slot. Returns 1 after
        // an insert and 0 when decoding runs out of memory or the write fails, showing a toast in
        // both failure cases.
        Bitmap pic = null;
        try {
            //利用压缩获取bitmap
            pic = ImageUtils.getBitmapByFile(ytpath);
            pic = ImageUtilCar.compressBySampleSize(pic, 1, true);

        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            Toast.makeText(this, "请重新选择", Toast.LENGTH_SHORT).show();
            return 0;
        }

        //获取当前时间作为图片命名
        String filename = String.valueOf(System.currentTimeMillis());
        //保存到内存卡的文件夹中
        String PHOTO_DIR_PATH = Environment.getExternalStorageDirectory() + "/.lioncarimage";
        // Files are named by the current time in milliseconds and placed in a dot-prefixed folder
        // on external storage, which is created when createOrExistsDir reports it absent.
        if (!FileUtils.createOrExistsDir(PHOTO_DIR_PATH)) {
            File file = new File(PHOTO_DIR_PATH);
            file.mkdirs();// 创建文件夹
        }
        String path = PHOTO_DIR_PATH + "/" + filename + ".jpg";

        boolean savesuccess = ImageUtils.save(pic, path, Bitmap.CompressFormat.JPEG);
        // The bitmap is recycled right after the write, whether or not the write succeeded, to
        // free its pixels before the next picked file is decoded.
        if (pic != null && !pic.isRecycled()) {
            pic.recycle();
        }
        System.gc();

        //保存成功后写入本地数据库
        if (savesuccess) {
            // The new row keeps the slot's code, type, name and encode, points path at the new
            // JPEG and ytpath at the picked original, and starts with isUp 0. initView later
            // matches it to its slot by code, and initCommit uploads the file at ytpath.
            Image image2 = new Image();
            image2.setPid(PROJECT_ID);
            image2.setCode(image.getCode());
            image2.setPath(path);
            image2.setYtpath(ytpath);
            image2.setIsUp(0);
            image2.setTy("0");
            image2.setType(image.getType());
            image2.setName(image.getName());
            image2.setEncode(image.getEncode());
            image2.setImgid(imgid);
            dbBaseData.insert(image2, PROJECT_ID);

            return 1;
        } else {
            Toast.makeText(this, "请重新选择", Toast.LENGTH_SHORT).show();
            return 0;
        }
    }
    /**
     * Set along with the other field initializers before onCreate runs, so Save can use it even
     * though it is declared last.
     */
    ImageDao dbBaseData = new ImageDao(this);

}
