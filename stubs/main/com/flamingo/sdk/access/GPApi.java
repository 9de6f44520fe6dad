/*
 * Stand-in for the Guopan SDK's api object, a sign-in service that is not rebuilt here: it logs
 * each call, answers init from the credentials it is given and reports each upload as done.
 */
package com.flamingo.sdk.access;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

public final class GPApi {
	private static final String TAG = "GPApi";

	public void setLogOpen(boolean open) {
		Log.i(TAG, "setLogOpen " + open);
	}

	public void onCreate(Activity activity) {
		Log.i(TAG, "onCreate");
	}

	// Code 0 when both credentials are given, else 2 (appId/secret error).
	public void initSdk(Activity activity, String appId, String secret, IGPSDKInitObsv observer) {
		GPSDKInitResult result = new GPSDKInitResult();
		boolean given = appId != null && appId.length() > 0 && secret != null && secret.length() > 0;
		result.mInitErrCode = given ? 0 : 2;
		Log.i(TAG, "initSdk " + appId + " code " + result.mInitErrCode);
		observer.onInitFinish(result);
	}

	public void setSDKInnerEventObserver(IGPSDKInnerEventObsv observer) {
		Log.i(TAG, "setSDKInnerEventObserver");
	}

	public void onDestroy(Activity activity) {
		Log.i(TAG, "onDestroy");
	}

	public void onNewIntent(Activity activity) {
		Log.i(TAG, "onNewIntent");
	}

	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		Log.i(TAG, "onActivityResult " + requestCode + " " + resultCode);
	}

	public void onPause(Activity activity) {
		Log.i(TAG, "onPause");
	}

	public void onRestart(Activity activity) {
		Log.i(TAG, "onRestart");
	}

	public void onResume(Activity activity) {
		Log.i(TAG, "onResume");
	}

	public void onStop(Activity activity) {
		Log.i(TAG, "onStop");
	}

	public void uploadPlayerInfo(GPSDKPlayerInfo info, IGPUploadPlayerInfoObsv observer) {
		Log.i(TAG, "uploadPlayerInfo type=" + info.mType + " playerId=" + info.mPlayerId
				+ " nickName=" + info.mPlayerNickName + " level=" + info.mGameLevel
				+ " serverId=" + info.mServerId + " serverName=" + info.mServerName
				+ " balance=" + info.mBalance + " vip=" + info.mGameVipLevel
				+ " party=" + info.mPartyName);
		observer.onUploadFinish(0);
	}
}
