/*
 * Shows a loading view, queries a list from the server and turns the error view on when the server
 * reports a problem or returns no items. onCreateView inflates the layout and shows the shared
 * loading dialog before initAll. queryData uses the lock and bRunning so that only one request
 * runs at a time. The request runs on a worker thread, and the result is handled on the handler's
 * thread. The error view's button starts queryData again.
 */
package com.brivotra.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.iapps.convinient.util.DialogUtil;
import com.brivotra.info.Bbs_Type_Abst;
import com.brivotra.myhttp.HttpConnect;
import com.brivotra.utils.JsonErroMsg;
import com.brivotra.utils.StringUtils;
import com.mocuz.qianshan.R;

public class ModeFragment extends BaseFragment{

	/** 显示的view */
	private View myView;
		
	private Bbs_Type_Abst myAbst;
																					
 	@Override                                                                                                                                        
    public View onCreateView(LayoutInflater inflater, ViewGroup container,                                         
            Bundle savedInstanceState) {                                                                           
        
 		// The layout is inflated with attachToRoot false because the returned view is attached by
 		// the fragment framework.
 		myView = inflater.inflate(R.layout.activity_photo, container, false);	
		
 		DialogUtil.getInstance().getDialog(myActivity).show();
		
 		initAll();

        return myView;
    }
                                                                                                                                                 
	@Override
	public void initData() {
		// This reads myView, so it only works after the inflate in onCreateView has run.
		myErroView = myView.findViewById(R.id.myErroView);
	}
   
	@Override
	public void initEvent() {
		
		myErroView.getMyBtn().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				queryData();
			}
		});
		
	}

	public void queryData(){
		// The check and the set happen under one lock, so a second call made while a request is
		// running returns at once.
		synchronized(lock) {          
			if (bRunning)             
				return;               
			bRunning = true;          
		}                             
		
		try {
			myErroView.setVisibility(View.GONE);
			myErroView.pauGif();
					
			DialogUtil.getInstance().getDialog(myActivity).show();
			
			// The blocking HTTP call runs here, off the main thread. All view changes are posted
			// back through mHandler.
			new Thread(new Runnable(){
				public void run() {
					
					/** 保存旧对象，然后创建新的请求对象 */
					myAbstList.add(myAbst);
		 			myAbst = new Bbs_Type_Abst(17);		 		
		 			HttpConnect.postStringRequest(myAbst);
					
					mHandler.post(new Runnable() {
						@Override
						public void run() {
							
							try {

								// The flag is cleared first, so the early returns and the catch
								// below never leave later queries blocked.
								synchronized(lock) {       
									bRunning = false;      
								}                          
							
								DialogUtil.getInstance().dismiss();
								
								if( !StringUtils.isEmptyList(myAbstList) ) {
									myAbstList.remove(myAbst);
								}

								JsonErroMsg myJsonErro = new JsonErroMsg(myActivity, myErroView);
								if( myJsonErro.checkJson_new(myAbst) ) {
									
									// 如果json正确，则走到这一步，显示提示信息
									if( StringUtils.isEmptyList(myAbst.dataList) ) {
										// When the JSON is valid but the list is empty, the error
										// view is shown with the server's errMsg, or with
										// error_msg_5 if errMsg is empty.
										myErroView.setVisibility(View.VISIBLE);
										myErroView.showGif(4);
										myErroView.getText1().setText(StringUtils.isEmpty(myAbst.errMsg) ? 
												myActivity.getResources().getString(R.string.error_msg_5) :
												myAbst.errMsg);
										return ;
									}
									
								} else {
									return ;
								}
								
					
								return ;
								
							} catch (Exception e) {
								e.printStackTrace();
							} 
							
						}
					});

				}// end Runnable run()
			}).start();

		} catch (Exception ex) {
			ex.printStackTrace();
			// If the thread cannot be started, the flag is cleared so that the next tap can try
			// again.
			synchronized(lock) {       
				bRunning = false;      
			} 
		}
		
	}
	
}
