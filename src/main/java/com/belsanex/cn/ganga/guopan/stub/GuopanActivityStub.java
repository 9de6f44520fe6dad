/*
 * Bridges host Activity lifecycle calls into the Guopan SDK and drives its initialization.
 * onCreate schedules a DelayedInitRunnable. initGuopan records the Activity, then calls the SDK's
 * onCreate and initSdk with the appId and appSecret from GuopanConfig. It registers
 * GuopanInitObserver for the result and InnerEventObserver for SDK events. The observer writes the
 * static initSuccess flag that isInitialized reports. Success or failure reaches the
 * InitListenerFactory listener only when isClassAvailable can load the class named by
 * classNameBytes.
 */
package com.belsanex.cn.ganga.guopan.stub;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.flamingo.sdk.access.GPApiFactory;
import com.belsanex.cn.ganga.base.IActivityStub;
import com.belsanex.cn.ganga.base.IUtils;
import com.belsanex.cn.ganga.guopan.data.GuopanConfig;

public final class GuopanActivityStub implements IActivityStub {
	Activity activity;
	
	private static final byte[] classNameBytes = {99, 111, 109, 46, 115, 110, 111, 119, 102, 
		105, 115, 104, 46, 99, 110, 46, 103, 97, 110,
		103, 97, 46, 98, 97, 115, 101, 46, 73, 73, 110, 105, 116, 76, 105, 115, 116, 101, 110, 
		101, 114};

	@Override
	public final void applicationInit(Activity context) {
	}

	@Override
	public final void applicationDestroy(Activity context) {
	}
	/**
	 * Sends "fail" with an empty message. Nothing is sent if the encoded class cannot be loaded or
	 * no listener is registered.
	 */
	final void reportInitFailure() {
		if(isClassAvailable(activity)){
			if(InitListenerFactory.getInitListener() != null){
				InitListenerFactory.getInitListener().onResponse("fail", "");
			}
		}
	}
	
	@Override
	public final void onCreate(final Activity context) {
		// new Handler() binds to the calling thread's Looper, so the runnable runs on that thread
		// 50 ms after onCreate returns.
		new Handler().postDelayed(new DelayedInitRunnable(this, context), 50);
	}

	public final void initGuopan(Activity activity) {
		this.activity = activity;
		GPApiFactory.getGPApi().setLogOpen(false);
		GPApiFactory.getGPApi().onCreate(this.activity);
		String appId = GuopanConfig.getInstance().appId;
		String secret = GuopanConfig.getInstance().appSecret;
		GPApiFactory.getGPApi().initSdk(this.activity, appId, secret,
				new GuopanInitObserver(this));
		GPApiFactory.getGPApi().setSDKInnerEventObserver(new InnerEventObserver(this));
	}

	@Override
	public final void onDestroy(Activity context) {
		GPApiFactory.getGPApi().onDestroy(context);
	}

	@Override
	public final void onNewIntent(Intent data) {
		// Passes the Activity stored by initGuopan rather than the incoming Intent, so it depends
		// on initGuopan having run first.
		GPApiFactory.getGPApi().onNewIntent(activity);
	}
	
	@Override
	public final void onActivityResult(Activity context,int requestCode, int resultCode,Intent data) {
		GPApiFactory.getGPApi().onActivityResult(context, requestCode, resultCode, data);
	}
	
	@Override
	public final void onPause(Activity context) {
		GPApiFactory.getGPApi().onPause(context);
	}

	@Override
	public final void onRestart(Activity context) {
		GPApiFactory.getGPApi().onRestart(context);
	}

	@Override
	public final void onResume(Activity context) {
		GPApiFactory.getGPApi().onResume(context);
	}

	@Override
	public final void onStop(Activity context) {
		GPApiFactory.getGPApi().onStop(context);
	}
	
	public static boolean isInitialized(){
		return initSuccess;
	}

	static boolean initSuccess = false;

	// Checks whether the class named by the encoded bytes can be loaded
	static boolean isClassAvailable(Activity activity) {
		boolean found = false;
		try {
			// A missing class makes loadClass throw ClassNotFoundException, and a null activity
			// throws NullPointerException. Both are caught below and give false.
			Class<?> cls = activity.getClassLoader().loadClass(
					IUtils.bytesToString(classNameBytes));
			if (cls != null) {
				found = true;
			}
		} catch (Exception e) {
			Log.w("guopan",IUtils.bytesToString(classNameBytes) + " not found");
		}
		return found;

	}
}
