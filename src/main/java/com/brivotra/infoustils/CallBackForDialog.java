/*
 * yes_click has a no-argument form and a phone-and-address form.
 */
package com.brivotra.infoustils;

/**
 * 对话框的回调：只需实现对话框会调用的方法
 */
public abstract class CallBackForDialog {

	public void yes_click() {
	}

	public void no_click() {
	}

	public void yes_click(String tel, String adress) {
	}

}
