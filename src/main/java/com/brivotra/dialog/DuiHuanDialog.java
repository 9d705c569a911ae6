/*
 * Collects a phone number and an address for an exchange. Both fields are prefilled from the
 * "qianshan" SharedPreferences. On submit, the number must be non-empty and pass
 * Util.checkPhoneNumStrict. The dialog then closes, saves both values back and hands them to the
 * callback. The constructor calls show(), which runs onCreate, so the views exist as soon as
 * construction returns.
 */
package com.brivotra.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Tools.UtilTool.Util;
import com.brivotra.infoustils.CallBackForDialog;
import com.brivotra.utils.StringUtils;
import com.brivotra.utils.Toast_Dialog_My;
import com.mocuz.qianshan.R;

/**
 * 两个按钮的dialog
 * 
 * 
 */
public class DuiHuanDialog extends Dialog {
	
	/**
	 * The callback is read only at click time, so it can be set after the constructor has already
	 * shown the dialog.
	 */
	private CallBackForDialog myCallBack;
	
	/** dh_submit */
	private TextView dh_submit;
	/** 关闭 */
	private LinearLayout dh_close;
		
	/** 电话号码 */
	private EditText dh_telnum;
	/** 地址 */
	private EditText dh_adress;
	
	/** 电话 */
	private String telNum;
	/** 地址 */
	private String adress;
	
	/** 页面的宽度 */
	public int windowWidth = 0;
	
	/** 使用的上下文对象 */
	public Context context;
	
	/** 存储数据 */
	public SharedPreferences shared;

	private Toast_Dialog_My toMy;
	
	public DuiHuanDialog(Context context, int theme) {
		super(context, theme);	
		this.context = context;
		
		toMy = new Toast_Dialog_My(context);
		
		/** 取出存储的内容 */
		shared = context.getSharedPreferences("qianshan", 
        		Context.MODE_PRIVATE);
		
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        windowWidth = dm.widthPixels;
        
        // show() triggers onCreate, which reads shared and windowWidth, so both must be assigned
        // above this line.
        show();
	}
	
	/**
	 * 会掉数据
	 * @param myCallBack
	 */
	public void setCallBackForDialog(CallBackForDialog myCallBack) {
		this.myCallBack = myCallBack;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		View v = getLayoutInflater().inflate(R.layout.duihuan_dialog, null);
		// The content is as wide as the screen in pixels, and its height wraps the content.
		setContentView(v, new ViewGroup.LayoutParams(windowWidth,ViewGroup.LayoutParams.WRAP_CONTENT));
		
		dh_submit = v.findViewById(R.id.dh_submit);
		dh_close = v.findViewById(R.id.dh_close);
		
		dh_telnum = v.findViewById(R.id.dh_telnum);
		dh_adress = v.findViewById(R.id.dh_adress);
		
		
        /**
         * 取出着手机号
         */
        telNum = shared.getString("qianshan_spdhtelnum", "");
        if( !StringUtils.isEmpty(telNum) ) {
        	dh_telnum.setText(telNum);
        	try {
        		// This puts the cursor after the prefilled number, so typing continues at the end.
        		dh_telnum.setSelection(telNum.length());
        	} catch (Exception e) {
				e.printStackTrace();
			}
        	
        }
		/**
		 * 取出地址数据
		 */
        adress = shared.getString("qianshan_spdhadress", "");
        if( !StringUtils.isEmpty(adress) ) {
        	dh_adress.setText(adress);
        }
        
		
		dh_submit.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// The number is read fresh from the field. An empty number is rejected before the
				// format check, and both checks show a toast and leave the dialog open.
				telNum = dh_telnum.getText().toString();
				if( StringUtils.isEmpty(telNum) ) {
					toMy.toshow("\u624b\u673a\u53f7\u4e0d\u80fd\u4e3a\u7a7a");
					return ;
				}
				if( !Util.checkPhoneNumStrict(telNum) ) {
					toMy.toshow("\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7");
					return ;
				}
				// The address has no checks and may be an empty string.
				adress = dh_adress.getText().toString();
				
				// The dialog is dismissed and the values are saved before the callback runs, so an
				// exception in the callback, which is caught, cannot lose the saved values. commit
				// writes to storage synchronously.
				dismiss();
				
				/** 把数据存储到本地缓存中 */
				SharedPreferences.Editor edit = shared.edit();
				edit.putString("qianshan_spdhtelnum", telNum);
				edit.putString("qianshan_spdhadress", adress);
				edit.commit();
				
				try {
					if( myCallBack != null ) {
						myCallBack.yes_click(telNum, adress);					
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
		 		
			}// end onClick
		});
		
		dh_close.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				dismiss();
			}
		});
	}
	
	
	
}
