/*
 * Reports whether the device advertises enjoy SDK support, or version two, through boolean system
 * properties.
 */
package com.mc.enjoysdk.util;

public class EnjoyUtil {
	private static final String TAG = "EnjoyUtil";

	public static boolean isEnjoySupport() {
		return PropUtil.getBooleanFromProp("ro.enjoysdk.support", false);
	}

	public static boolean isEnjoy_V2_Support() {
		return PropUtil.getBooleanFromProp("ro.mc.enjoysdkv2.support", false);
	}
}
