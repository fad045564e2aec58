// Stand-in for okgo's StringConvert (com.lzy.okgo.convert.StringConvert): the response body as text.
package com.lzy.okgo.convert;

import okhttp3.Response;

public class StringConvert implements Converter<String> {
    @Override
    public String convertResponse(Response response) throws Throwable {
        return response.body() == null ? null : response.body().string();
    }
}
