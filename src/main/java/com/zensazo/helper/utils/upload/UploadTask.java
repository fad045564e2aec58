/*
 * Runs one file upload on OkUpload's thread pool and keeps its state in the shared
 * DBUploadFilesBean. start moves the task to WAITING and queues it. run switches to LOADING, sends
 * the okgo request through OkGo's OkHttp client with a body that counts written bytes, and ends in
 * FINISH or ERROR. pause and remove may run on any thread at any time; they change the status
 * first and then cancel the current call, and run checks the status so a stopped upload ends
 * silently. Every state change is saved through UploadFileDBManager and then posted to listeners
 * on the main thread.
 */
package com.zensazo.helper.utils.upload;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.telbelix.zensazo.modules.uploadfiles.bean.dbbean.DBUploadFilesBean;
import com.zensazo.helper.utils.LoggerUtils;
import com.zensazo.helper.utils.upload.db.UploadFileDBManager;
import com.zensazo.helper.utils.upload.listener.UploadListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * 一个文件的上传任务：状态、进度保存在 dbUploadFilesBean 中并写入数据库（UploadFileDBManager），
 * 回调在主线程通知注册的监听。状态值见 DBUploadFilesBean（0 未上传 1 等待 2 上传中 3 暂停 4 出错 5 完成）。
 */
public class UploadTask<T> implements Runnable {
    /** 进度回调的最小间隔（毫秒） */
    private static final long PROGRESS_INTERVAL = 300;
    /** post() 的通知：进度变化、任务移除 */
    private static final int PROGRESS = -2;
    /**
     * PROGRESS and REMOVED are negative so they never clash with the status values, which post
     * also receives as its what code.
     */
    private static final int REMOVED = -1;

    public final DBUploadFilesBean dbUploadFilesBean;
    private final int urlSelect;
    /**
     * Keyed by listener tag; LinkedHashMap keeps registration order, which is the order in which
     * callbacks run.
     */
    private final Map<Object, UploadListener> listeners = new LinkedHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Volatile because setRequest and pause run on other threads while run uses these fields on a
     * pool thread.
     */
    private volatile Request<T, ? extends Request> request;
    private volatile Call call;

    UploadTask(DBUploadFilesBean dbUploadFilesBean, Request<T, ? extends Request> request, int urlSelect) {
        this.dbUploadFilesBean = dbUploadFilesBean;
        this.request = request;
        this.urlSelect = urlSelect;
    }

    void setRequest(Request<T, ? extends Request> request) {
        this.request = request;
    }

    /** 注册监听（同一 tag 只保留最后一个）；监听的结果类型应与此任务的 converter 一致。 */
    public void register(UploadListener<?> listener) {
        synchronized (listeners) {
            // put replaces any listener already registered under the same tag.
            listeners.put(listener.tag, listener);
        }
    }

    public void unRegister(String tag) {
        synchronized (listeners) {
            listeners.remove(tag);
        }
    }

    /** 加入上传队列（等待中），未上传、暂停、出错的任务才会开始。 */
    public void start() {
        int status = dbUploadFilesBean.getUpdateStatus();
        // A task that is already queued, running or finished is not queued again, so a repeated
        // start does not submit it a second time.
        if (status == DBUploadFilesBean.WAITING || status == DBUploadFilesBean.LOADING
                || status == DBUploadFilesBean.FINISH) {
            return;
        }
        dbUploadFilesBean.setUpdateStatus(DBUploadFilesBean.WAITING);
        save();
        post(DBUploadFilesBean.WAITING, null);
        OkUpload.getInstance().getThreadPool().execute(this);
    }

    /** 暂停：移出队列或取消正在进行的上传。 */
    public void pause() {
        int status = dbUploadFilesBean.getUpdateStatus();
        if (status != DBUploadFilesBean.WAITING && status != DBUploadFilesBean.LOADING) {
            return;
        }
        // ThreadPoolExecutor.remove only takes the task out while it is still waiting in the
        // queue; a running upload is stopped by cancel below.
        OkUpload.getInstance().getThreadPool().remove(this);
        // The status is set before cancel, so the failure thrown inside run finds a status other
        // than LOADING and returns without reporting ERROR.
        dbUploadFilesBean.setUpdateStatus(DBUploadFilesBean.PAUSE);
        cancel();
        save();
        post(DBUploadFilesBean.PAUSE, null);
    }

    /** 取消上传，删除任务及数据库中的此文件记录。 */
    public void remove() {
        OkUpload.getInstance().getThreadPool().remove(this);
        // Same order as pause: NONE is set before cancel, so run does not turn the cancellation
        // into ERROR.
        dbUploadFilesBean.setUpdateStatus(DBUploadFilesBean.NONE);
        cancel();
        OkUpload.getInstance().removeTask(dbUploadFilesBean.getFileKey());
        UploadFileDBManager.getInstance().delete(dbUploadFilesBean.getFileKey());
        post(REMOVED, null);
    }

