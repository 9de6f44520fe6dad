/*
 * Stand-in for the Guopan SDK: hands out the one api object.
 */
package com.flamingo.sdk.access;

public final class GPApiFactory {
	private static final GPApi api = new GPApi();

	public static GPApi getGPApi() {
		return api;
	}
}
