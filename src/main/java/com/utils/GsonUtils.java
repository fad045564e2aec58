package com.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/**
 * Static helpers around one shared Gson instance; each method returns null only when that instance
 * is missing.
 */
public class GsonUtils {
	private static Gson gson;

	static {
		// The static block runs once per class load, so this check always finds gson still null
		// here.
		if (gson == null) {
			GsonBuilder builder = new GsonBuilder();
			// 序列化时保留null字段
			builder.serializeNulls();
			// 将设置好的builder生成出Gson对象
			gson = builder.create();
		}
	}

	private GsonUtils() {
	}

	/**
	 * 将对象转成json格式
	 *
	 * @param object
	 * @return String
	 */
	public static String GsonString(Object object) {
		String gsonString = null;
		if (gson != null) {
			// Because serializeNulls is set, null fields are written as "key": null instead of
			// being left out.
			gsonString = gson.toJson(object);
		}
		return gsonString;
	}


	/**
	 * 将json字符串转成对象
	 *
	 * @param gsonString 字符串
	 * @param cls        泛型类
	 * @param <T>        泛型
	 * @return T
	 */
	public static <T> T GsonToBean(String gsonString, Class<T> cls) {
		T t = null;
		if (gson != null) {
			// gson.fromJson returns null for a null or empty input string, so callers must handle
			// a null result.
			t = gson.fromJson(gsonString, cls);
		}
		return t;
	}

	/**
	 * 将json字符串转成列表
	 *
	 * @param gsonString 字符串
	 * @param cls        泛型类
	 * @param <T>        泛型
	 * @return List<T>
	 */
	public static <T> List<T> GsonToList(String gsonString, Class<T> cls) {
		List<T> list = null;
		if (gson != null) {
			list = gson.fromJson(gsonString, TypeToken.getParameterized(List.class, cls).getType());
		}
		return list;
	}

	/**
	 * 将json字符串转成列表
	 *
	 * @param gsonString 字符串
	 * @param <T>        泛型
	 * @return List<Map <   String   ,       T>>
	 */
	public static <T> List<Map<String, T>> GsonToListMaps(String gsonString) {
		List<Map<String, T>> list = null;
		if (gson != null) {
			list = gson.fromJson(gsonString, new TypeToken<List<Map<String, T>>>() {
			}.getType());
		}
		return list;
	}


	/**
	 * 将json字符串转成对象
	 *
	 * @param gsonString 字符串
	 * @param <T>        泛型
	 * @return Map<   String   ,       T>
	 */
	public static <T> Map<String, T> GsonToMaps(String gsonString) {
		Map<String, T> map = null;
		if (gson != null) {
			map = gson.fromJson(gsonString, new TypeToken<Map<String, T>>() {
			}.getType());
		}
		return map;
	}
}
