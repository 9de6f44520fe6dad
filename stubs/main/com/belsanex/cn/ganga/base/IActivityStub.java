/*
 * Stand-in for the channel SDK framework: the lifecycle interface that a channel plug-in's
 * activity stub implements.
 */
package com.belsanex.cn.ganga.base;

import android.app.Activity;
import android.content.Intent;

public interface IActivityStub {
	void applicationInit(Activity context);
	void applicationDestroy(Activity context);
	void onCreate(Activity context);
	void onDestroy(Activity context);
	void onNewIntent(Intent data);
	void onActivityResult(Activity context, int requestCode, int resultCode, Intent data);
	void onPause(Activity context);
	void onRestart(Activity context);
	void onResume(Activity context);
	void onStop(Activity context);
}
