/*
 * Application holding one process-wide UserItem, created at class load and never replaced.
 */
package com.iappa.app;

import android.app.Application;

public class AppApplication extends Application {

	/** 当前用户 */
	private static UserItem sUserItem = new UserItem();

	public static UserItem getsUserItem() {
		return sUserItem;
	}

}
