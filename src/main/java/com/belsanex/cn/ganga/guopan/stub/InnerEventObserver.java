package com.belsanex.cn.ganga.guopan.stub;

import com.flamingo.sdk.access.IGPSDKInnerEventObsv;

/**
 * Registered with the SDK for its own events.
 */
final class InnerEventObserver implements IGPSDKInnerEventObsv {
	private GuopanActivityStub stub;
	InnerEventObserver(GuopanActivityStub guopanActivityStub) {
		this.stub = guopanActivityStub;
	}
}
