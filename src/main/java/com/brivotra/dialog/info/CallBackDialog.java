/*
 * yes_btn receives a selection string and no_btn a message.
 */
package com.brivotra.dialog.info;

/**
 * Game_DelApk_Dialog 的按钮回调
 */
public interface CallBackDialog {

	void yes_btn(String select);

	void no_btn(String msg);

}
