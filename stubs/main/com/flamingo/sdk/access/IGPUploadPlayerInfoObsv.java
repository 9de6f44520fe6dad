/*
 * Stand-in for the Guopan SDK: told whether uploadPlayerInfo succeeded (code 0).
 */
package com.flamingo.sdk.access;

public interface IGPUploadPlayerInfoObsv {
	void onUploadFinish(int code);
}
