/*
 * Tests CommonTool.auth and HttpUtils.httpPost against LoginServer, which listens on loopback at
 * the port taken from CommonTool.AUTH_URL. A new server is started before each test and stopped
 * after it, so every test begins with a live server.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AuthTest {
	private LoginServer server;

	@Before
	public void startServer() throws Exception {
		server = new LoginServer(new URL(CommonTool.AUTH_URL).getPort());
	}

	@After
	public void stopServer() {
		server.stop();
	}

	@Test
	public void authGivesUidDerivedFromExtension() {
		Token first = CommonTool.auth("player-one");
		Token second = CommonTool.auth("player-two");
		assertTrue(first.isSuc());
		assertEquals(LoginServer.uidFor("player-one"), first.getUid());
		assertTrue(second.isSuc());
		assertNotEquals(first.getUid(), second.getUid());
	}

	@Test
	public void refusedOrMissingAnswerGivesEmptyToken() {
		// The server refuses an empty extension with code 1, and once the server is stopped no
		// answer comes at all; auth gives an unsuccessful token in both cases.
		assertFalse(CommonTool.auth("").isSuc());
		server.stop();
		assertFalse(CommonTool.auth("player-one").isSuc());
	}

	@Test
	public void httpPostSendsForm() {
		Map<String, String> params = new HashMap<String, String>();
		params.put("channelId", "13");
		params.put("extension", "player one");
		// The sign is MD5 over channelId, then extension, then the salt, in the same order
		// LoginServer checks, so the form has to arrive intact for the server to answer code 0.
		params.put("sign", EncryptUtils.md5("channelId=13extension=player oneSIGN_SALT_PLACEHOLDER"));
		assertEquals("{\"code\":0,\"data\":{\"uid\":\"" + LoginServer.uidFor("player one") + "\"}}",
				HttpUtils.httpPost(CommonTool.AUTH_URL, params));
	}
}
