/*
 * Lets the user photograph or view two mortgage certificate images for a project and return their
 * stored paths to the caller. initView rebuilds two placeholder slots and overlays any image rows
 * already saved in ImageDao for PROJECT_ID and type "4". It then shows the slots in a two-column
 * grid. Tapping a slot opens a viewer when the slot has a path and a camera screen otherwise, and
 * returning from either re-runs initView. The save button reads the stored images again and hands
 * them back as a Bean list with result code 23.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.paymentrequest;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.example.admin.frameworks.bean.Bean;
import com.example.admin.frameworks.bean.Image;
import com.example.admin.frameworks.dao.ImageDao;
import com.example.admin.frameworks.utils.CustomProgressDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 抵押证书上传
 */

public class DyzsActivity extends BaseActivity {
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

    /**
     * Grid data: rebuilt on every initView to the two initData slots, then filled from the
     * database.
     */
    private List<Image> listdata = new ArrayList<>();//获取到的抵押证书图片的集合
    ImageDao imageDao = new ImageDao(this);//初始化图片管理的实例

    private AllCameraAdapter3 allCameraAdapter;//适配器
    private String PROJECT_ID;//获取到的PROJECT_ID
    /**
     * Upload flag passed to each new placeholder; nothing here changes it from 0.
     */
    private int isup = 0;
    private Handler mHandler;
    private ArrayList lists=new ArrayList();
    private List<Image> daoImages;//从数据库查询的图片
    private List<Bean> listpath = new ArrayList<>();//制作返回的list
    CustomProgressDialog dialog;
    Bean bean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_datum_uploading2);
        // Injection must follow setContentView so the views exist; it also wires the back and save
        // click handlers.
        ButterKnife.inject(this);
        ivTitlebarLeft.setBackgroundResource(R.drawable.titlebar_back);
        tvTitlebarTitle.setText("抵押证书");
        // Key for every ImageDao query and for each screen launched from here.
        PROJECT_ID = getIntent().getStringExtra("PROJECT_ID");
        this.initView();
    }

    // 初始化图片列表
    private void initView() {

        // Clearing first stops repeated calls from onActivityResult from piling up duplicate
        // slots.
        if (listdata.size() != 0) {
            listdata.clear();
        }
        this.initData();
        // Stored rows for this project and type "4" are matched to slots by code and copy their
        // path, ytpath and isUp into the slot. Rows whose code matches no slot are ignored, and a
        // later row with the same code overwrites an earlier one.
        List<Image> list = imageDao.selectList(PROJECT_ID, "4");
        if (list.size() != 0) {
            for (int i = 0, size1 = list.size(); i < size1; i++) {
                int code = list.get(i).getCode();
                for (int j = 0; j < listdata.size(); j++) {
                    if (code == listdata.get(j).getCode()) {
                        listdata.get(j).setPath(list.get(i).getPath());
                        listdata.get(j).setYtpath(list.get(i).getYtpath());
                        listdata.get(j).setIsUp(list.get(i).getIsUp());
                    }
                }
            }
        }

        // 高度只按每行第一项累加，不超过RecyclerView自身高度
        rv.setLayoutManager(new GridLayoutManager(this,2) {
            @Override
            public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
                super.onMeasure(recycler, state, widthSpec, heightSpec);
                int height = rv.getMeasuredHeight();
                int width = rv.getMeasuredWidth();
                int count = state.getItemCount();


                int itemAllHeight = 0;

                for (int i = 0; i < count; i++) {
                    View view = recycler.getViewForPosition(i);
                    if(view != null) {
                        if(itemAllHeight < height) {
                            if (i%2==0){
                                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
                                int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(), params.width);
                                int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, getPaddingTop() + getPaddingBottom(), params.height);


                                view.measure(childWidthSpec, childHeightSpec);

                                int viewHeight = view.getMeasuredHeight() + params.bottomMargin + params.topMargin;

                                itemAllHeight += viewHeight;
                            }

                        }
                        // Every view taken from the recycler is handed back, whether it was
                        // measured or not.
                        recycler.recycleView(view);
                    }
                }
                setMeasuredDimension(width, Math.min(height, itemAllHeight));
            }
        });

        // A new layout manager and adapter are set on each initView call, so the grid always shows
        // the rebuilt listdata.
        allCameraAdapter = new AllCameraAdapter3(DyzsActivity.this, listdata);
        rv.setAdapter(allCameraAdapter);


        // 点击图片时
        allCameraAdapter.setOnItemClickListener(new AllCameraAdapter3.MyItemClickListener() {
            @Override
            public void onItemClick(View totalview, int position) {
                try {
                    // A slot with a non-empty path opens the image viewer with the position, the
                    // image, all slots and the project. An empty slot opens the camera in update
                    // mode. Both use request code 291, which onActivityResult uses to reload the
                    // grid.
                    if (listdata.get(position).getPath() != null&&!listdata.get(position).getPath().equals("")) {
                        Intent intent = new Intent(DyzsActivity.this,
                                CameraImageActivity.class);// 打开图片查看Activity
                        intent.putExtra("postion", String.valueOf(position)); // 位置
                        intent.putExtra("imagebean", (Serializable) listdata.get(position)); // 选中的图片
                        intent.putExtra("allimage", (Serializable) listdata); // 所有图片
                        intent.putExtra("PROJECT_ID", PROJECT_ID); // 传入PROJECT_ID
                        intent.putExtra("post", "4");
                        DyzsActivity.this.startActivityForResult(intent,291);
                    } else {
                        Intent intent = new Intent(DyzsActivity.this, CameraActivity.class);
                        intent.putExtra("allimage", (Serializable) listdata);
                        intent.putExtra("postion", String.valueOf(position));
                        intent.putExtra("PROJECT_ID", PROJECT_ID);
                        intent.putExtra("post", "4");
                        intent.putExtra("insertORupdate", "update");
                        intent.putExtra("picid", "picid");
                        DyzsActivity.this.startActivityForResult(intent,291);
                    }
                } catch (Exception e) {
                    // Any failure while starting either screen is shown as a hint to enable the
                    // camera permission.
                    Toast.makeText(DyzsActivity.this, "请开启拍照权限", Toast.LENGTH_SHORT).show();
                    Log.e("ssssss", e.toString());
                }
            }
        });
    }


    /**
     * 初始化数据
     */
    private void initData() {
        // Two placeholder slots for type "4"; initView matches stored rows to them by getCode().
        Image b1 = new Image("抵押登记1", "4", null, null, null, null, null, 60, isup);
        listdata.add(b1);
        Image b2 = new Image("抵押登记2", "4", null, null, null, null, null, 61, isup);
        listdata.add(b2);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result from the viewer or camera, including a cancel, reloads the grid from the
        // database.
        if (requestCode==291){
            this.initView();
        }
    }

    @OnClick({R.id.iv_titlebar_left,R.id.datum_button_save})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.datum_button_save:
                // Re-queries the database with selectList2 instead of reading listdata, so the
                // returned files are what is stored at save time.
                daoImages = imageDao.selectList2(PROJECT_ID, "4");
                if (daoImages.size() == 0) {
                    Toast.makeText(this, "暂无照片", Toast.LENGTH_SHORT).show();
                    return;
                }
                for (int i = 0; i < daoImages.size(); i++) {
                    // Each stored image becomes a Bean of its name and ytpath, with the last two
                    // fields empty.
                    bean=new Bean(daoImages.get(i).getName(),daoImages.get(i).getYtpath(),"","");
                    listpath.add(bean);
                }

                Intent intent1 = new Intent();
                intent1.putExtra("filearray", (Serializable) listpath);

                // Result code 23 carries the Bean list under filearray.
                setResult(23, intent1);
                finish();
                break;
            case R.id.iv_titlebar_left:

                // Back closes without setting a result.
                finish();
                break;
        }
    }
}
