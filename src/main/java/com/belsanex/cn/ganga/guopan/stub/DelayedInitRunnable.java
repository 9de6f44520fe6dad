package com.belsanex.cn.ganga.guopan.stub;

import android.app.Activity;

/**
 * Posted by GuopanActivityStub.onCreate: initialises the SDK once the delay has passed.
 */
final class DelayedInitRunnable implements Runnable {
	private final GuopanActivityStub stub;
	private final Activity activity;

	DelayedInitRunnable(GuopanActivityStub stub, Activity activity) {
		this.stub = stub;
		this.activity = activity;
	}

	@Override
	public final void run() {
		stub.initGuopan(activity);
	}
}
