/*
 * Read-only holder of a shop's name and level, both strings.
 */
package com.brivotra.fivefold.entity;

/**
 * 商家
 */
public class FiveMainShopInfo {
	private String shop_name;
	private String shop_level;

	public String getShop_name() {
		return shop_name;
	}

	public String getShop_level() {
		return shop_level;
	}

}
