/*
 * Thin wrappers over one shared Gson instance that turn objects into JSON and back, including a
 * JSON array into a typed list.
 */
package com.example.admin.frameworks.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class GsonUtil {
    /**
     * Gson instances are thread-safe, so one instance serves all calls.
     */
    private static final Gson gson = new Gson();

    /** 对象转成 json 字符串 */
    public static String GsonString(Object object) {
        return gson.toJson(object);
    }

    /** json 字符串转成对象 */
    public static <T> T GsonToBean(String gsonString, Class<T> cls) {
        return gson.fromJson(gsonString, cls);
    }

    /** json 数组字符串转成列表 */
    public static <T> List<T> GsonToList(String gsonString, Class<T> cls) {
        List<T> list = new ArrayList<T>();
        // The array is walked element by element because List<T> cannot carry T at runtime. Text
        // that is not a JSON array makes getAsJsonArray throw IllegalStateException.
        for (JsonElement element : new JsonParser().parse(gsonString).getAsJsonArray()) {
            list.add(gson.fromJson(element, cls));
        }
        return list;
    }
}
