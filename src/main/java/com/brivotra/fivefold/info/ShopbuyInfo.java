/*
 * Fetches one page of shop order records filtered by the date string, authenticated with the
 * stored user's sauth, and decodes the reply's data array into CardBuyInfo objects. Message and
 * code are parsed in their own try block, so the list is still decoded when either of them is
 * missing.
 */
package com.brivotra.fivefold.info;

import com.Tools.UtilTool.Util;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.iappa.app.AppApplication;
import com.brivotra.fivefold.entity.CardBuyInfo;
import com.brivotra.myhttp.MyHttpAbst;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopbuyInfo extends MyHttpAbst {
	private String page;
	private String date;
	private List<CardBuyInfo> buyInfos;

	public ShopbuyInfo(String page, String date) {
		super();
		this.page = page;
		this.date = date;
	}

	@Override
	public String getUrl() {
		return "https://www.cardshop.example/mocuz/card/index.php?/shopadmin/index/orderlist";
	}

	@Override
	public JSONObject getParams() {
		JSONObject map = new JSONObject();
		try {
			map.put("page", page);
			map.put("date", date);
			map.put("sauth", AppApplication.getsUserItem().getSauth());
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
				erroCode = Integer.parseInt(js.getString("code"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			try {
				// data is taken as a string and handed to Gson with a List type token. If data is
				// absent, buyInfos keeps its previous value, which is null on a new object.
				buyInfos = gson.fromJson(js.getString("data"),
						new TypeToken<List<CardBuyInfo>>() {
						}.getType());
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	public List<CardBuyInfo> getBuyInfos() {
		return buyInfos;
	}

	public void setBuyInfos(List<CardBuyInfo> buyInfos) {
		this.buyInfos = buyInfos;
	}

	public String getPage() {
		return page;
	}

	/**
	 * getParams reads this field each time, so changing page lets the same object request a
	 * different page on its next call.
	 */
	public void setPage(String page) {
		this.page = page;
	}

}
