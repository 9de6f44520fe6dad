/*
 * Stand-in for the Guopan SDK: told of the result of initSdk.
 */
package com.flamingo.sdk.access;

public interface IGPSDKInitObsv {
	void onInitFinish(GPSDKInitResult result);
}
