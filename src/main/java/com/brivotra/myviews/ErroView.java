/*
 * Built in code, with no layout file. Children are added as picture, text, button, so child 0 is
 * always the picture.
 */
package com.brivotra.myviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mocuz.qianshan.R;

/**
 * 出错时显示的 view：图片、提示文字、重新加载按钮
 */
public class ErroView extends LinearLayout {

	private ImageView myGif;
	private TextView text1;
	private Button myBtn;

	public ErroView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		myGif = new ImageView(context);
		text1 = new TextView(context);
		myBtn = new Button(context);
		myBtn.setText(R.string.erro_retry);
		addView(myGif);
		addView(text1);
		addView(myBtn);
	}

	/** 显示该类问题的图片，4 为暂无内容 */
	public void showGif(int type) {
		// Any type other than 4 gets the network picture.
		myGif.setImageResource(type == 4 ? R.drawable.erro_empty : R.drawable.erro_net);
	}

	/** 停止显示图片 */
	public void pauGif() {
		// Clearing the drawable leaves the view empty but still visible.
		myGif.setImageDrawable(null);
	}

	public TextView getText1() {
		return text1;
	}

	public Button getMyBtn() {
		return myBtn;
	}

}
