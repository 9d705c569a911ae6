/*
 * Logs a merchant in with a username and password and decodes the data part of the reply into a
 * MerchantsInfo. Unlike the sibling requests, the server's code is kept as a string in code, while
 * erroCode is always set to 0. Callers therefore read getCode for the login outcome.
 */
package com.brivotra.fivefold.info;

import com.Tools.UtilTool.Util;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.brivotra.fivefold.entity.MerchantsInfo;
import com.brivotra.myhttp.MyHttpAbst;

import org.json.JSONException;
import org.json.JSONObject;

public class MerchantsEinfo extends MyHttpAbst {
	private String username;
	private String password;
	private String code;
	private MerchantsInfo info;

	public MerchantsEinfo(String username, String password) {
		super();
		this.username = username;
		this.password = password;
	}

	@Override
	public String getUrl() {
		return "https://www.cardshop.example/mocuz/card/index.php?/shopadmin/index/login";
	}

	@Override
	public JSONObject getParams() {
		JSONObject map = new JSONObject();
		try {
			map.put("username", username);
			map.put("password", password);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return Util.getStatisticalData(map);
	}

	@Override
	public void setData(JSONObject js) {
		relust = js;
		if (relust != null) {
			try {
				errMsg = js.getString("msg");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// The login result is reported through code, not erroCode
			erroCode = 0;
			try {
				code = js.getString("code");
				// data is read as a JSON string and parsed by Gson. A missing code key throws
				// first and leaves info null as well.
				info = gson.fromJson(js.getString("data"),
						new TypeToken<MerchantsInfo>() {
						}.getType());
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	public MerchantsInfo getInfo() {
		return info;
	}

	public void setInfo(MerchantsInfo info) {
		this.info = info;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

}
