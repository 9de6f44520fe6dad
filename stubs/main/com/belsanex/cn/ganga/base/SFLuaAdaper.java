/*
 * Stand-in for the channel SDK framework, the host that loads the channel plug-in: init creates
 * the Guopan channel's activity stub and hands it the game's activity.
 */
package com.belsanex.cn.ganga.base;

import android.app.Activity;

import com.belsanex.cn.ganga.guopan.stub.GuopanActivityStub;

public final class SFLuaAdaper {
	private static IActivityStub activityStub = null;

	public static void init(Activity activity, SFActionCallback callback) {
		activityStub = new GuopanActivityStub();
		activityStub.onCreate(activity);
	}

	public static IActivityStub getActivityStub() {
		return activityStub;
	}
}
