/*
 * Stand-in for the channel SDK framework's splash screen: a plain view in getBackgroundColor(),
 * then onSplashStop() from the main looper.
 */
package com.belsanex.cn.ganga.helper;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class SFOnlineSplashActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View view = new View(this);
		view.setBackgroundColor(getBackgroundColor());
		setContentView(view);
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				onSplashStop();
			}
		});
	}

	public int getBackgroundColor() {
		return Color.BLACK;
	}

	public void onSplashStop() {
	}
}
