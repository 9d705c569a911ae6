/*
 * Process-wide singleton that hands out one progress dialog and reuses it while the same context
 * asks.
 */
package com.iapps.convinient.util;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 加载中的对话框，每个 context 一个
 */
public class DialogUtil {

	private static DialogUtil instance = new DialogUtil();

	private Context context;
	private ProgressDialog dialog;

	public static DialogUtil getInstance() {
		return instance;
	}

	public ProgressDialog getDialog(Context context) {
		// A new context replaces the dialog, so dismiss reaches only the latest one.
		if (dialog == null || this.context != context) {
			this.context = context;
			dialog = new ProgressDialog(context);
		}
		return dialog;
	}

	public void dismiss() {
		if (dialog != null) {
			dialog.dismiss();
		}
	}

}
