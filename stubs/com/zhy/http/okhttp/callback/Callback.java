// Stand-in for okhttputils' callback base (com.zhy.http.okhttp.callback.Callback): turns the response into T, answers on the main thread.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {

    /** Runs on okhttp's thread: reads the response into the result given to onResponse. */
    public abstract T parseNetworkResponse(Response response) throws Exception;

    public abstract void onError(Call call, Exception e);

    public abstract void onResponse(T response);

    /** Download progress, 0 to 1, on the main thread. */
    public void inProgress(float progress) {
    }
}
