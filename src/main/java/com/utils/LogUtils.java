package com.utils;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

/**
 * Thin wrapper over the Logger library; every call below does nothing unless isDebug is true.
 */
public final class LogUtils {

	private LogUtils() {
		// This utility class is not publicly instantiable
		throw new UnsupportedOperationException("cannot be instantiated");
	}

	private static String TAG = "LogUtils";
	/**
	 * Starts false and nothing in this class changes it, so with this value no message reaches
	 * Logger.
	 */
	private static boolean isDebug = false;
	
	static{
		// Registers the Android adapter once when the class loads, before any Logger.t call below
		// can print.
		Logger.addLogAdapter(new AndroidLogAdapter());
	}

	/**
	 * i
	 * 
	 * @param message
	 *            msg
	 */
	public static void i(String message) {
		// Single-argument overloads tag output with "LogUtils"; the two-argument overloads use the
		// caller's tag instead.
		if (isDebug)	Logger.t(TAG).i(message);
	}

	/**
	 * i
	 */
	public static void i(String tag, String message) {
		if (isDebug)	Logger.t(tag).i(message);
	}

	/**
	 * d
	 * 
	 * @param message
	 *            msg
	 */
	public static void d(String message) {
		if (isDebug)	Logger.t(TAG).d(message);
	}

	/**
	 * d
	 * 
	 * @param message
	 *            msg
	 */
	public static void d(String tag, String message) {
		if (isDebug)	Logger.t(tag).d(message);
	}

	/**
	 * e
	 * 
	 * @param message
	 *            msg
	 */
	public static void e(String message) {
		if (isDebug) Logger.t(TAG).e(message);
	}

	/**
	 * e
	 * 
	 * @param message
	 *            msg
	 */
	public static void e(String tag, String message) {
		if (isDebug)
			Logger.t(tag).e(message);
	}

	/**
	 * v
	 * 
	 * @param message
	 *            msg
	 */
	public static void v(String message) {
		if (isDebug)
			Logger.t(TAG).v(message);
	}

	/**
	 * v
	 * 
	 * @param tag
	 *            tag
	 * @param message
	 *            msg
	 */
	public static void v(String tag, String message) {
		if (isDebug)
			Logger.t(tag).v(message);
	}

	/**
	 * w
	 * 
	 * @param message
	 *            msg
	 */
	public static void w(String message) {
		if (isDebug)
			Logger.t(TAG).w(message);
	}

	/**
	 * w
	 * 
	 * @param tag
	 *            tag
	 * @param message
	 *            msg
	 */
	public static void w(String tag, String message) {
		if (isDebug)
			Logger.t(tag).w(message);
	}

	/**
	 * json
	 * 
	 * @param json
	 *            msg
	 */
	public static void json(String json) {
		if (isDebug)
			Logger.t(TAG).json(json);
	}

	/**
	 * json
	 * 
	 * @param json
	 *            msg
	 */
	public static void json(String tag, String json) {
		if (isDebug)
			Logger.t(tag).json(json);
	}

	/**
	 * log
	 * 
	 * @param json
	 *            msg
	 */
	public static void log(String json, Throwable error) {
		if (isDebug)
			Logger.t(TAG).log(0, TAG, json, error);
	}

	/**
	 * log
	 * 
	 * @param json
	 *            msg
	 */
	public static void log(String tag, String json, Throwable error) {
		if (isDebug)
			Logger.t(tag).log(0, tag, json, error);
	}



}
