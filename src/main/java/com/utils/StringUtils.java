/*
 * Static string helpers for converting loose values (such as Gson map entries) to display text,
 * validating input with regular expressions, masking personal numbers, formatting amounts and
 * building random or time-based identifiers. The helpers that accept text usually turn null, blank
 * or the literal "null" into "" or 0 instead of throwing, using isEmpty as the common test. Parse
 * and format failures are caught and logged or printed rather than thrown. setHintSlice is the one
 * view helper: it renders two differently colored text pieces into a SpannableTextView.
 */
package com.utils;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.zensazo.helper.view.spannabletextview.Slice;
import com.zensazo.helper.view.spannabletextview.SpannableTextView;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * String Utils
 */
public class StringUtils {
	/**
	 * Get a Random  globally unique id
	 * 本机地址 +时间戳 +随机数
	 * @return 上述内容MD5值的前16位十六进制字符
	 */
	public static String getRandomGUID() {
		// Hashes host name, current millis and a random long joined by ":", then keeps the first
		// 16 of the 32 hex characters of the MD5 digest.
		StringBuffer sb = new StringBuffer();
		SecureRandom mySecureRand = new SecureRandom();
		long secureInitializer = mySecureRand.nextLong();
		// The non-secure Random is seeded from a SecureRandom value, so each call starts from a
		// fresh, unpredictable seed.
		Random myRand = new Random(secureInitializer);
		String sysname = null;
		try {
			InetAddress addr = InetAddress.getLocalHost();
			// If the local host can't be resolved, sysname stays null and is appended as "null".
			sysname = addr.toString();
		} catch (UnknownHostException e) {
			e.printStackTrace();
		}
		MessageDigest algorithm = null;
		try {
			algorithm = MessageDigest.getInstance("MD5");
		} catch (NoSuchAlgorithmException e1) {
			System.out.println("Error: " + e1);
		}
		String result;
		try {
			StringBuffer localmd5 = sb.append(sysname).append(":")
					.append(Long.toString(System.currentTimeMillis()))
					.append(":").append(Long.toString(myRand.nextLong()));
			algorithm.update(localmd5.toString().getBytes());
			byte[] tmp = algorithm.digest();
			StringBuffer md5Str = new StringBuffer();
			int k = 0;
			for (int i = 0; i < tmp.length; i++) {
				// Masking with 0xff turns a signed byte into 0–255; values below 16 get a leading
				// '0' so each byte gives two hex digits, e.g. 0x0a becomes "0a".
				k = tmp[i] & 0xff;
				if (k < 16) {
					md5Str.append('0');
				}
				md5Str.append(Integer.toHexString(k));
			}
			result = md5Str.toString();
		} catch (Exception e) {
			System.out.println("Error:" + e);
			result = "";
		}
		return result.substring(0, 16);
	}

	/**
	 * 获取Object 为 String 的值
	 * @return String
	 * @param object
	 */
	public static String getValue(Object object) {
		// Non-String values, including numbers and null, give null rather than their text.
		if (object instanceof String) {
			return (String) object;
		}
		return null;
	}
	
