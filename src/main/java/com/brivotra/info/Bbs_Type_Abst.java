/*
 * Request for the forum items of one type. getParams sends the type with the shared statistics
 * fields, and setData reads code, msg and a data list of string maps from the reply.
 */
package com.brivotra.info;

import com.Tools.UtilTool.Util;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.brivotra.app.URLApiInfo;
import com.brivotra.myhttp.MyHttpAbst;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 论坛某一类型的列表
 */
public class Bbs_Type_Abst extends MyHttpAbst {
	private int type;
	/** 该类型的内容 */
	public List<Map<String, String>> dataList;

	public Bbs_Type_Abst(int type) {
		super();
		this.type = type;
	}

	@Override
	public String getUrl() {
		return URLApiInfo.getnewscat;
	}

	@Override
	public JSONObject getParams() {
		JSONObject map = new JSONObject();
		try {
			map.put("type", type);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return Util.getStatisticalData(map);
	}

	@Override
	public void setData(JSONObject js) {
		// Set first, so a reply that arrived counts as received even when a field below is missing
		// and parsing stops there.
		relust = js;
		try {
			errMsg = js.getString("msg");
			erroCode = js.getInt("code");
			dataList = gson.fromJson(js.getString("data"),
					new TypeToken<List<Map<String, String>>>() {
					}.getType());
		} catch (JsonSyntaxException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
