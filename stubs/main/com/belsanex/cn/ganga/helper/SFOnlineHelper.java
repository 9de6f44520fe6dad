/*
 * Stand-in for the channel SDK framework's helper: hands each activity event on to the channel's
 * activity stub that SFLuaAdaper loaded.
 */
package com.belsanex.cn.ganga.helper;

import android.app.Activity;

import com.belsanex.cn.ganga.base.SFLuaAdaper;

public final class SFOnlineHelper {
	public static void onDestroy(Activity activity) {
		SFLuaAdaper.getActivityStub().onDestroy(activity);
	}

	public static void onPause(Activity activity) {
		SFLuaAdaper.getActivityStub().onPause(activity);
	}

	public static void onRestart(Activity activity) {
		SFLuaAdaper.getActivityStub().onRestart(activity);
	}

	public static void onResume(Activity activity) {
		SFLuaAdaper.getActivityStub().onResume(activity);
	}

	public static void onStop(Activity activity) {
		SFLuaAdaper.getActivityStub().onStop(activity);
	}
}
