/*
 * Robolectric tests of the Guopan plug-in. They check how the init observer treats SDK error
 * codes, and how GuopanExtend stores a role in the GuopanConfig singleton and uploads it through
 * the stub GPApi. The uploads are read back from the stub's log with AppActivityTest.sdkLog.
 */
package com.belsanex.cn.ganga.guopan.stub;

import static org.cocos2dx.lua.AppActivityTest.sdkLog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.belsanex.cn.ganga.guopan.data.GuopanConfig;
import com.flamingo.sdk.access.GPSDKInitResult;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuopanStubTest {

	// Network, credential and update errors clear the init flag; an unknown code leaves it.
	@Test
	public void initErrorsLeaveSdkUninitialised() {
		GuopanInitObserver observer = new GuopanInitObserver(new GuopanActivityStub());
		GPSDKInitResult result = new GPSDKInitResult();
		for (int code : new int[] {1, 2, 3}) {
			// Set before every code, so a false result comes from this call and not from the one
			// before.
			GuopanActivityStub.initSuccess = true;
			result.mInitErrCode = code;
			observer.onInitFinish(result);
			assertFalse(GuopanActivityStub.isInitialized());
		}
		GuopanActivityStub.initSuccess = true;
		// Code 4 is outside the three handled above, so the flag set just before must survive the
		// call.
		result.mInitErrCode = 4;
		observer.onInitFinish(result);
		assertTrue(GuopanActivityStub.isInitialized());
	}

	// setRoleData stores the role and uploads it with type 100.
	@Test
	public void setRoleDataStoresAndUploadsRole() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		new GuopanExtend().setRoleData(activity, "r1", "Hero", "12", "z3", "Zone 3");
		assertEquals("r1", GuopanConfig.getInstance().roleInfo.roleId);
		// balance=0.0 is RoleInfo's default "0" parsed as a float; vip and party were never given,
		// so they log as null.
		assertEquals(Collections.singletonList("uploadPlayerInfo type=100 playerId=r1 nickName=Hero"
				+ " level=12 serverId=z3 serverName=Zone 3 balance=0.0 vip=null party=null"), sdkLog());
	}

	// "createrole" and "levelup" upload the JSON role with types 102 and 101, a missing key keeps
	// its default, and any other action uploads nothing.
	@Test
	public void setDataUploadsJsonRoleByAction() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		String role = "{\"roleId\":\"r2\",\"roleName\":\"Mage\",\"roleLevel\":\"1\",\"zoneId\":\"z1\","
				+ "\"zoneName\":\"Zone 1\",\"vip\":\"2\",\"partyName\":\"Guild\"}";
		new GuopanExtend().setData(activity, "createrole", role);
		// Only roleLevel is quoted as "1" in this JSON, since "z1" and "Zone 1" don't match, so
		// the second upload differs from the first only in its level.
		new GuopanExtend().setData(activity, "levelup", role.replace("\"1\"", "\"2\""));
		new GuopanExtend().setData(activity, "enterserver", role);
		// %s takes the level; both uploads share every other value.
		String values = " playerId=r2 nickName=Mage level=%s serverId=z1 serverName=Zone 1"
				+ " balance=0.0 vip=2 party=Guild";
		assertEquals(Arrays.asList("uploadPlayerInfo type=102" + String.format(values, "1"),
				"uploadPlayerInfo type=101" + String.format(values, "2")), sdkLog());
		// This also shows that enterserver did not replace the stored role: its JSON has level 1,
		// so the stored level 2 is still the levelup role.
		assertEquals("2", GuopanConfig.getInstance().roleInfo.roleLevel);
	}

	@Test
	public void malformedJsonGivesNoRole() {
		// JSON cut off mid-object makes parseRoleInfo return null instead of throwing.
		assertNull(GuopanExtend.parseRoleInfo("{\"roleId\":"));
	}
}
