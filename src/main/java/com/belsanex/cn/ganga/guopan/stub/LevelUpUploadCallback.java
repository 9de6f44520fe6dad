/*
 * Logs a level-up upload's outcome under the guopan tag: code 0 as success, any other code as
 * failure with the code.
 */
package com.belsanex.cn.ganga.guopan.stub;

import android.util.Log;

import com.flamingo.sdk.access.IGPUploadPlayerInfoObsv;

final class LevelUpUploadCallback implements IGPUploadPlayerInfoObsv {
	@Override
	public void onUploadFinish(int code) {
		if (code == 0) {
			Log.e("guopan", "upload level up success");
		} else {
			Log.e("guopan", "upload level up failed: " + code);
		}
	}
}