	/**
	 * 格式化日期
	 * @param map
	 * @return String
	 */
	public static String formatDate(Map<String, Object> map) {
		String date = null;
		try {
			// Expects "time" to hold epoch millis as a Double, which is how Gson stores untyped
			// JSON numbers; a missing key or another type throws, is caught, and yields "".
			Date d = new Date(((Double) map.get("time")).longValue());
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			date = format.format(d);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		if (date == null) {
			date = "";
		}
		return date;
	}
	
	/**
	 * 将Object 转换成 String
	 * @param value
	 * @return String
	 */
	public static String int2String(Object value){
		// The literal string "null" is treated like null.
		if(value == null || "null".equals(value)){
			return "";
		}
		String res = "";
		try {
			res = String.valueOf(value);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Cuts at the first dot, so 12.5 gives "12" and "3.0" gives "3"; no rounding takes place.
		if(res != null && res.indexOf(".")>-1){
			return res.substring(0, res.indexOf("."));
		}
		return res;
	}
	
	/**
	 * 日期格式化，截取年，月，日
	 * @param value
	 * @return String
	 */
	public static String string2Date(Object value){
		if(value == null || "null".equals(value)){
			return "";
		}
		String res = "";
		try {
			res = String.valueOf(value);
			// Keeps the first 10 characters, e.g. "yyyy-MM-dd HH:mm" text shrinks to its
			// "yyyy-MM-dd" part.
			if(res.length()>10){
				res = res.substring(0, 10);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}
	
	/**
	 * Object 转String
	 * 
	 * @return String
	 * @param object
	 */
	public static String string(Object object) {
		if (object == null || "null".equals(object)) {
			return "";
		}
		String res = "";
		try {
			res = String.valueOf(object);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return res;
	}

	/**
	 * 手机校验
	 * @param phoneNumber
	 * @return boolean
	 */
	public static boolean isMobileNO(String phoneNumber) {
		// A leading 1 followed by exactly ten more digits, i.e. 11 digits in total.
		String s = "^[1][0-9][0-9]{9}$";//11位且全是数字
		Pattern p = Pattern.compile(s);
		Matcher m = p.matcher(phoneNumber);
		return m.matches();
	}

	/**
	 * 邮箱校验
	 * @param email
	 * @return boolean
	 */
	public static boolean isEmail(String email) {
		// Local part and domain may contain word characters, dots and hyphens, followed by a dot
		// and a word-character suffix.
		String regex = "[\\w[.-]]+@[\\w[.-]]+\\.[\\w]+";
		Pattern p = Pattern.compile(regex);
		Matcher m = p.matcher(email);
		return m.matches();
	}

	/**
	 * 身份证有效性验证
	 * @param idCard
	 * @return boolean
	 */
	public static boolean isIDCard(String idCard) {
		if(!isEmpty(idCard)){
			// Uppercasing lets a trailing lowercase x pass; accepts 15 digits, or 17 digits plus a
			// digit or X.
			boolean matches = idCard.toUpperCase(). matches("(^\\d{15}$)|(^\\d{17}([0-9]|X)$)");
			if(matches){
				return true;
			}
		}
		return false;
	}

	/**
	 * url验证
	 * @param url
	 * @return boolean
	 */
	public static boolean isUrl(String url) {
		String regex = "^([hH][tT]{2}[pP]://|[hH][tT]{2}[pP][sS]://)(([A-Za-z0-9-~]+).)+([A-Za-z0-9-~\\/])+$";
		Pattern p = Pattern.compile(regex);
		Matcher m = p.matcher(url);
		return m.matches();
	}
	
	/**
	 * 生成序列号 由前缀和时间戳以及随机数组成。
	 * 
	 * @return String
	 */
	public static String genSN(String prefix) {
		StringBuffer buff = new StringBuffer();
		// A null prefix yields "" rather than a serial; otherwise the result is prefix + millis +
		// two 16-character GUIDs.
		if (prefix != null) {
			try {
				buff.append(prefix);
				buff.append(System.currentTimeMillis());
				buff.append(getRandomGUID());
				buff.append(getRandomGUID());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return buff.toString();
	}
	/**
	 * 生成订单号
	 * @return String
	 */
	public static String getOrder_id(){
		StringBuffer buff = new StringBuffer();
		String time=String.valueOf(System.currentTimeMillis());
		buff.append(time);
		return  buff.toString();
	}

	/**
	 * 大小写交换
	 * @param str
	 * @return String
	 */
	public static String exChange(String str) {
		StringBuffer sb = new StringBuffer();
		if (str != null) {
			for (int i = 0; i < str.length(); i++) {
				char c = str.charAt(i);
				// Characters that are neither upper nor lower case are dropped, so "aB1 c" gives
				// "AbC".
				if (Character.isUpperCase(c)) {
					sb.append(Character.toLowerCase(c));
				} else if (Character.isLowerCase(c)) {
					sb.append(Character.toUpperCase(c));
				}
			}
		}
		return sb.toString();

	}

	/**
	 * 判断字符串是否为空或null
	 * @param str
	 * @return boolean,true：为空，false：不为空
	 */
	public static boolean isEmpty(@Nullable final String str) {
		// Whitespace-only text and the exact word "null" also count as empty.
		return str == null || str.isEmpty() || str.trim().isEmpty() || str.equals("null");
	}


	/**
	 * 如果字符串为空和null返回""
	 * @param str 需要判断的字符串
	 * @return String
	 */
	public static String getString(final String str) {
		return !isEmpty(str) ? str : "";
	}

	/**
	 * 如果字符串为空和null返回desc
	 * @param str  需要判断的字符串
	 * @param desc 需要判断的字符串
	 * @return String
	 */
	public static String getString(final String str, final String desc) {
		// Falls back to desc only when desc is itself non-empty by isEmpty, else "".
		if (!isEmpty(str)) {
			return str;
		} else if (!isEmpty(desc)) {
			return desc;
		} else {
			return "";
		}
	}

	/**
	 * 截取后几位
	 * @param str 需要判断的字符串
	 * @param count 需要截取的位数
	 * @return String
	 */
	public static String presubString(@Nullable final String str, final int count) {
		// Length must exceed count: ("abcd", 3) gives "bcd", but ("abc", 3) gives "".
		if (str != null && str.length() > count) {
			return str.substring(str.length() - count, str.length());
		}
		return "";
	}

	/**
	 * 截取字符串
	 * @param str 原始字符串
	 * @param strStart 开始字符
	 * @param strEnd 结束字符
	 * @return String
	 *
	 */
	public static String subStringByChar(@Nullable String str, String strStart, String strEnd) {

		/*截取开始截取到结束位置*/
		String result = "";
		if (str == null || str.isEmpty() || "".equals(str) || "null".equals(str)) {
			return result;
		}
		// Starts one character past the first strStart and ends at the last strEnd, e.g. "a(b)c"
		// with "(" and ")" gives "b".
		int start = str.indexOf(strStart);
		int end = str.lastIndexOf(strEnd);
		if (start < 0) {
			start = 0;
		} else {
			start = start + 1;
		}
		// A missing end marker, or one before start, takes the text through to its end.
		if (end < 0 || end < start) {
			end = str.length();
		}
		result = str.substring(start, end);
		return result;
	}

	/**
	 * 手机号显示时 中间变成*
	 * @param
	 * @param phone
	 * @return
	 */

	public static String getPhoneString(String phone) {
		// Null, empty or short numbers are returned unchanged; otherwise digits 4–7 become stars,
		// e.g. "13812345678" gives "138****5678".
		if (TextUtils.isEmpty(phone) || phone.length() <= 7) {
			return phone;
		} else {
			String headString = phone.substring(0, 3);
			String footString = phone.substring(7, phone.length());
			return headString + "****" + footString;
		}

	}

	public static String getIdcardString(String idcardString) {
		// Keeps the first 3 and everything from index 14 on, so an 18-character ID shows 3
		// characters, 11 stars and the last 4.
		if (TextUtils.isEmpty(idcardString) || idcardString.length() <= 14) {
			return idcardString;
		} else {
			String headString = idcardString.substring(0, 3);
			String footString = idcardString.substring(14, idcardString.length());
			return headString + "***********" + footString;
		}
	}

	public static String getRealNameString(String realNameString) {
		if (TextUtils.isEmpty(realNameString) || realNameString.length() < 1) {
			return realNameString;
		} else {
			// Only the first character is replaced, e.g. a three-letter name becomes "*" plus its
			// last two letters.
			String footString = realNameString.substring(1, realNameString.length());
			return "*" + footString;
		}
	}

	/**
	 * atm 金额转换
	 * @param money
	 * @return
	 */
	public static String getDecimalFormat(String money) {
		DecimalFormat decimalFormat = new DecimalFormat("0.00");
		String money_atm = "";
		try {
			// Treats the input as hundredths, e.g. "12345" gives "123.45"; null or non-numeric
			// input gives "".
			money_atm = decimalFormat.format(Double.valueOf(money) / 100);
		} catch (Exception e) {
			return money_atm;
		}
		return money_atm;
	}

	/**
	 * atm 金额转换
	 * @param money
	 * @return
	 */
	public static String getDecimalFormat(double money) {
		DecimalFormat decimalFormat = new DecimalFormat("0.00");
		String money_atm = "";
		try {
			money_atm = decimalFormat.format(money / 100);
		} catch (Exception e) {
			return money_atm;
		}
		return money_atm;
	}

	/**
	 * atm 银行卡取后四位
	 * @param bankNum
	 * @return
	 */
	public static String getLastFourBankNum(String bankNum) {
		String sResult = "";
		try {
			// A null bankNum throws here and is caught, giving "".
			int len = bankNum.length();
			if (len >= 4) {
				sResult = bankNum.substring(len - 4, len);
			} else {
				sResult = bankNum;
			}
		} catch (Exception e) {
			return sResult;
		}
		return sResult;
	}

	/**
	 * double类型转成xx.xx
	 * @param d
	 * @return
	 */
	public static String doubleToString(double d) {
		DecimalFormat df = new DecimalFormat("0.00");
		return df.format(d);
	}

	/**
	 * double类型转成XX.X
	 */
	public static String doubleToOneString(double d) {
		DecimalFormat df = new DecimalFormat("0.0");
		return df.format(d);
	}

	/**
	 * String类型转成xx.xx
	 * @param d
	 * @return
	 */
	public static String doubleToString(String d){
		if(!isEmpty(d)) {
			try {
				// If parsing fails, the original string is returned unchanged rather than "".
				d = doubleToString(Double.valueOf(d));
			}catch (Exception e){
				LogUtils.e(e.toString());
			}
			return d;
		}
		return "";


	}
/**
 * 字符串转int
 * @param d
 * @return
 */
  public static int stringToInteger(String d){
	  if(!isEmpty(d)){
		  try {
			  // Only whole numbers parse: "1.5" or an out-of-range value logs the error and falls
			  // through to 0.
			  return Integer.valueOf(d);
		  } catch (Exception e){
		  	LogUtils.e(e.toString());
		  }
	  }
	  return 0;
  }

	/**
	 * 字符串转double
	 * @param d
	 * @return
	 */
	public static double stringToDouble(String d){
		if(!isEmpty(d)){
			try {
				return Double.valueOf(d);
			} catch (Exception e){
				LogUtils.e(e.toString());
			}
		}
		return 0;
	}

	/**
	 * 如果以strContains结尾 移除末尾的strContains
	 * @param str 字符串
	 * @param strContains 末尾需要移除的字符串
	 * @return
	 */
	public static String removeLastChar(String str,String strContains) {
		if(TextUtils.isEmpty(str)) return "";
		// Removes only one trailing occurrence, e.g. ("a,b,,", ",") gives "a,b,".
		if(str.endsWith(strContains)){
			str = str.substring(0, str.length() - strContains.length());
		}
		return str;
	}

	/**
	 * leftColor and rightColor are color resource ids resolved through AppUtils.getResource().
	 */
	public static void setHintSlice(SpannableTextView view,String strLeft,int leftColor,String strRight,int rightColor){
		// Clearing first stops the new pieces from being appended after earlier ones on repeated
		// calls.
		view.removeAllSlice();
		view.addSlice(new Slice.Builder(strLeft).textColor(AppUtils.getResource().getColor(leftColor)).build());
		view.addSlice(new Slice.Builder(strRight).textColor(AppUtils.getResource().getColor(rightColor)).build());
		view.display();
	}
}
