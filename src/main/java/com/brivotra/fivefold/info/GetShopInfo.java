/*
 * Asks a shop-admin endpoint for the current user's level and the shop's level. The request sends
 * the sauth value of the app's stored user item together with imageauth. Both levels are kept as
 * strings and read through the getters after setData.
 */
package com.brivotra.fivefold.info;

import com.Tools.UtilTool.Util;
import com.iappa.app.AppApplication;
import com.brivotra.myhttp.MyHttpAbst;

import org.json.JSONException;
import org.json.JSONObject;

public class GetShopInfo extends MyHttpAbst {
	private String imageauth;
	private String userlevel;
	private String shoplevel;

	public GetShopInfo(String imageauth) {
		super();
		this.imageauth = imageauth;
	}

	@Override
	public String getUrl() {
		return "https://www.cardshop.example/mocuz/card/index.php?/shopadmin/index/info";
	}

	@Override
	public JSONObject getParams() {
		JSONObject map = new JSONObject();
		try {
			// This requires AppApplication.getsUserItem() to return a non-null item at the moment
			// getParams runs.
			map.put("sauth", AppApplication.getsUserItem().getSauth());
			map.put("imageauth", imageauth);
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
				// data is looked up once for each level. A missing user_level leaves shoplevel
				// null too.
				userlevel = js.getJSONObject("data").getString("user_level");
				shoplevel = js.getJSONObject("data").getString("shop_level");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	public String getUserlevel() {
		return userlevel;
	}

	public void setUserlevel(String userlevel) {
		this.userlevel = userlevel;
	}

	public String getShoplevel() {
		return shoplevel;
	}

	public void setShoplevel(String shoplevel) {
		this.shoplevel = shoplevel;
	}

	public String getImageauth() {
		return imageauth;
	}

	public void setImageauth(String imageauth) {
		this.imageauth = imageauth;
	}

}
