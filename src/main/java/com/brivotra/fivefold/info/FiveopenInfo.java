/*
 * Sends four personal fields to a card-creation endpoint and keeps only the reply's message and
 * numeric code; nothing else from the reply is stored.
 */
package com.brivotra.fivefold.info;

import com.Tools.UtilTool.Util;
import com.brivotra.myhttp.MyHttpAbst;

import org.json.JSONException;
import org.json.JSONObject;

public class FiveopenInfo extends MyHttpAbst {
	private String realname;
	private String sex;
	private String age;
	private String tel;

	public FiveopenInfo(String realname, String sex, String age, String tel) {
		super();
		this.realname = realname;
		this.sex = sex;
		this.age = age;
		this.tel = tel;
	}

	@Override
	public String getUrl() {
		return "http://www.cardshop.example/mocuz/card/index.php?/api/user/cardcreate";
	}

	@Override
	public JSONObject getParams() {
		// All four values go in as strings, exactly as they were passed to the constructor.
		JSONObject map = new JSONObject();
		try {
			map.put("realname", realname);
			map.put("sex", sex);
			map.put("age", age);
			map.put("tel", tel);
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
				// The code is read as a string and converted to an int. If msg is missing, the
				// code is never read.
				erroCode = Integer.parseInt(js.getString("code"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

}
