/*
 * Creates an order for a price id and keeps the returned order number, amount and duration as
 * strings, which the caller reads after setData. All reply fields share one try block, so parsing
 * stops at the first missing key.
 */
package com.brivotra.fivefold.info;

import com.Tools.UtilTool.Util;
import com.brivotra.myhttp.MyHttpAbst;

import org.json.JSONException;
import org.json.JSONObject;

public class GetOrderInfo extends MyHttpAbst {
	private String price_id;
	private String ordernumber;
	private String amoumt;
	private String duration;

	public GetOrderInfo(String price_id) {
		super();
		this.price_id = price_id;
	}

	@Override
	public String getUrl() {
		return "http://www.cardshop.example/mocuz/card/index.php?/api/user/createOrder";
	}

	@Override
	public JSONObject getParams() {
		JSONObject map = new JSONObject();
		try {
			map.put("price_id", price_id);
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
				// Example: if msg and code are present but data is absent, errMsg and erroCode are
				// set while ordernumber, amoumt and duration stay null.
				JSONObject jsonObject = js.getJSONObject("data");
				ordernumber = jsonObject.getString("ordernumber");
				// The reply key amount fills the field amoumt, and getAmoumt returns it.
				amoumt = jsonObject.getString("amount");
				duration = jsonObject.getString("duration");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	public String getPrice_id() {
		return price_id;
	}

	public void setPrice_id(String price_id) {
		this.price_id = price_id;
	}

	public String getOrdernumber() {
		return ordernumber;
	}

	public void setOrdernumber(String ordernumber) {
		this.ordernumber = ordernumber;
	}

	public String getAmoumt() {
		return amoumt;
	}

	public void setAmoumt(String amoumt) {
		this.amoumt = amoumt;
	}

	public String getDuration() {
		return duration;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

}
