/*
 * Read-only holder for a logged-in shop's name and its sauth token.
 */
package com.brivotra.fivefold.entity;

/**
 * 登录的商家
 */
public class MerchantsInfo {
	private String shop_name;
	private String sauth;

	public String getShop_name() {
		return shop_name;
	}

	public String getSauth() {
		return sauth;
	}

}
