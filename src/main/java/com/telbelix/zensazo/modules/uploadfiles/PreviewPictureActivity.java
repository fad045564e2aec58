/*
 * Previews a photo just taken for one config item. "Use" records it in the local database, either
 * as a new row or replacing an existing photo in update mode. "Retake" deletes the file and goes
 * back to the camera. Everything it needs comes from the launching Intent's extras.
 */
package com.telbelix.zensazo.modules.uploadfiles;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.admin.frameworks.R;
import com.telbelix.zensazo.base.LBBaseActivity;
import com.telbelix.zensazo.helper.db.UploadFilesDBManager;
import com.telbelix.zensazo.modules.uploadfiles.bean.UploadFilesBean;
import com.zensazo.helper.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;

/**
 * 拍照后预览：使用（存入本地待上传列表，修改模式下替换原照片）或重拍
 */
public class PreviewPictureActivity extends LBBaseActivity implements View.OnClickListener {

    private ArrayList<UploadFilesBean.DataBean.CfgDtlListBean> cfgDtlList;
    private int currentPostion;
    private String projectId;
    private String cstId;
    private boolean isUpdate;
    /**
     * Index of the photo being replaced in update mode. The default of -1 means no target, so
     * saving inserts a new row.
     */
    private int imgCurrentPostion;
    private String cfgCdList;
    private String pkIdList;
    /**
     * The captured photo. usePicture reads its path, so the "file" extra must be present.
     */
    private File file;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_picture);
        Intent intent = getIntent();
        cfgDtlList = (ArrayList<UploadFilesBean.DataBean.CfgDtlListBean>) intent.getSerializableExtra("CfgDtlList");
        currentPostion = intent.getIntExtra("currentPostion", 0);
        projectId = intent.getStringExtra("projectId");
        cstId = intent.getStringExtra("cstId");
        isUpdate = intent.getBooleanExtra("isUpdate", false);
        imgCurrentPostion = intent.getIntExtra("imgCurrentPostion", -1);
        cfgCdList = intent.getStringExtra("cfgCdList");
        pkIdList = intent.getStringExtra("pkIdList");
        file = (File) intent.getSerializableExtra("file");

        TextView nameTv = (TextView) findViewById(R.id.preview_picture_name_tv);
        ImageView pictureIv = (ImageView) findViewById(R.id.preview_picture_iv);
        Button retakeBtn = (Button) findViewById(R.id.preview_picture_retake_btn);
        Button useBtn = (Button) findViewById(R.id.preview_picture_use_btn);
        nameTv.setText(cfgDtlList.get(currentPostion).getDatNm());
        Glide.with(this).load(file).into(pictureIv);
        retakeBtn.setOnClickListener(this);
        useBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.preview_picture_use_btn) {
            usePicture();
        } else if (v.getId() == R.id.preview_picture_retake_btn) {
            retake();
        }
    }

    /**
     * A fresh manager is opened on every use. The photo list for the item is queried again so the
     * index refers to what is in the database now.
     */
    private void usePicture() {
        UploadFilesDBManager dbManager = new UploadFilesDBManager(this);
        UploadFilesBean.DataBean.CfgDtlListBean bean = cfgDtlList.get(currentPostion);
        long result;
        if (isUpdate && imgCurrentPostion >= 0) {
            ArrayList<UploadFilesBean.DataBean.CfgDtlListBean.FileListBean> imgList =
                    dbManager.querycfgDtlImgList(projectId, cstId, bean.getId(), cfgCdList, pkIdList);
            // An index past the end of the current list gives -1, which is reported as a failure.
            result = imgCurrentPostion < imgList.size()
                    ? dbManager.updateFile(file.getAbsolutePath(), imgList.get(imgCurrentPostion).getImgId()) : -1;
        } else {
            result = dbManager.insertFile(bean, file.getAbsolutePath(), projectId, cstId, bean.getPkId());
        }
        // On -1 the screen stays open so the user can try again. Any other value finishes and
        // returns to the caller.
        if (result == -1) {
            ToastUtils.showToast("照片保存失败，请重试");
            return;
        }
        finish();
    }

    private void retake() {
        if (file != null && file.exists()) {
            // The photo is deleted before leaving, so a rejected shot is not kept on disk.
            file.delete();
        }
        // 修改模式下相机页已关闭，要重新打开
        if (isUpdate) {
            Intent intent = new Intent(this, CustomCameraActivity.class);
            // Passes on all the original extras so the camera has the same item, mode and index.
            // The deleted file is left out.
            intent.putExtras(getIntent());
            intent.removeExtra("file");
            startActivity(intent);
        }
        finish();
    }
}
