/*
 * Static helpers: add shared device and version fields to request JSON, and match phone numbers
 * against a whole-string pattern.
 */
package com.Tools.UtilTool;

import org.json.JSONException;
import org.json.JSONObject;

public class Util {

	/**
	 * 加上公共的统计参数
	 * 
	 * @param map
	 * @return 同一个 map
	 */
	public static JSONObject getStatisticalData(JSONObject map) {
		try {
			map.put("device", "android");
			map.put("version", "2.0");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return map;
	}

	/**
	 * 严格的手机号检查：11 位，1 开头，第二位 3 到 9
	 * 
	 * @param tel
	 */
	public static boolean checkPhoneNumStrict(String tel) {
		// For example 12912345678 fails on its second digit, and 1381234567 fails on length.
		return tel != null && tel.matches("1[3-9]\\d{9}");
	}

}
