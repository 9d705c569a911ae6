/*
 * Shows a recording dialog with a spinning image and two buttons. Both buttons dismiss the dialog,
 * stop the spin and then call the callback's yes_click or no_click. The constructor calls show(),
 * which runs onCreate, so the animation is built and attached as soon as the dialog appears.
 */
package com.brivotra.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivotra.infoustils.CallBackForDialog;
import com.mocuz.qianshan.R;

/**
 * 两个按钮的dialog
 * 
 * 
 */
public class LuyinDialog extends Dialog {
	
	private CallBackForDialog myCallBack;
	
	private TextView sayEnd;// 完成
	private TextView sayCancle;// 取消
	private ImageView runView;// 转动录制图片
	
	private Context context;
	
	private RotateAnimation animation;	
	
	public LuyinDialog(Context context, int theme) {
		super(context, theme);	
		this.context = context;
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
		View v = getLayoutInflater().inflate(R.layout.luyin_dialog, null);
		setContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
		
		sayEnd = v.findViewById(R.id.sayEnd);
		sayCancle = v.findViewById(R.id.sayCancle);
		runView = v.findViewById(R.id.runView);
		
		
		/** 设置动画 */
		animation = new RotateAnimation(0, 360,  
                Animation.RELATIVE_TO_SELF, 0.5f,  
                Animation.RELATIVE_TO_SELF, 0.5f);  
        // A linear interpolator keeps the speed constant, so with a 1000 ms duration the image
        // turns once per second.
        animation.setInterpolator(new LinearInterpolator());  
        animation.setRepeatCount(Animation.INFINITE);//设置重复次数  
        // fillAfter keeps the last rotation applied when the animation stops.
        animation.setFillAfter(true);  
        animation.setDuration(1000);
        // When the animation ends, the listener starts it again on runView.
        animation.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {}
			@Override
			public void onAnimationRepeat(Animation animation) {}
			@Override
			public void onAnimationEnd(Animation animation) {
				runView.startAnimation(animation); 
			}
        });
          
        // The animation is attached and not started directly, so it begins when the view is drawn.
        runView.setAnimation(animation);  
		
        
		sayEnd.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The animation is cleared after the dismiss, so the spin does not go on once the
				// dialog is closed.
				dismiss();
				
				runView.clearAnimation();
				
				try {
					if( myCallBack != null ) {
						// The callback is optional, and any exception it throws is caught and
						// printed, so the dialog still closes.
						myCallBack.yes_click();					
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});
		
		sayCancle.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dismiss();
				
				runView.clearAnimation();
				
				try {
					if( myCallBack != null ) {
						// Cancel follows the same order as finish and differs only in calling
						// no_click.
						myCallBack.no_click();					
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				
			}
		});
		
		
		
	}
	
}
