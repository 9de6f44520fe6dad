package com.belsanex.cn.ganga.guopan.stub;

import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPSDKPlayerInfo;
import com.belsanex.cn.ganga.guopan.data.GuopanConfig;
import com.belsanex.cn.ganga.guopan.data.RoleInfo;

/**
 * action must be non-null. Values other than "createrole" and "levelup" do nothing.
 */
final class DataUploadTask implements Runnable{
	private GuopanExtend extend;
	private final Object data;
	private final String action;

	DataUploadTask(GuopanExtend g, String param2, Object param3) {
		extend = g;
		action = param2;
		data = param3;
	}

	@Override
	public final void run() {
		// Role creation: parse the JSON payload, store it as the current role, then upload with
		// type 102.
		if(action.equals("createrole")){
			GuopanExtend g = extend;
			RoleInfo roleInfo2 = GuopanExtend.parseRoleInfo(data);
			GuopanConfig.getInstance().setRoleInfo(roleInfo2);

			GuopanExtend g2 = extend;
			GPSDKPlayerInfo playerInfo = new GPSDKPlayerInfo();
			playerInfo.mGameLevel = roleInfo2.roleLevel;
			playerInfo.mPlayerId = roleInfo2.roleId;
			playerInfo.mPlayerNickName = roleInfo2.roleName;
			playerInfo.mServerId = roleInfo2.zoneId;
			playerInfo.mServerName = roleInfo2.zoneName;
			playerInfo.mBalance = Float.valueOf(roleInfo2.balance);
			playerInfo.mGameVipLevel = roleInfo2.vip;
			playerInfo.mPartyName = roleInfo2.partyName;
			playerInfo.mType = 102;
			GPApiFactory.getGPApi().uploadPlayerInfo(playerInfo,
					new CreateRoleUploadCallback());
		}
		// Not else-if, but the two strings differ, so at most one branch runs.
		if (action.equals("levelup")) {
			GuopanExtend g = extend;
			RoleInfo roleInfo1 = GuopanExtend.parseRoleInfo(data);
			GuopanConfig.getInstance().setRoleInfo(roleInfo1);
			
			GuopanExtend g2 = extend;
			GPSDKPlayerInfo playerInfo = new GPSDKPlayerInfo();
			playerInfo.mGameLevel = roleInfo1.roleLevel;
			playerInfo.mPlayerId = roleInfo1.roleId;
			playerInfo.mPlayerNickName = roleInfo1.roleName;
			playerInfo.mServerId = roleInfo1.zoneId;
			playerInfo.mServerName = roleInfo1.zoneName;
			playerInfo.mBalance = Float.valueOf(roleInfo1.balance);
			playerInfo.mGameVipLevel = roleInfo1.vip;
			playerInfo.mPartyName = roleInfo1.partyName;
			// Same field mapping as role creation; only the type (101) and the callback differ.
			playerInfo.mType = 101;
			GPApiFactory.getGPApi().uploadPlayerInfo(playerInfo,
					new LevelUpUploadCallback());
		}
	}
}
