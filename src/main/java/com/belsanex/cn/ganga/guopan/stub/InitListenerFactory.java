package com.belsanex.cn.ganga.guopan.stub;

import com.belsanex.cn.ganga.base.IInitListener;

/**
 * Holds the init listener that the host registers, or null.
 */
public final class InitListenerFactory {
	private static IInitListener initListener = null;

	public static void setInitListener(IInitListener listener) {
		initListener = listener;
	}

	public static IInitListener getInitListener() {
		return initListener;
	}
}
