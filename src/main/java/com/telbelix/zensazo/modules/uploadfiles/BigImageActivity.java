/*
 * Full-screen pager for every photo of one config item. Photos come from the local database first;
 * if the database has none, the list in the passed bean is used. Local photos can be deleted
 * unless onlyRead is set. Any finish returns RESULT_OK with isUpdate, so the caller knows whether
 * to reload its list.
 */
package com.telbelix.zensazo.modules.uploadfiles;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.telbelix.zensazo.helper.db.UploadFilesDBManager;
import com.telbelix.zensazo.modules.uploadfiles.bean.UploadFilesBean;

import java.util.ArrayList;

/**
 * 查看大图：左右滑动查看一个资料项下的所有照片，本地未上传的照片可以删除
 */
public class BigImageActivity extends BaseActivity {

    private ViewPager bigImageVp;
    private TextView bigImageIndexTv;
    private Button bigImageDeleteBtn;

    private UploadFilesDBManager dbManager;
    /**
     * Shared by the adapter and the delete handler. The adapter reads this field on each call, so
     * any removal must be followed by resetting the adapter.
     */
    private ArrayList<UploadFilesBean.DataBean.CfgDtlListBean.FileListBean> fileList = new ArrayList<>();
    private String projectId;
    private String cstId;
    private String cfgCdList;
    private String pkIdList;
    private String cfgDtlId;
    private boolean onlyRead;
    private boolean isUpdate;//删除过照片，返回后列表要全部刷新

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_big_image);
        initTitleBar();
        Intent intent = getIntent();
        ArrayList<UploadFilesBean.DataBean.CfgDtlListBean> cfgDtlList =
                (ArrayList<UploadFilesBean.DataBean.CfgDtlListBean>) intent.getSerializableExtra("CfgDtlList");
        int currentPostion = intent.getIntExtra("currentPostion", 0);
        projectId = intent.getStringExtra("projectId");
        cstId = intent.getStringExtra("cstId");
        cfgCdList = intent.getStringExtra("cfgCdList");
        pkIdList = intent.getStringExtra("pkIdList");
        onlyRead = intent.getBooleanExtra("onlyRead", false);
        // Needs a "CfgDtlList" extra with currentPostion in range; the default position is 0.
        UploadFilesBean.DataBean.CfgDtlListBean cfgDtlBean = cfgDtlList.get(currentPostion);
        cfgDtlId = cfgDtlBean.getId();
        tv_titlebar_title.setText(cfgDtlBean.getDatNm());

        bigImageVp = (ViewPager) findViewById(R.id.big_image_vp);
        bigImageIndexTv = (TextView) findViewById(R.id.big_image_index_tv);
        bigImageDeleteBtn = (Button) findViewById(R.id.big_image_delete_btn);

        dbManager = new UploadFilesDBManager(this);
        // The database query is filtered by project, customer, config item, config codes and pk
        // ids.
        fileList = dbManager.querycfgDtlImgList(projectId, cstId, cfgDtlId, cfgCdList, pkIdList);
        if (fileList.isEmpty() && cfgDtlBean.getFileList() != null) {
            fileList.addAll(cfgDtlBean.getFileList());
        }
        bigImageVp.setAdapter(new ImagePagerAdapter());
        bigImageVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        bigImageDeleteBtn.setOnClickListener(this);
        // onPageSelected does not fire for the first page, so the index is set here.
        showIndex(0);
    }

    private void showIndex(int position) {
        if (fileList.isEmpty()) {
            bigImageIndexTv.setText("暂无照片");
            bigImageDeleteBtn.setVisibility(View.GONE);
            return;
        }
        // Shown 1-based: the third of five photos reads "3/5".
        bigImageIndexTv.setText((position + 1) + "/" + fileList.size());
        // 只有本地还没上传的照片可以删除
        boolean canDelete = !onlyRead && dbManager.isNativeFile(fileList.get(position).getImgId());
        bigImageDeleteBtn.setVisibility(canDelete ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.big_image_delete_btn) {
            int position = bigImageVp.getCurrentItem();
            // The database row is removed first, then the in-memory entry at the same position.
            dbManager.deleteFile(fileList.get(position).getImgId());
            fileList.remove(position);
            isUpdate = true;
            // A new adapter rebuilds every page from the shortened list.
            bigImageVp.setAdapter(new ImagePagerAdapter());
            // Stays on the same index, which now holds the next photo, or moves to the new last
            // one. For example, deleting the 5th of 5 goes to index 3, and deleting the only photo
            // gives -1.
            int next = Math.min(position, fileList.size() - 1);
            if (next >= 0) {
                bigImageVp.setCurrentItem(next);
            }
            // Called directly because a new adapter starts at 0, and selecting 0 raises no page
            // change. -1 is mapped to 0, which shows the empty text when the list is empty.
            showIndex(Math.max(next, 0));
        } else {
            // Clicks on other views go to BaseActivity's handler.
            super.onClick(v);
        }
    }

    @Override
    public void finish() {
        Intent data = new Intent();
        data.putExtra("isUpdate", isUpdate);
        setResult(RESULT_OK, data);
        super.finish();
    }

    private class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return fileList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(BigImageActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // The pager shows whatever getFilePath holds, with a placeholder drawable until the
            // image loads.
            Glide.with(BigImageActivity.this).load(fileList.get(position).getFilePath())
                    .placeholder(R.drawable.ic_photo_loading).into(imageView);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
