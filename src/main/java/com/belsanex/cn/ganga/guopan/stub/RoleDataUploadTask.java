/*
 * Runnable built by GuopanExtend.setRoleData. It copies five explicit role fields into a new
 * RoleInfo, saves it in GuopanConfig, and uploads it as a GPSDKPlayerInfo with type code 100.
 */
package com.belsanex.cn.ganga.guopan.stub;

import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPSDKPlayerInfo;
import com.belsanex.cn.ganga.guopan.data.GuopanConfig;
import com.belsanex.cn.ganga.guopan.data.RoleInfo;

final class RoleDataUploadTask implements Runnable{
	private GuopanExtend extend;
	private final String roleId;
	private final String roleName;
	private final String roleLevel;
	private final String zoneId;
	private final String zoneName;
	
	RoleDataUploadTask(GuopanExtend extend, String roleId, String roleName,String roleLevel, String zoneId, String zoneName) {
		this.extend = extend;
		this.roleId = roleId;
		this.roleName = roleName;
		this.roleLevel = roleLevel;
		this.zoneId = zoneId;
		this.zoneName = zoneName;
	}
	
	@Override
	public final void run() {
		// Only the identity and zone fields are filled. vip, balance and partyName keep whatever
		// defaults RoleInfo gives them, and those defaults are what gets uploaded.
		RoleInfo roleInfo = new RoleInfo();
		roleInfo.roleId = roleId;
		roleInfo.roleName = roleName;
		roleInfo.roleLevel = roleLevel;
		roleInfo.zoneId = zoneId;
		roleInfo.zoneName = zoneName;
		GuopanConfig.getInstance().setRoleInfo(roleInfo);

		GPSDKPlayerInfo playerInfo = new GPSDKPlayerInfo();
		playerInfo.mGameLevel = roleInfo.roleLevel;
		playerInfo.mPlayerId = roleInfo.roleId;
		playerInfo.mPlayerNickName = roleInfo.roleName;
		playerInfo.mServerId = roleInfo.zoneId;
		playerInfo.mServerName = roleInfo.zoneName;
		playerInfo.mBalance = Float.valueOf(roleInfo.balance);
		playerInfo.mGameVipLevel = roleInfo.vip;
		playerInfo.mPartyName = roleInfo.partyName;
		playerInfo.mType = 100;
		// run returns after handing the upload to the SDK, and the result goes to
		// RoleUploadCallback.
		GPApiFactory.getGPApi().uploadPlayerInfo(playerInfo, new RoleUploadCallback());
	}
}
