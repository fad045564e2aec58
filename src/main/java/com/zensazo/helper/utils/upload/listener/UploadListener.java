/*
 * Callback base for UploadTask: every method receives the task's shared DBUploadFilesBean, and
 * UploadTask.post invokes them on the main thread in a fixed order.
 */
package com.zensazo.helper.utils.upload.listener;

import com.telbelix.zensazo.modules.uploadfiles.bean.dbbean.DBUploadFilesBean;

/**
 * 上传任务的回调，在主线程调用。tag 区分注册在同一个任务上的监听（列表里用 fileKey）。
 *
 * @param <T> 服务器返回值经 converter 转换后的类型
 */
public abstract class UploadListener<T> {
    /**
     * UploadTask uses tag as its map key, so registering another listener with an equal tag
     * replaces this one.
     */
    public final Object tag;

    public UploadListener(Object tag) {
        this.tag = tag;
    }

    /** 开始上传 */
    public abstract void onStart(DBUploadFilesBean item);

    /** 进度或状态变化（等待、上传中、暂停） */
    public abstract void onProgress(DBUploadFilesBean item);

    /** 上传完成，t 为服务器返回值 */
    public abstract void onFinish(T t, DBUploadFilesBean item);

    /** 上传出错 */
    public abstract void onError(DBUploadFilesBean item);

    /** 任务被移除 */
    public abstract void onRemove(DBUploadFilesBean item);
}
