/*
 * Robolectric tests that follow the game from the launcher splash into AppActivity and check that
 * activity events reach the SDK. The stub GPApi logs each call under its own tag, and sdkLog and
 * logOf read those messages back in order for this test class and for the others.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;

import com.belsanex.cn.ganga.guopan.stub.GuopanActivityStub;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

	public static List<String> sdkLog() {
		return logOf("GPApi");
	}

	/**
	 * Keeps only the message text for one tag from ShadowLog, so tests can compare plain lists of
	 * strings.
	 */
	static List<String> logOf(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	// The launcher's splash shows white, starts the game and finishes; the game
	// initialises CommonTool and SdkApi, and 50 ms later the Guopan SDK.
	@Test
	public void launcherStartsGameAndGuopanSdk() throws Exception {
		// The launch intent comes from the package manager rather than a named class, so the test
		// follows whichever activity the manifest marks as launcher.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.tallezo.game.zhuanzhu.yijie");
		Activity splash = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();
		// The splash posts onSplashStop to the main looper; idling runs it, which starts the game
		// and finishes the splash.
		shadowOf(Looper.getMainLooper()).idle();
		ViewGroup content = (ViewGroup) splash.findViewById(android.R.id.content);
		// The splash's view is the first child of the content frame; white differs from the base
		// splash's black default, so the launcher's own colour is in effect.
		assertEquals(Color.WHITE, ((ColorDrawable) content.getChildAt(0).getBackground()).getColor());
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(AppActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		Robolectric.buildActivity(AppActivity.class, next).setup();
		assertEquals("com.tallezo.game.zhuanzhu.yijie", CommonTool.getBundleIdentifier());
		// Right after setup the SDK has not been touched yet, because its setup waits for the
		// delayed post.
		assertFalse(sdkLog().contains("onCreate"));
		// Advancing the looper clock by 50 ms runs the delayed init; initSdk logs code 0 because
		// both credentials are non-empty.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
		assertTrue(sdkLog().contains("initSdk GUOPAN_APP_ID_PLACEHOLDER code 0"));
		assertTrue(GuopanActivityStub.isInitialized());
	}

	// The game's lifecycle reaches the Guopan SDK through SdkApi, SFOnlineHelper and the stub.
	@Test
	public void lifecycleReachesGuopanSdk() {
		ActivityController<AppActivity> game = Robolectric.buildActivity(AppActivity.class).setup();
		// Clearing drops whatever setup logged, so the list holds only the calls made by the chain
		// below.
		ShadowLog.clear();
		game.pause().resume().pause().stop().restart().destroy();
		// The expected list has no onStart entry; SFOnlineHelper has no onStart to pass on.
		assertEquals(Arrays.asList("onPause", "onResume", "onPause", "onStop", "onRestart", "onDestroy"),
				sdkLog());
	}
}