    @Override
    public void run() {
        // A task paused or removed while it waited in the queue is skipped here.
        if (dbUploadFilesBean.getUpdateStatus() != DBUploadFilesBean.WAITING) {
            return;
        }
        // The request is read once, so a setRequest during this upload cannot mix two requests.
        Request<T, ? extends Request> req = request;
        dbUploadFilesBean.setUpdateStatus(DBUploadFilesBean.LOADING);
        dbUploadFilesBean.setSpeed(0);
        save();
        post(DBUploadFilesBean.LOADING, null);
        Call c = null;
        try {
            okhttp3.Request raw = req.getRawCall().request();
            // Rebuilds the okhttp request with the same method and a ProgressBody around the
            // original body, so progress comes from the bytes actually written.
            okhttp3.Request counted = raw.newBuilder().method(raw.method(), new ProgressBody(raw.body())).build();
            c = OkGo.getInstance().getOkHttpClient().newCall(counted);
            // call is published before the status check to close a gap with pause. If pause ran
            // before this line, cancel saw no call, so the check below stops the upload instead.
            call = c;
            if (dbUploadFilesBean.getUpdateStatus() != DBUploadFilesBean.LOADING) {
                return;
            }
            // try-with-resources closes the response whether conversion succeeds or throws.
            try (Response response = c.execute()) {
                if (!response.isSuccessful()) {
                    // A non-2xx code becomes an exception, so it takes the same ERROR path as a
                    // network failure.
                    throw new IOException("response's code is: " + response.code());
                }
                T result = req.getConverter().convertResponse(response);
                // Size and fraction are forced to complete, so listeners see the full amount even
                // when no progress post reached the total.
                dbUploadFilesBean.setCurrentSize(dbUploadFilesBean.getFileSize());
                dbUploadFilesBean.setFraction(1f);
                dbUploadFilesBean.setUpdateStatus(DBUploadFilesBean.FINISH);
                save();
                post(DBUploadFilesBean.FINISH, result);
            }
        } catch (Throwable e) {
            // A cancelled call, or a status changed by pause or remove, means the stop was
            // requested, so no error is reported.
            if ((c != null && c.isCanceled()) || dbUploadFilesBean.getUpdateStatus() != DBUploadFilesBean.LOADING) {
                return;
            }
            LoggerUtils.e("上传失败 " + urlSelect + " " + e);
            dbUploadFilesBean.setUpdateStatus(DBUploadFilesBean.ERROR);
            save();
            post(DBUploadFilesBean.ERROR, null);
        }
    }

    private void cancel() {
        Call c = call;
        if (c != null) {
            c.cancel();
        }
    }

    private void save() {
        UploadFileDBManager.getInstance().update(dbUploadFilesBean);
    }

    /** 在主线程通知监听：WAITING/PAUSE/进度 onProgress，LOADING onStart，FINISH onFinish，ERROR onError，REMOVED onRemove。 */
    @SuppressWarnings("unchecked")
    private void post(final int what, final T result) {
        // Runs on the main looper. Listeners are copied under the lock, so a callback may register
        // or unregister without disturbing the loop.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                ArrayList<UploadListener> copy;
                synchronized (listeners) {
                    copy = new ArrayList<>(listeners.values());
                }
                for (UploadListener l : copy) {
                    switch (what) {
                        // LOADING, FINISH and ERROR also send onProgress, so a listener that only
                        // redraws progress still sees the new status.
                        case DBUploadFilesBean.LOADING:
                            l.onStart(dbUploadFilesBean);
                            l.onProgress(dbUploadFilesBean);
                            break;
                        case DBUploadFilesBean.FINISH:
                            l.onProgress(dbUploadFilesBean);
                            l.onFinish(result, dbUploadFilesBean);
                            break;
                        case DBUploadFilesBean.ERROR:
                            l.onProgress(dbUploadFilesBean);
                            l.onError(dbUploadFilesBean);
                            break;
                        case REMOVED:
                            l.onRemove(dbUploadFilesBean);
                            break;
                        default:
                            l.onProgress(dbUploadFilesBean);
                            break;
                    }
                }
            }
        });
    }

    /** 计算已写出字节数的请求体，按间隔更新进度。 */
    private class ProgressBody extends RequestBody {
        private final RequestBody body;

        ProgressBody(RequestBody body) {
            this.body = body;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // total is -1 when the body's length is unknown; the fraction then stays 0.
            final long total = contentLength();
            final long begin = SystemClock.elapsedRealtime();
            ForwardingSink counting = new ForwardingSink(sink) {
                private long written;
                // lastPost starts at 0 while elapsedRealtime counts from boot, so the first write
                // normally posts at once.
                private long lastPost;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    long now = SystemClock.elapsedRealtime();
                    // At most one post per PROGRESS_INTERVAL milliseconds, except that the write
                    // reaching total always posts so the final size is reported.
                    if (now - lastPost >= PROGRESS_INTERVAL || written == total) {
                        lastPost = now;
                        Progress progress = new Progress();
                        progress.totalSize = total;
                        progress.currentSize = written;
                        progress.fraction = total > 0 ? (float) written / total : 0f;
                        // Bytes per second since writeTo began; Math.max avoids dividing by zero.
                        // Example: 600000 bytes after 1500 ms gives 400000.
                        progress.speed = written * 1000 / Math.max(1, now - begin);
                        dbUploadFilesBean.from(progress);
                        // Each progress step is written to the database as well as posted, on the
                        // upload thread.
                        save();
                        post(PROGRESS, null);
                    }
                }
            };
            // Okio.buffer batches the body's writes before they reach the counting sink. flush
            // pushes the last buffered bytes through, so the count reaches total before writeTo
            // returns.
            BufferedSink buffered = Okio.buffer(counting);
            body.writeTo(buffered);
            buffered.flush();
        }
    }
}
