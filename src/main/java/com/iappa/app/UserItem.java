/*
 * Mutable holder of the sauth token, null until set.
 */
package com.iappa.app;

/**
 * 当前用户：sauth 为商家登录后得到的令牌
 */
public class UserItem {

	private String sauth;

	public String getSauth() {
		return sauth;
	}

	public void setSauth(String sauth) {
		this.sauth = sauth;
	}

}
