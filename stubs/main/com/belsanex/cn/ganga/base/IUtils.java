/*
 * Stand-in for the channel SDK framework's utilities. bytesToString does not decode: it gives the
 * bytes back as the numbers written, so a name kept as bytes stays unread.
 */
package com.belsanex.cn.ganga.base;

import java.util.Arrays;

public final class IUtils {
	public static String bytesToString(byte[] bytes) {
		return Arrays.toString(bytes);
	}
}
