package com.belsanex.cn.ganga.guopan.data;

/**
 * The game's Guopan credentials and current role. The real credentials are not in the project.
 */
public final class GuopanConfig {
	private static final GuopanConfig instance = new GuopanConfig();

	public String appId = "GUOPAN_APP_ID_PLACEHOLDER";
	public String appSecret = "GUOPAN_APP_SECRET_PLACEHOLDER";
	public RoleInfo roleInfo = null;

	public static GuopanConfig getInstance() {
		return instance;
	}

	public void setRoleInfo(RoleInfo roleInfo) {
		this.roleInfo = roleInfo;
	}
}
