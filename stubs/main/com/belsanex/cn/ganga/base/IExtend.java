/*
 * Stand-in for the channel SDK framework: the interface through which the game hands role data
 * to a channel plug-in.
 */
package com.belsanex.cn.ganga.base;

import android.content.Context;

public interface IExtend {
	void setRoleData(Context context, String roleId, String roleName, String roleLevel,
			String zoneId, String zoneName);
	void setData(Context context, String action, Object data);
}
