/*
 * Subclasses share these fields. The host activity is kept from onCreate, so it is null before
 * that. There are a lock and flag for guarding a load, a handler for the main thread, and a list
 * of the requests made so far.
 */
package com.brivotra.app;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.brivotra.myhttp.MyHttpAbst;
import com.brivotra.myviews.ErroView;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面的基类：initAll() 先取 view、设事件，再加载数据
 */
public abstract class BaseFragment extends Fragment {

	protected Activity myActivity;
	protected ErroView myErroView;

	/** 同时只加载一次 */
	protected final Object lock = new Object();
	protected boolean bRunning = false;

	/**
	 * Bound to the main looper, so runnables posted here run on the UI thread even when posted
	 * from a request thread.
	 */
	protected Handler mHandler = new Handler(Looper.getMainLooper());
	protected List<MyHttpAbst> myAbstList = new ArrayList<MyHttpAbst>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		myActivity = getActivity();
	}

	public void initAll() {
		initData();
		initEvent();
		queryData();
	}

	public abstract void initData();

	public abstract void initEvent();

	public abstract void queryData();

}
