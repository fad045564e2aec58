/*
 * Process-wide registry of upload tasks keyed by file key, plus the thread pool that runs them.
 * addTask creates or reuses the UploadTask for a file. UploadTask.start submits the task to
 * getThreadPool, and UploadTask.remove calls removeTask to drop it. All access to the task map is
 * synchronized on the map itself.
 */
package com.zensazo.helper.utils.upload;

import com.lzy.okgo.request.base.Request;
import com.telbelix.zensazo.modules.uploadfiles.bean.dbbean.DBUploadFilesBean;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 上传任务管理：按 fileKey 保存上传任务，任务在线程池中排队执行（请求交给 okgo/okhttp 发送）。
 */
public class OkUpload {
    private static volatile OkUpload instance;

    /**
     * Three fixed threads and an unbounded queue: at most three uploads run at once, and later
     * ones wait in submission order until a thread is free.
     */
    private final ThreadPoolExecutor threadPool = new ThreadPoolExecutor(3, 3, 60, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>());
    /**
     * Insertion order is kept, so getTaskMap lists tasks in the order they were first added.
     */
    private final Map<String, UploadTask<?>> taskMap = new LinkedHashMap<>();

    /**
     * Double-checked locking; instance is volatile, so another thread never sees a half-built
     * object.
     */
    public static OkUpload getInstance() {
        if (instance == null) {
            synchronized (OkUpload.class) {
                if (instance == null) {
                    instance = new OkUpload();
                }
            }
        }
        return instance;
    }

    /**
     * 为此文件建立上传任务（以 fileKey 为键）。已有此文件的任务时沿用它（保留其上传状态），
     * 只换成新的请求，下次 start() 时用新请求上传。
     */
    @SuppressWarnings("unchecked")
    public static <T> UploadTask<T> addTask(DBUploadFilesBean bean, Request<T, ? extends Request> request, int URL_select) {
        OkUpload okUpload = getInstance();
        synchronized (okUpload.taskMap) {
            // When a task already exists, the bean and URL_select passed in are not used and the
            // stored task keeps its own bean. The unchecked cast assumes callers use the same
            // result type T for a given file key.
            UploadTask<T> task = (UploadTask<T>) okUpload.taskMap.get(bean.getFileKey());
            if (task == null) {
                task = new UploadTask<>(bean, request, URL_select);
                okUpload.taskMap.put(bean.getFileKey(), task);
            } else {
                task.setRequest(request);
            }
            return task;
        }
    }

    /** 执行上传的线程池；核心线程数为 1 时依次上传。 */
    public ThreadPoolExecutor getThreadPool() {
        return threadPool;
    }

    /** 此 fileKey 的任务，没有时为 null。 */
    public UploadTask<?> getTask(String fileKey) {
        synchronized (taskMap) {
            return taskMap.get(fileKey);
        }
    }

    /** 所有任务（fileKey -> 任务）的副本。 */
    public Map<String, UploadTask<?>> getTaskMap() {
        synchronized (taskMap) {
            return new LinkedHashMap<>(taskMap);
        }
    }

    void removeTask(String fileKey) {
        synchronized (taskMap) {
            taskMap.remove(fileKey);
        }
    }
}
