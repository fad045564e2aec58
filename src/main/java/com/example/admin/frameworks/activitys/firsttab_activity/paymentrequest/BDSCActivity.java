/*
 * Lets the user attach photos to two fixed document slots for one project and upload them as a
 * single JSON request. Each time the screen is built, the two slots are recreated and filled with
 * saved rows from ImageDao whose codes match. Tapping a slot opens the camera or the photo detail
 * screen, and the screen reloads when that screen returns. Saving reads the saved rows again,
 * encodes each file as Base64 and posts them. A success reply marks the rows as uploaded and
 * returns the zip name and path to the caller.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.paymentrequest;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.util.Log;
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
import com.example.admin.frameworks.activitys.firsttab_activity.customermanage.CameraActivity;
import com.example.admin.frameworks.activitys.firsttab_activity.customermanage.CameraImageActivity;
import com.example.admin.frameworks.adapter.AllCameraAdapter3;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.Image;
import com.example.admin.frameworks.dao.ImageDao;
import com.example.admin.frameworks.myview.CustomerApplication;
import com.example.admin.frameworks.utils.CustomProgressDialog;
import com.zensazo.helper.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 保单上传
 */
public class BDSCActivity extends BaseActivity {
    @InjectView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;
    @InjectView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @InjectView(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;

    /**
     * Holds the two slots shown in the grid; initView rebuilds it each time and the adapter
     * displays this same list.
     */
    private List<Image> listdata = new ArrayList<>();
    @InjectView(R.id.rv)
    RecyclerView rv;
    private AllCameraAdapter3 allCameraAdapter;
    @InjectView(R.id.datum_button_save)
    Button datumButtonSave;
    /**
     * Rows read when save is tapped; the same list is used to build the request and later to mark
     * rows as uploaded, so both steps cover the same rows.
     */
    private List<Image> daoImages;



    ImageDao imageDao = new ImageDao(this);
    private int isup = 0;
    private String PROJECT_ID;
    CustomProgressDialog dialog ;
    String code="";
    /**
     * Set from the upload reply, only when its "datas" object has these keys, then returned in the
     * result intent; otherwise they stay empty.
     */
    String ZIP_FILE_NAME="";
    String ZIP_FILE_PATH="";
    private JSONArray jsarray = new JSONArray();
    private JSONObject jsobject = new JSONObject();
    private ArrayList<String> listpath = new ArrayList<>();
    /**
     * Replaced on every upload; the network callback posts 1 for success and -1 for failure to it,
     * so the handling runs on the thread that created it.
     */
    private Handler mHandler;

    CustomerApplication application;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_datum_uploading2);
        ButterKnife.inject(this);
        ivTitlebarLeft.setBackgroundResource(R.drawable.titlebar_back);
        tvTitlebarTitle.setText("保单上传");
        // Keys every ImageDao query and is passed to the camera and detail screens.
        PROJECT_ID = getIntent().getStringExtra("PROJECT_ID");
        initView();
    }

    private void initView() {
        // initView runs again after each return from the camera or detail screen, so without this
        // clear initData would append two more slots and show four.
        if (listdata.size() != 0) {
            listdata.clear();
        }
        initData();
        // Copies path, ytpath and isUp from each saved row onto the slot with the same code; a
        // saved row with code 41 fills the second slot, and a row whose code matches neither slot
        // is ignored.
        List<Image> images = imageDao.selectList(PROJECT_ID, "3");
        int size = images.size();
        if (size != 0) {
            for (int i = 0; i < size; i++) {
                int code = images.get(i).getCode();
                for (int j = 0; j < listdata.size(); j++) {
                    if (code == listdata.get(j).getCode()){
                        listdata.get(j).setPath(images.get(i).getPath());
                        listdata.get(j).setYtpath(images.get(i).getYtpath());
                        listdata.get(j).setIsUp(images.get(i).getIsUp());
                    }
                }
            }
        }
        // Uses two columns and measures its height as the sum of the first-column items, capped at
        // the RecyclerView's own measured height. For two items, each 200 px tall with 10 px top
        // and bottom margins, only index 0 is counted, so the height is min(measured height, 220).
        rv.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state,
                                  int widthSpec, int heightSpec) {
                super.onMeasure(recycler, state, widthSpec, heightSpec);

                // 先取RecyclerView本身的测量尺寸
                final int width = rv.getMeasuredWidth();
                final int height = rv.getMeasuredHeight();

                // 再来测量子视图的高度（每行只量第一列）
                int totalItemHeight = 0;
                int itemCount = state.getItemCount();

                for (int i = 0; i < itemCount; i++) {
                    // Each view fetched here for measuring is handed back with recycleView below,
                    // whether or not it was measured.
                    View view = recycler.getViewForPosition(i);

                    if (view != null) {
                        // Stops adding heights once the total reaches the available height; even
                        // indexes are the first column of each row.
                        if (totalItemHeight < height ) {
                            if (i % 2 == 0) {
                                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();

                                // Builds child measure specs from the parent specs minus padding,
                                // so each item is measured as it would be laid out.
                                int widthSpec2 = ViewGroup.getChildMeasureSpec(widthSpec,
                                        getPaddingLeft() + getPaddingRight(), lp.width);
                                int heightSpec2 = ViewGroup.getChildMeasureSpec(heightSpec,
                                        getPaddingTop() + getPaddingBottom(), lp.height);
                                view.measure(widthSpec2, heightSpec2);
                                int height2 = view.getMeasuredHeight() + lp.bottomMargin + lp.topMargin;
                                totalItemHeight += height2 ;
                            }

                        }

                        recycler.recycleView(view);
                    }
                }

                // 最后，将测量结果设置进去
                setMeasuredDimension(width, Math.min(height, totalItemHeight ));
            }
        });

        allCameraAdapter = new AllCameraAdapter3(this, listdata);
        rv.setAdapter(allCameraAdapter);
        // A slot with no path opens the camera and a slot with a path opens the detail screen;
        // both use request 291, so onActivityResult reloads the slots from the database
        // afterwards.
        allCameraAdapter.setOnItemClickListener(new AllCameraAdapter3.MyItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                try {

                    if (listdata.get(postion).getPath() == null || listdata.get(postion).getPath().equals("")) {
                        // 为空则选择拍照
                        Intent intent = new Intent(BDSCActivity.this, CameraActivity.class);
                        // The whole slot list and the tapped position, as a string, are passed so
                        // the next screen knows which slot it is filling.
                        intent.putExtra("allimage",(Serializable) listdata);
                        intent.putExtra("postion",String.valueOf(postion));
                        intent.putExtra("PROJECT_ID",PROJECT_ID);
                        intent.putExtra("post", "3");
                        intent.putExtra("insertORupdate","update");
                        intent.putExtra("picid","picid");
                        startActivityForResult(intent,291);
                    } else {
                        // 详情界面
                        Intent intent = new Intent(BDSCActivity.this,
                                CameraImageActivity.class);
                        intent.putExtra("postion",String.valueOf(postion));
                        intent.putExtra("imagebean",(Serializable) listdata.get(postion));
                        intent.putExtra("allimage",(Serializable) listdata);
                        intent.putExtra("PROJECT_ID",PROJECT_ID);
                        intent.putExtra("post", "3");
                        startActivityForResult(intent,291);
                    }
                }catch (Exception e){
                    Toast.makeText(BDSCActivity.this, "请开启拍照权限", Toast.LENGTH_SHORT).show();
                    Log.e("ssssss", e.toString());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The reload runs for any result code, so changes saved by the other screen show even if
        // it returns without a result.
        if (requestCode == 291) {
            initView();
        }
    }

    /**
     * Creates the two fixed slots with codes 40 and 41 and the same "3" string used for queries
     * and the "post" extra; the saved rows are matched to them by these codes.
     */
    private void initData() {
        Image imagebean1 =  new Image("保单","3",null,null,null,null,null,40,0);
        listdata.add(imagebean1);
        Image imagebean2 =  new Image("批单","3",null,null,null,null,null,41,0);
        listdata.add(imagebean2);
    }

    @Override
    @OnClick({R.id.iv_titlebar_left,
            R.id.datum_button_save})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_titlebar_left:
                finish();
                break;
            case R.id.datum_button_save:
                // Reads the database at the time of the tap rather than using the slots, so only
                // photos already saved are sent; with none, a toast is shown and no dialog
                // appears.
                daoImages = imageDao.selectList(PROJECT_ID, "3");
                if(daoImages.size()==0){
                    Toast.makeText(this, "暂无照片", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The dialog is closed in the handler for both replies and in onError.
                dialog = new CustomProgressDialog(BDSCActivity.this,"正在上传...", R.drawable.frame);

                dialog.show();
                initCommit();

                break;
        }

    }
    // 简单提交
    private void initCommit() {
        mHandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case 1:
                        // 上传成功后将本地数据数据库参数修改成已上传状态
                        for (int i = 0; i < daoImages.size(); i++) {
                            // ID
                            String IDname = String.valueOf(daoImages.get(i)
                                    .getCode());
                            imageDao.update2(IDname, PROJECT_ID , "1" , "");
                        }
                        dialog.cancel();
                        Intent intent = new Intent();
                        intent.putExtra("ZIP_FILE_NAME",ZIP_FILE_NAME);
                        intent.putExtra("ZIP_FILE_PATH",ZIP_FILE_PATH);
                        // Result code 2 carries the zip name and path back to the screen that
                        // started this one.
                        setResult(2, intent);
                        finish();
                        Toast.makeText(BDSCActivity.this, "上传成功",
                                Toast.LENGTH_LONG).show();
                        break;
                    case -1:
                        // 失败
                        dialog.cancel();
                        Toast.makeText(BDSCActivity.this, "上传失败",
                                Toast.LENGTH_SHORT).show();
                        break ;
                }
            }
        };
        application = (CustomerApplication) getApplication();
        JSONObject job = new JSONObject();
        jsarray = new JSONArray();
        // A file that getstream cannot open returns null and is left out of the array. The body
        // looks like {"INSU_FILE_LIST":[{"FILE_NAME":"保单","FILE_BYTE":"<base64>"}]}.
        for (int i = 0; i < daoImages.size(); i++) {
            String fileByte = getstream(daoImages.get(i).getYtpath());
            if (fileByte == null) {
                continue;
            }
            try {
                // A new object is needed for each entry because JSONArray.put stores the
                // reference; reusing one object would make every entry show the last file.
                jsobject = new JSONObject();
                jsobject.put("FILE_NAME",daoImages.get(i).getName());
                jsobject.put("FILE_BYTE",fileByte);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            code = String.valueOf(daoImages.get(i).getCode());
            jsarray.put(jsobject);
        }
        try {
            job.put("INSU_FILE_LIST",jsarray);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Posts the JSON body with the employee code as a header, and allows 30 seconds each for
        // connecting, reading and writing.
        OkHttpUtils.postJson()
                .url("https://203.0.113.10:8080/appservice/insurance/importInsuranceFile")
                .addHeader("EMPLOYEE_CODE", Utils.getEmployee(BDSCActivity.this).getEMPLOYEE_CODE())
                .content(job.toString())
                .build().connTimeOut(30000L)
                .readTimeOut(30000L)
                .writeTimeOut(30000L)
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        dialog.cancel();
                        Toast.makeText(BDSCActivity.this, "请求出错",
                                Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        // Message.obtain takes a message from the shared pool instead of
                        // allocating a new one.
                        Message msg = Message.obtain();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String flag = jsonObject.getString("flag");
                            if (flag.equals("1")) {
                                JSONObject jsdatas = (JSONObject) jsonObject.get("datas");
                                if (jsdatas.has("ZIP_FILE_NAME")){
                                    ZIP_FILE_NAME = jsdatas.getString("ZIP_FILE_NAME");
                                }
                                if (jsdatas.has("ZIP_FILE_PATH")){
                                    ZIP_FILE_PATH = jsdatas.getString("ZIP_FILE_PATH");
                                }
                                msg.what = 1;
                                mHandler.sendMessage(msg);
                            } else if (flag.equals("0")) {
                                msg.what = -1;
                                mHandler.sendMessage(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * 读取文件内容并转为Base64字符串
     */
    private String getstream(String imgpath) {
        ByteArrayOutputStream baos = null;
        try {
            File f = new File(imgpath);
            boolean e = f.exists();
            System.out.println(e);
            FileInputStream fis = new FileInputStream(f);
            baos = new ByteArrayOutputStream();
            int len = -1;
            byte[] buf = new byte[1024];
            // read returns -1 at end of file, which ends the loop; any count from 0 up is written.
            while ((len = fis.read(buf)) >= 0){
                baos.write(buf, 0, len);
            }
            fis.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (baos == null) {
            return null;
        }
        // NO_WRAP keeps the Base64 text on one line, with no line breaks in the JSON value.
        return new String(Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP));
    }

}
