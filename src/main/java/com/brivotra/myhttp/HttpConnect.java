/*
 * Posts a request object's parameters as a UTF-8 form to its URL, reads the whole reply and hands
 * the parsed JSON to setData. Any failure only prints a stack trace.
 */
package com.brivotra.myhttp;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Iterator;

import org.json.JSONObject;

public class HttpConnect {

	/**
	 * 以表单 (UTF-8) 提交请求，把返回的 json 交给请求对象；失败时 relust 保持为 null
	 * 
	 * @param myAbst
	 */
	public static void postStringRequest(MyHttpAbst myAbst) {
		try {
			JSONObject params = myAbst.getParams();
			StringBuilder body = new StringBuilder();
			Iterator<String> keys = params.keys();
			while (keys.hasNext()) {
				String key = keys.next();
				// The ampersand goes only between pairs. For example, type 1 plus the shared
				// fields becomes type=1&device=android&version=2.0, in whatever order keys()
				// yields.
				if (body.length() > 0) {
					body.append('&');
				}
				body.append(URLEncoder.encode(key, "UTF-8")).append('=')
						.append(URLEncoder.encode(params.getString(key), "UTF-8"));
			}

			HttpURLConnection conn = (HttpURLConnection) new URL(myAbst.getUrl()).openConnection();
			// setDoOutput(true) makes HttpURLConnection send a POST instead of a GET.
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
			OutputStream out = conn.getOutputStream();
			out.write(body.toString().getBytes("UTF-8"));
			out.close();

			// getInputStream throws on an error status, so such replies also end in the catch and
			// setData is never called.
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream reply = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			for (int n; (n = in.read(buf)) != -1;) {
				reply.write(buf, 0, n);
			}
			in.close();

			myAbst.setData(new JSONObject(reply.toString("UTF-8")));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
