package com.belsanex.cn.ganga.guopan.stub;

import android.app.Activity;
import android.content.Context;

import com.belsanex.cn.ganga.base.IExtend;
import com.belsanex.cn.ganga.guopan.data.RoleInfo;

import org.json.JSONException;
import org.json.JSONObject;

public final class GuopanExtend implements IExtend {
	@Override
	public final void setRoleData(Context param1, String param2, String param3,
			String param4, String param5, String param6) {
		// param1 must be an Activity, or the cast throws ClassCastException. The upload then runs
		// on the UI thread.
		Activity activity = (Activity) param1;
		RoleDataUploadTask task =new RoleDataUploadTask(this, param2, param3,param4, param5, param6);
		activity.runOnUiThread(task);
	}

	/**
	 * Expects a JSON object string. Keys missing from it leave the matching RoleInfo field at its
	 * default. Malformed JSON returns null, never a partial RoleInfo.
	 */
	public static RoleInfo parseRoleInfo(Object param1) {
		RoleInfo roleInfo = null;
		try {
			// A non-String param1 throws ClassCastException, which the JSONException handler does
			// not catch.
			JSONObject json = new JSONObject((String) param1);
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
	 * Same Activity requirement. param2 selects the action that DataUploadTask dispatches on.
	 */
	@Override
	public final void setData(Context param1, String param2, Object param3) {
		Activity activity = (Activity) param1;
		DataUploadTask task =new DataUploadTask(this, param2, param3);
		activity.runOnUiThread(task);
	}
}
