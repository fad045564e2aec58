// Stand-in for okgo's PostRequest (com.lzy.okgo.request.PostRequest): a JSON body (upJson), else a form body,
// multipart when files are added.
package com.lzy.okgo.request;

import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {
    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");
    private String json;

    public PostRequest(String url) {
        super(url);
    }

    /** Sends this JSON text as the body (the values then go nowhere). */
    public PostRequest<T> upJson(String json) {
        this.json = json;
        return this;
    }

    public PostRequest<T> params(String key, File file) {
        params.put(key, file);
        return this;
    }

    public PostRequest<T> params(String key, File file, String fileName) {
        params.put(key, file, fileName);
        return this;
    }

    /** Adds each file under the name. */
    public PostRequest<T> addFileParams(String key, List<File> files) {
        if (files != null) {
            for (File f : files) {
                params.put(key, f);
            }
        }
        return this;
    }

    @Override
    protected okhttp3.Request generateRequest(okhttp3.Request.Builder builder) {
        RequestBody body;
        if (json != null) {
            body = RequestBody.create(JSON, json);
        } else if (params.fileParamsMap.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
                for (String v : e.getValue()) {
                    form.add(e.getKey(), v);
                }
            }
            body = form.build();
        } else {
            MultipartBody.Builder multi = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
                for (String v : e.getValue()) {
                    multi.addFormDataPart(e.getKey(), v);
                }
            }
            for (Map.Entry<String, List<HttpParams.FileWrapper>> e : params.fileParamsMap.entrySet()) {
                for (HttpParams.FileWrapper f : e.getValue()) {
                    String type = URLConnection.getFileNameMap().getContentTypeFor(f.fileName);
                    multi.addFormDataPart(e.getKey(), f.fileName,
                            RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), f.file));
                }
            }
            body = multi.build();
        }
        return builder.url(url).post(body).build();
    }
}
