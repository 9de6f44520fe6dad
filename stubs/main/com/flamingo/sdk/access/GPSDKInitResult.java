/*
 * Stand-in for the Guopan SDK: the result of initSdk.
 */
package com.flamingo.sdk.access;

public final class GPSDKInitResult {
	public int mInitErrCode;
}
