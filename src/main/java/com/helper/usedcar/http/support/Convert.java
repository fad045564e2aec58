/*
 * Wraps one shared Gson instance for turning JSON into objects and objects into JSON, and also
 * re-serializes JSON through JsonConvertor. Every fromJson and toJson overload hands its arguments
 * to the Gson returned by create(). The nested holder class builds that Gson the first time any
 * conversion runs. The two formatJson variants parse text into a JsonElement and pass it to
 * JsonConvertor.getInstance(). They differ only in what they return when that fails.
 */
package com.helper.usedcar.http.support;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import java.io.Reader;
import java.lang.reflect.Type;

/**
 * json 转对象
 *
 */
public class Convert {

    /**
     * The JVM initializes GsonHolder once, on first access, so every call shares a single lazily
     * built Gson.
     */
    private static Gson create() {
        return GsonHolder.gson;
    }

    public static <T> T fromJson(String json, Class<T> classOfT) throws JsonSyntaxException, JsonIOException {
        return create().fromJson(json, classOfT);
    }

    public static <T> T fromJson(String json, Type type) {
        return create().fromJson(json, type);
    }

    public static <T> T fromJson(JsonReader reader, Type typeOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(reader, typeOfT);
    }

    public static <T> T fromJson(Reader json, Class<T> classOfT) throws JsonSyntaxException, JsonIOException {
        return create().fromJson(json, classOfT);
    }

    public static <T> T fromJson(Reader json, Type typeOfT) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(json, typeOfT);
    }

    public static String toJson(Object obj) {
        return create().toJson(obj);
    }

    public static String toJson(Object obj, Type typeOfT) {
        return create().toJson(obj, typeOfT);
    }

    /**
     * Any exception, for example from malformed text, is swallowed here, so the caller gets the
     * input string back unchanged.
     */
    public static String formatJson(String str) {
        try {
            JsonParser jsonParser = new JsonParser();
            JsonElement jsonObject = jsonParser.parse(str);
            return JsonConvertor.getInstance().toJson(jsonObject);
        } catch (Exception e) {
        }
        return str;
    }

    /**
     * Serializes with the shared Gson, re-parses that text, then re-serializes it through
     * JsonConvertor. On failure it returns the exception's message instead, which can be null.
     */
    public static String formatJson(Object o) {
        String msg = "";
        try {
            String json = toJson(o);
            JsonParser jsonParser = new JsonParser();
            JsonElement jsonObject = jsonParser.parse(json);
            msg = JsonConvertor.getInstance().toJson(jsonObject);
        } catch (Exception e) {
            msg = e.getMessage();
        }
        return msg;
    }

    private static class GsonHolder {
        private static Gson gson = new Gson();
    }
}
