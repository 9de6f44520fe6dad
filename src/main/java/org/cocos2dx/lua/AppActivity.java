/*
 * The game's main activity. After the engine activity's own onCreate, it initialises CommonTool
 * with itself, then keeps the callback that SdkApi.init returns, and every later lifecycle event
 * is passed to that callback. Events that bring the activity up run the base class first and then
 * the callback: onStart, onRestart, onResume, onNewIntent, onActivityResult and
 * onConfigurationChanged. Events that tear it down tell the callback first: onPause, onStop,
 * onDestroy and finish. onKeyUp forwards only the key code and returns whatever the base class
 * returns.
 */
package org.cocos2dx.lua;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import com.sdk.IActivityCallback;
import com.sdk.SdkApi;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
	private IActivityCallback callback = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CommonTool.init(this);
		callback = SdkApi.init(this);
	}

	@Override
	public void finish() {
		callback.finish();
		super.finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		callback.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		callback.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onDestroy() {
		callback.onDestroy();
		super.onDestroy();
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		callback.onKeyUp(keyCode);
		return super.onKeyUp(keyCode, event);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		callback.onNewIntent(intent);
	}

	@Override
	protected void onPause() {
		callback.onPause();
		super.onPause();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		callback.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		callback.onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
		callback.onStart();
	}

	@Override
	protected void onStop() {
		callback.onStop();
		super.onStop();
	}
}
