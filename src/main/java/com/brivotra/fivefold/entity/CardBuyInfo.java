/*
 * Read-only record filled from a reply; every field, prices, count and date included, is kept as a
 * string.
 */
package com.brivotra.fivefold.entity;

/**
 * 商家记录的一笔兑换
 */
public class CardBuyInfo {
	private String imageauth;
	private String level;
	private String price;
	private String discount_price;
	private String number;
	private String date;

	public String getImageauth() {
		return imageauth;
	}

	public String getLevel() {
		return level;
	}

	public String getPrice() {
		return price;
	}

	public String getDiscount_price() {
		return discount_price;
	}

	public String getNumber() {
		return number;
	}

	public String getDate() {
		return date;
	}

}
