/*
 * Builds OkGo requests whose parameters are the caller's map merged over the common session
 * parameters from ParamUtils. get and post return unsent requests for the caller to configure and
 * execute, postJson sends a JSON body at once with a JsonCallback, and cancelTag cancels requests
 * by tag.
 */
package com.helper.usedcar.http;

import com.helper.usedcar.http.callback.JsonCallback;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * http请求管理类
 */
public class HttpManger {

    private static final String TAG = HttpManger.class.getName();

    /**
     * get请求
     */
    public static <T> GetRequest<T> get(String url) {
        // With no map only the common parameters are sent.
        return get(url, new HashMap<String, String>());
    }

    public static <T> GetRequest<T> get(String url, Map<String, String> params) {
        GetRequest<T> getRequest = new GetRequest<T>(url);
        getRequest.params(ParamUtils.getAllParams(params));
        return getRequest;
    }

    /**
     * post请求
     */
    public static <T> PostRequest<T> post(String url) {
        return post(url, new HashMap<String, String>());
    }


   public static void cancelTag(Object tag){
       // JsonCallback tags requests with their non-null Context, so passing that Context cancels
       // the requests started with it.
       OkGo.getInstance().cancelTag(tag);
   }

    /**
     * post请求
     */
    public static <T> PostRequest<T> post(String url, Map<String, String> params) {
        PostRequest<T> postRequest = new PostRequest<T>(url);
        postRequest.params(ParamUtils.getAllParams(params));
        return postRequest;
    }

    /**
     * postJson请求
     */
    public static <T> void postJson(String url,JsonCallback<T> callback) {
        // Unlike get and post, postJson executes the request immediately.
        postJson(url, new HashMap<String, Object>(),callback);
    }

    /**
     * postJson请求
     */
    public static <T> void postJson(String url, Map<String, Object> paramsMap,JsonCallback<T> callback) {
        ((PostRequest)OkGo.post(url).upJson(ParamUtils.getAllJsonParams(paramsMap))).execute(callback);
    }

}
