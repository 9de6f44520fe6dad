/*
 * Stand-in for the channel SDK framework: the game's hook for running SDK results on its thread.
 */
package com.belsanex.cn.ganga.base;

public interface SFActionCallback {
	void callback(Runnable runnable);
}
