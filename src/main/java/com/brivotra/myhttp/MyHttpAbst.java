/*
 * Results live in public fields that callers read after the post returns; a null relust marks a
 * request with no parsed reply. Each request object has its own Gson.
 */
package com.brivotra.myhttp;

import com.google.gson.Gson;

import org.json.JSONObject;

/**
 * 请求对象：HttpConnect 把 getParams() 发到 getUrl()，返回的 json 交给 setData()
 */
public abstract class MyHttpAbst {

	/** 返回的 json，请求失败时为 null */
	public JSONObject relust;
	/** 服务返回的提示信息 */
	public String errMsg;
	/** 服务返回的代码，0 为成功 */
	public int erroCode;

	protected Gson gson = new Gson();

	public abstract String getUrl();

	public abstract JSONObject getParams();

	public abstract void setData(JSONObject js);

}
