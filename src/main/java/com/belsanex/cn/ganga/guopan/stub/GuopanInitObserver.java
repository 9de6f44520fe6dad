/*
 * Receives the Guopan SDK's initialization result and turns its error code into the shared
 * GuopanActivityStub.initSuccess flag and a "success" or "fail" response to the
 * InitListenerFactory listener.
 */
package com.belsanex.cn.ganga.guopan.stub;

import android.util.Log;

import com.flamingo.sdk.access.GPSDKInitResult;
import com.flamingo.sdk.access.IGPSDKInitObsv;

final class GuopanInitObserver implements IGPSDKInitObsv{
	private GuopanActivityStub stub;
	GuopanInitObserver(GuopanActivityStub guopanActivityStub) {
		this.stub = guopanActivityStub;
	}

	@Override
	public void onInitFinish(GPSDKInitResult result) {
		// Codes 1 to 3 all clear the flag and report failure through the stub. Any other code
		// matches no case, leaving the flag and the listener untouched.
		switch (result.mInitErrCode) {
		case 0:
			// The flag is set before the listener check, so isInitialized returns true even when
			// no listener is told.
			GuopanActivityStub.initSuccess = true;
			if (GuopanActivityStub.isClassAvailable(stub.activity)) {
				if (InitListenerFactory.getInitListener() != null) {
					Log.e("guopan", "init success1");
					InitListenerFactory.getInitListener().onResponse("success", "");
				}
			}
			break;
		case 1:
			Log.e("guopan", "network error");
			GuopanActivityStub.initSuccess = false;
			stub.reportInitFailure();
			break;
		case 2:
			Log.e("guopan", " appId,secret error");
			GuopanActivityStub.initSuccess = false;
			stub.reportInitFailure();
			break;
		case 3:
			Log.e("guopan", "game update");
			GuopanActivityStub.initSuccess = false;
			stub.reportInitFailure();
			break;
		}
	}

}
