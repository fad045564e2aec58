/*
 * Turns an OkHttp response body into T by picking a parse path from how the converter was built: a
 * Class goes to parseClass, a ParameterizedType to parseParameterizedType, and any other Type to
 * parseType. parseClass returns String, JSONObject and JSONArray straight from the body text;
 * other targets are read by Convert from a JsonReader over the body's character stream.
 */
package com.helper.usedcar.http.callback;

import com.google.gson.stream.JsonReader;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.http.support.Convert;
import com.lzy.okgo.convert.Converter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonConvert<T> implements Converter<T> {

    private Type type;
    private Class<T> clazz;

    public JsonConvert() {
    }

    public JsonConvert(Type type) {
        this.type = type;
    }

    public JsonConvert(Class<T> clazz) {
        this.clazz = clazz;
    }


    @Override
    public T convertResponse(Response response) throws Throwable {
        if (type == null) {
            // With neither a Type nor a Class, the type comes from a subclass's generic
            // superclass, so the no-argument constructor only works from a subclass naming T.
            if (clazz == null) {
                //获取当前类的父类类型
                ParameterizedType superclass = (ParameterizedType) getClass().getGenericSuperclass();
                //获取父类泛型的实参数组
                Type[] actualTypeArguments = superclass.getActualTypeArguments();

                //取第一个参数
                type = actualTypeArguments[0];
            } else {
                return parseClass(response, clazz);
            }
        }
        if (type instanceof ParameterizedType) {
            return parseParameterizedType(response, (ParameterizedType) type);
        } else if (type instanceof Class) {
            return parseClass(response, (Class<?>) type);
        } else {
            return parseType(response, type);
        }
    }


    /**
     * 传实例 eg:User
     *
     * @param rawType  解析的类型
     * @throws Exception
     */

    private T parseClass(Response response, Class<?> rawType) throws Exception {

        // A null class or a missing body yields null rather than an exception.
        if (rawType == null) return null;
        ResponseBody body = response.body();
        if (body == null) return null;
        JsonReader jsonReader = new JsonReader(body.charStream());

        // These three targets read the whole body as text, so the JsonReader made above is left
        // unused.
        if (rawType == String.class)
            return (T) body.string();// 如果泛型T是一个String类型，那么不需要解析，直接返回即可
        if (rawType == JSONObject.class)
            return (T) new JSONObject(body.string());
        if (rawType == JSONArray.class)
            return (T) new JSONArray(body.string());
        T data = Convert.fromJson(jsonReader, rawType);
        response.close();
        return data;
    }


    /**
     * 传type eg:String/User
     *
     * @throws Exception
     */
    private T parseType(Response response, Type type) throws Exception {


        if (type == null) return null;
        ResponseBody body = response.body();
        if (body == null) return null;

        JsonReader jsonReader = new JsonReader(body.charStream());

        T data = Convert.fromJson(jsonReader, type);
        response.close();
        return data;
    }


    /**
     * 传复杂类型 eg:List<\String>
     *
     * @throws Exception
     */
    private T parseParameterizedType(Response response, ParameterizedType type) throws Exception {
        if (type == null) return null;
        ResponseBody body = response.body();
        if (body == null) return null;

        JsonReader jsonReader = new JsonReader(body.charStream());
        Type rawType = type.getRawType(); // 泛型的实际类型
        Type typeArgument = type.getActualTypeArguments()[0]; //泛型的参数
        // Three cases: a type not wrapped in BaseDataResponse is parsed as given;
        // BaseDataResponse<Void> is parsed as the raw class; any other BaseDataResponse<X> is
        // parsed with the full type so data comes back as X, e.g. List<CheckCarListResBean> for
        // the check list screen.
        if (rawType != BaseDataResponse.class) {
            // 无数据类型,最外层不是BaseDataResponse
            T data = Convert.fromJson(jsonReader, type);
            response.close();
            return data;
        } else if (typeArgument == Void.class) {
            //无数据类型,最外层是BaseDataResponse
            BaseDataResponse baseResponse = Convert.fromJson(jsonReader, BaseDataResponse.class);
            response.close();
            return (T) baseResponse;
        } else {
            //有数据类型,最外层是BaseDataResponse
            BaseDataResponse baseResponse = Convert.fromJson(jsonReader, type);
            // A null info becomes an empty string, so callers that show getInfo() get no null from
            // this path.
            if (baseResponse.getInfo() == null) {
                baseResponse.setInfo("");
            }
            response.close();
            // http结果
            return (T) baseResponse;
        }
    }
}
