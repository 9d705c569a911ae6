/*
 * Checks a finished request and, when it failed, makes the given ErroView visible with a picture
 * and a message.
 */
package com.brivotra.utils;

import android.content.Context;
import android.view.View;

import com.brivotra.myhttp.MyHttpAbst;
import com.brivotra.myviews.ErroView;
import com.mocuz.qianshan.R;

public class JsonErroMsg {

	private Context context;
	private ErroView myErroView;

	public JsonErroMsg(Context context, ErroView myErroView) {
		this.context = context;
		this.myErroView = myErroView;
	}

	/**
	 * 请求有返回且 erroCode 为 0 时为 true；否则在 ErroView 上显示错误
	 * 
	 * @param myAbst
	 */
	public boolean checkJson_new(MyHttpAbst myAbst) {
		if (myAbst.relust != null && myAbst.erroCode == 0) {
			return true;
		}
		// Picture type 1, the network one, is used even for a service error. The text is the fixed
		// network string only when no reply was parsed.
		myErroView.setVisibility(View.VISIBLE);
		myErroView.showGif(1);
		myErroView.getText1().setText(myAbst.relust == null ?
				context.getResources().getString(R.string.error_msg_net) :
				myAbst.errMsg);
		return false;
	}

}
