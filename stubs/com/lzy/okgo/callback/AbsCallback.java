// Stand-in for okgo's AbsCallback (com.lzy.okgo.callback.AbsCallback): a request's callback; the
// subclass converts the response (Converter) and takes the result, all but convertResponse on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class AbsCallback<T> implements Converter<T> {

    /** Before the request is sent: headers and tag set here go with it. */
    public void onStart(Request<T, ? extends Request> request) {
    }

    public abstract void onSuccess(Response<T> response);

    /** A failed request, a non-2xx answer, or a conversion that threw. */
    public void onError(Response<T> response) {
    }

    /** After onSuccess or onError. */
    public void onFinish() {
    }
}
