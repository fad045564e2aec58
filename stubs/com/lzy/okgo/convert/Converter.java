// Stand-in for okgo's Converter (com.lzy.okgo.convert.Converter): turns an okhttp response into T.
package com.lzy.okgo.convert;

import okhttp3.Response;

public interface Converter<T> {
    T convertResponse(Response response) throws Throwable;
}
