/*
 * Shows a confirm dialog with a title, a text, two buttons and a toggle row. The toggle flips
 * selectFlag and swaps its image. The yes button reports the toggle state as "1" or "0", and the
 * no button reports "". The constructor calls show(), which runs onCreate and binds the views, so
 * the setters only work after construction.
 */
package com.brivotra.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivotra.dialog.info.CallBackDialog;
import com.brivotra.utils.StringUtils;
import com.mocuz.qianshan.R;

/**
 * 两个按钮的dialog
 * 
 * 
 */
public class Game_DelApk_Dialog extends Dialog {
	
	private CallBackDialog callBackDialog;
	
	/** 两个按钮 */
	private TextView ye_btn;
	private TextView no_btn;
	
	/** title */
	private TextView msg_title;
	/** 内容 */
	private TextView msg_neirong;
	
	/** 选择按钮 */
	private LinearLayout msg_select;
	/** 图片 */
	private TextView msg_img;
	
	/**
	 * The constructor overrides this to false, so every dialog starts unselected.
	 */
	private boolean selectFlag = true;
	
	/** 使用的上下文对象 */
	public Context context;
	
	public Game_DelApk_Dialog(Context context, int theme) {
		super(context, theme);	
		this.context = context;
		selectFlag = false;
        show();
	}

	/**
	 * 回掉函数的数据
	 * 
	 * @param callBackDialog
	 */
	public void setCallBackDialog(CallBackDialog callBackDialog) {
		this.callBackDialog = callBackDialog;
	}
	
	/**
	 * 两个按钮显示的内容
	 * 
	 * @param yesText
	 * @param noText
	 */
	public void setTwo_btn(String yesText, String noText) {
		// These views are null until onCreate runs. Calling this before show() has run would
		// throw.
		ye_btn.setText(yesText);
		no_btn.setText(noText);
	}
	
	/**
	 * 设置提示内容
	 * @param myTitile
	 */
	public void setMyTitile(String myTitile) {
		msg_title.setText(myTitile);
	}
	
	/**
	 * 设置内容
	 * 
	 * @param myContent
	 */
	public void setMyContent(String myContent) {
		// Null or empty content clears the text to "".
		if( StringUtils.isEmpty(myContent) ) {
			msg_neirong.setText("");
		} else {
			msg_neirong.setText(myContent);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		View v = getLayoutInflater().inflate(R.layout.delapk_dialog, null);
		setContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		
		ye_btn = v.findViewById(R.id.ye_btn);
		no_btn = v.findViewById(R.id.no_btn);
		/** 图片 */
		msg_img = v.findViewById(R.id.msg_img);
		
		msg_title = v.findViewById(R.id.msg_title);
		/** 选择按钮 */
		msg_select = v.findViewById(R.id.msg_select);
		/** 内容 */
		msg_neirong = v.findViewById(R.id.msg_neirong);
		
		msg_select.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
								
				// Each tap inverts the flag, and the image always follows the new state:
				// game_select_no for false and game_select for true.
				if( selectFlag ) {
					selectFlag = false;
					msg_img.setBackgroundResource(R.drawable.game_select_no);
				} else {
					selectFlag = true;
					msg_img.setBackgroundResource(R.drawable.game_select);
				}
				
			}
		});
		
		ye_btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dismiss();
				
				if( callBackDialog != null ) {
					// If the toggle was never touched, this sends "0".
					callBackDialog.yes_btn(selectFlag ? "1" : "0");
				}
					
			}
		});
		
		no_btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dismiss();
				
				if( callBackDialog != null ) {
					// The no button always sends an empty string.
					callBackDialog.no_btn("");
				}
				
			}
		});
	}

	
	/**
	 * Exposes the toggle row so callers can change it, for example hide it, after construction.
	 */
	public LinearLayout getMsg_select() {
		return msg_select;
	}
	
}
