package com.tallezo.game.zhuanzhu.yijie;

public final class BuildConfig {
	public final static boolean DEBUG = false;
}
