// Stand-in for okgo's request base (com.lzy.okgo.request.base.Request): url, tag, headers, values and converter,
// then an asynchronous okhttp call.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;

public abstract class Request<T, R extends Request> {
    protected String url;
    protected Object tag;
    protected final Map<String, String> headers = new LinkedHashMap<>();
    protected final HttpParams params = new HttpParams();
    protected Converter<T> converter;

    public Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    protected R self() {
        return (R) this;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return self();
    }

    /** A header set twice keeps its last value; a null value is not sent. */
    public R headers(String key, String value) {
        if (key != null && value != null) {
            headers.put(key, value);
        }
        return self();
    }

    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return self();
    }

    public R params(Map<String, String> params, boolean... isReplace) {
        this.params.put(params, isReplace);
        return self();
    }

    public R params(HttpParams params) {
        this.params.put(params);
        return self();
    }

    public R converter(Converter<T> converter) {
        this.converter = converter;
        return self();
    }

    public Converter<T> getConverter() {
        return converter;
    }

    /** The okhttp request, with the headers and values given so far. */
    protected abstract okhttp3.Request generateRequest(okhttp3.Request.Builder builder);

    /** A new okhttp call of this request (on OkGo's client). */
    public Call getRawCall() {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().tag(tag);
        for (Map.Entry<String, String> e : headers.entrySet()) {
            builder.header(e.getKey(), e.getValue());
        }
        return OkGo.getInstance().getOkHttpClient().newCall(generateRequest(builder));
    }

    /**
     * Calls callback.onStart, then sends the request. The callback converts the response on
     * okhttp's thread; onSuccess or onError, then onFinish, run on the main thread. A non-2xx
     * answer is an error; a call cancelled by tag calls nothing more. The callback is taken raw, as
     * callers hand in callbacks of their own result type on requests made without one.
     */
    @SuppressWarnings("unchecked")
    public void execute(AbsCallback rawCallback) {
        final AbsCallback<T> callback = (AbsCallback<T>) rawCallback;
        // Runs on the calling thread here; the library posts onStart to the main thread.
        callback.onStart(this);
        final Call call;
        try {
            call = getRawCall();
        } catch (RuntimeException e) {
            deliver(callback, Response.<T>error(e, null, null));
            return;
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                // No retry here, unlike the library, which retries a timed-out call up to its
                // retry count before calling onError.
                if (!c.isCanceled()) {
                    deliver(callback, Response.<T>error(e, c, null));
                }
            }

            @Override
            public void onResponse(Call c, okhttp3.Response response) {
                try {
                    // Every non-2xx code is an error here; the library's default reports only 404
                    // and 5xx codes as errors and converts the rest as a success.
                    if (!response.isSuccessful()) {
                        deliver(callback, Response.<T>error(
                                new IOException("response's code is: " + response.code()), c, response));
                        return;
                    }
                    T body = callback.convertResponse(response);
                    if (!c.isCanceled()) {
                        deliver(callback, Response.success(body, c, response));
                    }
                } catch (Throwable t) {
                    if (!c.isCanceled()) {
                        deliver(callback, Response.<T>error(t, c, response));
                    }
                } finally {
                    response.close();
                }
            }
        });
    }

    private static <T> void deliver(final AbsCallback<T> callback, final Response<T> response) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    if (response.getException() == null) {
                        callback.onSuccess(response);
                    } else {
                        callback.onError(response);
                    }
                } finally {
                    callback.onFinish();
                }
            }
        });
    }
}
