/*
 * Stand-in for the channel SDK framework: the listener told of a channel SDK's init result.
 */
package com.belsanex.cn.ganga.base;

public interface IInitListener {
	void onResponse(String tag, String value);
}
