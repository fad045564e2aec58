/*
 * Shows an update prompt and, if the user accepts, downloads an APK on a background thread and
 * then launches the system installer. checkUpdateInfo opens the notice dialog. Its download button
 * calls showDownloadDialog, which shows a progress dialog and starts the download thread. That
 * thread writes the shared progress field and sends DOWN_UPDATE and DOWN_OVER to mHandler, which
 * updates the dialog and calls installApk on the handler's thread. interceptFlag is the stop
 * signal that the cancel button sets for the thread. mContext must be an Activity, and on the
 * isNew path a Framwwork_setting_Activity.
 */
package com.example.admin.frameworks.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import com.example.admin.frameworks.activitys.firsttab_activity.Framwwork_setting_Activity;
import com.example.admin.frameworks.ios.AlertDialog;
import com.example.admin.frameworks.ios.AlertDownloadDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class UpdateNewVersion {
    /* 更新提示内容 */
    private String updateMsg ="有最新的软件包，请下载！";
    private Context mContext;
    private AlertDownloadDialog downloadDialog;


    /* 下载包安装路径 */
    private static String saveFileName ="/sdcard/updatedemo/融资租赁.apk";
    private static final String savePath ="/sdcard/updatedemo/";

    private static final int DOWN_UPDATE =1;
    private static final int DOWN_OVER =2;
    /**
     * Read by the download loop after each chunk; once it is true the loop exits, and DOWN_OVER is
     * not sent, so no install starts.
     */
    private boolean interceptFlag =false;
    /**
     * Percentage written by the download thread and read in handleMessage each time DOWN_UPDATE
     * arrives.
     */
    private int progress;
    private Thread downLoadThread;
    private String apkUrl ;
    /**
     * The value "force" makes both dialogs non-cancelable and removes the later and cancel
     * buttons.
     */
    private String force ;


    /**
     * Set only by the five-argument constructor; otherwise it stays false.
     */
    private boolean isNew;

    public UpdateNewVersion(Context mContext, String apkUrl, String force, String content) {
        this.mContext = mContext;
        this.apkUrl = apkUrl;
        this.force = force;

        this.updateMsg = content;
        saveFileName = Environment.getExternalStorageDirectory().getAbsolutePath()+"/updatedemo/融资租赁.apk";

    }

    /**
     * isNew is unboxed into the primitive field, so passing null throws NullPointerException.
     */
    public UpdateNewVersion(Context mContext, String apkUrl, String force, String content, Boolean isNew) {
        this.mContext = mContext;
        this.apkUrl = apkUrl;
        this.force = force;

        this.updateMsg = content;

        this.isNew = isNew;

        saveFileName = Environment.getExternalStorageDirectory().getAbsolutePath()+"/updatedemo/融资租赁.apk";

    }


    // 外部接口
    public void checkUpdateInfo(){
        // force must not be null, because equals is called on it.
        if (force.equals("force"))
            showNoticeDialog("force");
        else
            showNoticeDialog("");
    }

    private void showNoticeDialog(String shouldUpdate){
        AlertDialog dialog = new AlertDialog(mContext).builder();
        dialog.setTitle(isNew ? "已是最新版本" : "软件版本更新");
        // Html.fromHtml parses updateMsg and concatenating with "" turns the result into plain
        // text, so "<b>new</b>" is shown as "new".
        dialog.setMsg(Html.fromHtml(updateMsg)+"");

        // The forced path offers only a download button and cannot be dismissed.
        if (shouldUpdate.equals("force")){
            dialog.setPositiveButton("下载", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDownloadDialog();
                }
            });
            dialog.setCancelable(false);
        }else {
            // The isNew path shows only a confirm button, which casts mContext to
            // Framwwork_setting_Activity and stores isShowUpdateContent true; installApk later
            // sets it back to false.
            if (isNew){
                dialog.setNegativeButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((Framwwork_setting_Activity) mContext).changeStatus();

                        SharedPreferences sharePreferences = mContext.getSharedPreferences("com.shiqiao", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = sharePreferences.edit();// 获取编辑器
                        editor.putBoolean("isShowUpdateContent", true);
                        editor.commit();// 提交修改

                    }
                });
            }else {
                dialog.setPositiveButton("下载", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDownloadDialog();
                    }
                });
                dialog.setNegativeButton("以后再说", null);
            }
        }
        // The dialog is shown only while the activity is alive, since showing a window on a
        // finishing activity fails.
        if(mContext != null && (!((Activity) mContext).isFinishing())){
            AlertDialog showDialog = dialog;
            if(showDialog != null){
                showDialog.show();
            }
        }
    }



    protected void showDownloadDialog(){
        downloadDialog = new AlertDownloadDialog(mContext).builder();
        downloadDialog.setTitle("软件版本更新");
        // In forced mode the progress dialog has no cancel button and cannot be dismissed.
        if (force.equals("force")){
            downloadDialog.setCancelable(false);
        }else{
            downloadDialog.setPositiveButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    downloadDialog.show();

                    // Cancelling stops the download only after the chunk in progress, when the
                    // loop next checks this flag.
                    interceptFlag =true;
                }
            });
        }
        downloadDialog.show();
        // The dialog is shown before the thread starts, so the first DOWN_UPDATE already has a
        // dialog to update.
        downloadApk();
    }
    private Runnable mdownApkRunnable =new Runnable() {
        @Override
        public void run() {
            try {
                URL url =new URL(apkUrl);
                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.connect();
                // Used as the denominator for progress.
                int length = conn.getContentLength();
                InputStream ins = conn.getInputStream();
                File file =new File(savePath);
                if(!file.exists()){
                    file.mkdir();
                }
                File ApkFile =new File(saveFileName);
                FileOutputStream fos =new FileOutputStream(ApkFile);
                int count =0;
                byte buf[] =new byte[1024];
                do{
                    int numread = ins.read(buf);
                    count += numread;
                    // Float division, then truncation: 1536 of 2048 bytes gives 75.
                    progress =(int)(((float) count / length) *100);
                    //更新进度
                    mHandler.sendEmptyMessage(DOWN_UPDATE);
                    // read returns -1 at end of stream, so completion is detected here before any
                    // write; DOWN_OVER then runs installApk on the handler's thread.
                    if(numread <=0){
                        //下载完成通知安装
                        mHandler.sendEmptyMessage(DOWN_OVER);
                        downloadDialog.dismiss();
                        break;
                    }
                    // Writes only numread bytes, so a short final read does not append stale
                    // buffer contents.
                    fos.write(buf,0, numread);
                }while(!interceptFlag);//点击取消就停止下载.
                fos.close();
                ins.close();
            } catch(Exception e){
                e.printStackTrace();
                // Any failure while connecting or writing is reported through mHandler.post, so
                // the dialog and the toast are handled on the handler's thread.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        downloadDialog.dismiss();
                        Toast.makeText(mContext, "下载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        }
    };
    private void downloadApk(){
        downLoadThread =new Thread(mdownApkRunnable);
        downLoadThread.start();
    }
    /**
     * A Handler built with no Looper argument binds to the thread that creates this object, so the
     * object must be built on the main thread for the dialog updates to run there.
     */
    private Handler mHandler =new Handler(){
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg){
            switch(msg.what){
                case DOWN_UPDATE:
                    downloadDialog.setProgress(progress);
                    break;
                case DOWN_OVER:
                    installApk();
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };
    protected void installApk(){
        File apkfile =new File(saveFileName);
        // Returns silently when the file is missing, for example after a cancelled or failed
        // download.
        if(!apkfile.exists()){
            return;
        }

        Intent intent = new Intent();
        //执行动作
        intent.setAction(Intent.ACTION_VIEW);
        //执行的数据类型
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(mContext, mContext.getApplicationContext().getPackageName()+".fileprovider", apkfile);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            mContext.startActivity(intent);
        } else {
            // Older releases take the plain file URI; setFlags replaces the flags, so each branch
            // sets exactly one flag.
            intent.setDataAndType(Uri.fromFile(apkfile), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        }

        // Clears isShowUpdateContent once the installer intent is sent; commit writes the change
        // before returning.
        SharedPreferences sharePreferences = mContext.getSharedPreferences("com.shiqiao", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharePreferences.edit();// 获取编辑器
        editor.putBoolean("isShowUpdateContent", false);
        editor.commit();// 提交修改
    }
}
