/*
 * Submits a record of level, price, discount price, number and imageauth to a shop-admin endpoint,
 * tagged with the stored user's sauth. Only the reply's message and numeric code are kept.
 */
package com.brivotra.fivefold.info;

import com.Tools.UtilTool.Util;
import com.iappa.app.AppApplication;
import com.brivotra.myhttp.MyHttpAbst;

import org.json.JSONException;
import org.json.JSONObject;

public class RecordInfo extends MyHttpAbst {
	private String level;
	private String price;
	private String discount_price;
	private String number;
	private String imageauth;

	public RecordInfo(String level, String price, String discount_price,
			String number, String imageauth) {
		super();
		this.level = level;
		this.price = price;
		this.discount_price = discount_price;
		this.number = number;
		this.imageauth = imageauth;
	}

	@Override
	public String getUrl() {
		return "https://www.cardshop.example/mocuz/card/index.php?/shopadmin/index/record";
	}

	@Override
	public JSONObject getParams() {
		JSONObject map = new JSONObject();
		try {
			map.put("level", level);
			map.put("price", price);
			map.put("discount_price", discount_price);
			map.put("number", number);
			map.put("imageauth", imageauth);
			// sauth is read when getParams runs, so it reflects whichever user item is stored at
			// that moment, not the one stored when the object was built.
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
				// Only msg and code are read; any data in the reply is ignored.
				erroCode = Integer.parseInt(js.getString("code"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

}
