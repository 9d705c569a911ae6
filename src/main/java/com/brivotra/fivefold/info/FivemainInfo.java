/*
 * Requests one page from a listing endpoint and decodes the reply into one user object and a list
 * of shop entries. The base class drives the exchange through getUrl, getParams and setData. The
 * decoded values are read through the getters after setData has run, and they stay null until then
 * or when decoding fails.
 */
package com.brivotra.fivefold.info;

import com.Tools.UtilTool.Util;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.brivotra.fivefold.entity.FiveMainShopInfo;
import com.brivotra.fivefold.entity.FiveUserInfo;
import com.brivotra.myhttp.MyHttpAbst;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FivemainInfo extends MyHttpAbst {
	private String page;
	private FiveUserInfo UserInfo;
	private List<FiveMainShopInfo> ShopInfos;

	public FivemainInfo(String page) {
		super();
		this.page = page;
	}

	@Override
	public String getUrl() {
		return "http://www.cardshop.example/mocuz/card/index.php?/api/index";
	}

	@Override
	public JSONObject getParams() {
		JSONObject map = new JSONObject();
		try {
			map.put("page", page);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return Util.getStatisticalData(map);
	}

	@Override
	public void setData(JSONObject js) {
		// The raw reply is stored before the null check, so a null reply leaves relust null and
		// every parsed field untouched.
		relust = js;
		if (relust != null) {
			try {
				errMsg = js.getString("msg");
				// getInt accepts either a numeric value or a numeric string here, while the
				// sibling classes read code as a string and convert it.
				erroCode = js.getInt("code");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// This is a separate try block, so a missing msg or code does not stop the data
			// section from being parsed.
			try {
				JSONObject object = js.getJSONObject("data");
				// user and shop_list are read as JSON strings and parsed again by Gson. If user is
				// missing, the JSONException skips shop_list as well.
				UserInfo = gson.fromJson(object.getString("user"),
						new TypeToken<FiveUserInfo>() {
						}.getType());
				ShopInfos = gson.fromJson(object.getString("shop_list"),
						new TypeToken<List<FiveMainShopInfo>>() {
						}.getType());
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	public FiveUserInfo getUserInfo() {
		return UserInfo;
	}

	public void setUserInfo(FiveUserInfo userInfo) {
		UserInfo = userInfo;
	}

	public List<FiveMainShopInfo> getShopInfos() {
		return ShopInfos;
	}

	public void setShopInfos(List<FiveMainShopInfo> shopInfos) {
		ShopInfos = shopInfos;
	}

}
