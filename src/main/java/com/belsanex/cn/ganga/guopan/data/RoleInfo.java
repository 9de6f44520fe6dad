package com.belsanex.cn.ganga.guopan.data;

/**
 * The game's current role. balance is "0" unless given, since the upload tasks parse it as a
 * float.
 */
public final class RoleInfo {
	public String roleId;
	public String roleName;
	public String roleLevel;
	public String zoneId;
	public String zoneName;
	public String vip;
	public String balance = "0";
	public String partyName;
}
