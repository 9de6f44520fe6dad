/*
 * Robolectric tests of CommonTool, EncryptUtils and SdkApi, run against a freshly set-up
 * AppActivity whose onCreate initialises CommonTool. Device state (network, Wi-Fi connection info
 * and the secure Android ID) is set through Robolectric shadows before each query, so the expected
 * values are known. ShadowSdkApi replaces two static SdkApi methods to record what CommonTool
 * passes to them.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkInfo.DetailedState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;

import com.sdk.SdkApi;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class CommonToolTest {
	private AppActivity activity;

	/**
	 * The static CommonTool calls below work through the activity that this setup hands to
	 * CommonTool.init, so it has to run before each test.
	 */
	@Before
	public void startGame() {
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	@Test
	public void appInfoComesFromManifest() {
		assertEquals("1.2", CommonTool.getVersionName());
		assertEquals(3, CommonTool.getVersionCode());
		assertEquals(1.002f, CommonTool.getAppVersion(), 1e-6f);
		assertEquals("com.tallezo.game.zhuanzhu.yijie", CommonTool.getBundleIdentifier());
		assertEquals(Build.MODEL + ":" + Build.VERSION.RELEASE, CommonTool.getSystemVersion());
	}

	@Test
	public void storageAndMemory() {
		assertTrue(new File(CommonTool.getSDCardCacheDir()).isDirectory());
		assertTrue(new File(CommonTool.getSDCardFilesDir()).isDirectory());
		assertTrue(CommonTool.getTotalMemorySize(activity) > 0);
		// dumpMemory is only run, not checked: the test passes as long as it does not throw.
		CommonTool.dumpMemory();
		assertTrue(CommonTool.getAvailableMemory(activity) >= 0);
	}

	@Test
	public void networkAndDeviceIdFollowDevice() {
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Registers a connected Wi-Fi network, so both isNetworkAvailable and isWifi have one to
		// find.
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
				DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		WifiInfo info = ShadowWifiInfo.newInstance();
		// A fixed MAC on the connection info gives getMacAdr a known value to return.
		shadowOf(info).setMacAddress("a0:b1:c2:d3:e4:f5");
		shadowOf((WifiManager) activity.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
		assertTrue(CommonTool.isNetworkAvailable());
		assertTrue(CommonTool.isWifi());
		Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "5f2b9c0d1e3a4768");
		// getIdfa gives the same value as getDeviceId here, both being the Android ID stored just
		// above.
		assertEquals(Arrays.asList("5f2b9c0d1e3a4768", "a0:b1:c2:d3:e4:f5", "5f2b9c0d1e3a4768"),
				Arrays.asList(CommonTool.getDeviceId(), CommonTool.getMacAdr(), CommonTool.getIdfa()));
		// With no active network the check turns false even though the Wi-Fi entry is still
		// registered, so availability follows the active network.
		shadowOf(cm).setActiveNetworkInfo(null);
		assertFalse(CommonTool.isNetworkAvailable());
	}

	@Test
	public void installApkViewsPackage() {
		CommonTool.installApk("/sdcard/update.apk");
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("file:///sdcard/update.apk", intent.getDataString());
		assertEquals("application/vnd.android.package-archive", intent.getType());
		assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}

	@Implements(SdkApi.class)
	public static class ShadowSdkApi {
		static final List<String> calls = new ArrayList<String>();

		@Implementation
		protected static void onLogin(String ret) {
			calls.add(ret);
		}

		@Implementation
		protected static void onLoginOut() {
			calls.add("onLoginOut");
		}
	}

	@Test
	@Config(shadows = ShadowSdkApi.class, instrumentedPackages = "com.sdk")
	public void loginFailAndLogoutReachNativeSdkApi() {
		ShadowSdkApi.calls.clear();
		CommonTool.loginFail();
		CommonTool.logout();
		// loginFail passes onLogin a JSON string with an empty name, uid, token and session and
		// code -1; logout calls onLoginOut with no argument.
		assertEquals(Arrays.asList(
				"{\"uname\":\"\",\"uid\":\"\",\"token\":\"\",\"session\":\"\",\"code\":-1}", "onLoginOut"),
				ShadowSdkApi.calls);
	}

	@Test
	public void encryptUtilsDigests() {
		// Both digests are lowercase hex: 32 digits for MD5 and 40 for SHA-1 of "abc".
		assertEquals("900150983cd24fb0d6963f7d28e17f72", EncryptUtils.md5("abc"));
		assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", EncryptUtils.sha("abc"));
		// An empty string and a string of only spaces both give null instead of a digest.
		assertNull(EncryptUtils.md5(""));
		assertNull(EncryptUtils.sha("  "));
	}

	@Test
	public void sdkApiCallsLog() {
		ShadowLog.clear();
		SdkApi.login();
		SdkApi.submitExtraData("role");
		SdkApi.charge("order");
		// SdkApi logs under its own SdkApi tag, not the GPApi tag that sdkLog reads, so logOf is
		// called with that tag.
		assertEquals(Arrays.asList("login begin", "submitExtraData begin:role", "charge:order"),
				AppActivityTest.logOf("SdkApi"));
	}
}
