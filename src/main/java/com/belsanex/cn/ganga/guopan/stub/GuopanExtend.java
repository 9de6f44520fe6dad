/*
 * Entry point through which the game hands role data to the Guopan channel. setRoleData wraps
 * explicit fields in a RoleDataUploadTask, and setData wraps an action plus payload in a
 * DataUploadTask. Each task is posted to the UI thread of the supplied Activity. parseRoleInfo
 * turns a JSON string into a RoleInfo for DataUploadTask.
 */
package com.belsanex.cn.ganga.guopan.stub;

import android.app.Activity;
import android.content.Context;

import com.belsanex.cn.ganga.base.IExtend;
import com.belsanex.cn.ganga.guopan.data.RoleInfo;

import org.json.JSONException;
import org.json.JSONObject;

public final class GuopanExtend implements IExtend {
	@Override
	public final void setRoleData(Context context, String roleId, String roleName,
			String roleLevel, String zoneId, String zoneName) {
		// context must be an Activity, or the cast throws ClassCastException. The upload then runs
		// on the UI thread.
		Activity activity = (Activity) context;
		activity.runOnUiThread(new RoleDataUploadTask(this, roleId, roleName,roleLevel, zoneId, zoneName));
	}

	/**
	 * Each known key is copied only when present, so absent keys keep RoleInfo's default values.
	 * getString also turns numeric JSON values into their text. Malformed JSON is logged and
	 * yields null.
	 */
	public static RoleInfo parseRoleInfo(Object data) {
		RoleInfo roleInfo = null;
		try {
			// Non-String data throws ClassCastException, which the JSONException handler does
			// not catch.
			JSONObject json = new JSONObject((String) data);
			roleInfo = new RoleInfo();
			if (json.has("roleId")) {
				roleInfo.roleId = json.getString("roleId");
			}
			if (json.has("roleName")) {
				roleInfo.roleName = json.getString("roleName");
			}
			if (json.has("roleLevel")) {
				roleInfo.roleLevel = json.getString("roleLevel");
			}
			if (json.has("zoneId")) {
				roleInfo.zoneId = json.getString("zoneId");
			}
			if (json.has("zoneName")) {
				roleInfo.zoneName = json.getString("zoneName");
			}
			if (json.has("vip")) {
				roleInfo.vip = json.getString("vip");
			}
			if (json.has("balance")) {
				roleInfo.balance = json.getString("balance");
			}
			if (json.has("partyName")) {
				roleInfo.partyName = json.getString("partyName");
			}
		} catch (JSONException e) {
			e.printStackTrace();
			roleInfo = null;
		}
		return roleInfo;
	}

	/**
	 * Same Activity requirement. DataUploadTask dispatches on action.
	 */
	@Override
	public final void setData(Context context, String action, Object data) {
		Activity activity = (Activity) context;
		// runOnUiThread runs the task at once when already on the UI thread, and otherwise queues
		// it.
		activity.runOnUiThread(new DataUploadTask(this, action, data));
	}
}
