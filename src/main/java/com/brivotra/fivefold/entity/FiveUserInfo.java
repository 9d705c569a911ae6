/*
 * Read-only holder for a card holder's name, phone, level and the imageauth string that identifies
 * the card.
 */
package com.brivotra.fivefold.entity;

/**
 * 持卡人
 */
public class FiveUserInfo {
	private String realname;
	private String tel;
	private String imageauth;
	private String user_level;

	public String getRealname() {
		return realname;
	}

	public String getTel() {
		return tel;
	}

	public String getImageauth() {
		return imageauth;
	}

	public String getUser_level() {
		return user_level;
	}

}
