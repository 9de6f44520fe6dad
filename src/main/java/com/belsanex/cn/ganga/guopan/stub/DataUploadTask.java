/*
 * Runnable that, for the "createrole" and "levelup" actions, parses a JSON role string through
 * GuopanExtend.parseRoleInfo, stores the result in the GuopanConfig singleton, and uploads it to
 * the Guopan SDK as a GPSDKPlayerInfo. GuopanExtend.setData builds it and runs it on the UI
 * thread. Any other action string does nothing.
 */
package com.belsanex.cn.ganga.guopan.stub;

import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPSDKPlayerInfo;
import com.belsanex.cn.ganga.guopan.data.GuopanConfig;
import com.belsanex.cn.ganga.guopan.data.RoleInfo;

final class DataUploadTask implements Runnable{
	private GuopanExtend extend;
	private final Object data;
	private final String action;

	DataUploadTask(GuopanExtend extend, String action, Object data) {
		this.extend = extend;
		this.action = action;
		this.data = data;
	}

	@Override
	public final void run() {
		// The two branches differ only in the mType code (102 here, 101 for level-up) and the
		// callback class. The action is compared exactly, so letter case matters.
		if(action.equals("createrole")){
			RoleInfo roleInfo = GuopanExtend.parseRoleInfo(data);
			GuopanConfig.getInstance().setRoleInfo(roleInfo);

			GPSDKPlayerInfo playerInfo = new GPSDKPlayerInfo();
			playerInfo.mGameLevel = roleInfo.roleLevel;
			playerInfo.mPlayerId = roleInfo.roleId;
			playerInfo.mPlayerNickName = roleInfo.roleName;
			playerInfo.mServerId = roleInfo.zoneId;
			playerInfo.mServerName = roleInfo.zoneName;
			// Float.valueOf parses the balance text, so a non-numeric value throws
			// NumberFormatException out of run.
			playerInfo.mBalance = Float.valueOf(roleInfo.balance);
			playerInfo.mGameVipLevel = roleInfo.vip;
			playerInfo.mPartyName = roleInfo.partyName;
			playerInfo.mType = 102;
			GPApiFactory.getGPApi().uploadPlayerInfo(playerInfo,
					new CreateRoleUploadCallback());
		}
		if (action.equals("levelup")) {
			RoleInfo roleInfo = GuopanExtend.parseRoleInfo(data);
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
			playerInfo.mType = 101;
			GPApiFactory.getGPApi().uploadPlayerInfo(playerInfo,
					new LevelUpUploadCallback());
		}
	}
}
