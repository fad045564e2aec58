// Stand-in for okhttputils' string POST builder (com.zhy.http.okhttp.builder.PostStringBuilder, made by postJson()): the body is the JSON text.
package com.zhy.http.okhttp.builder;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostStringBuilder extends OkHttpRequestBuilder<PostStringBuilder> {
    /**
     * The body is always sent as JSON here; the library's string POST sends text/plain unless
     * mediaType() sets another type.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private String content;

    public PostStringBuilder content(String content) {
        this.content = content;
        return this;
    }

    @Override
    protected Request buildRequest(Request.Builder builder) {
        return builder.url(url).post(RequestBody.create(JSON, content == null ? "" : content)).build();
    }
}
