package com.mc.enjoysdk.util;

import android.os.SystemProperties;

public class PropUtil {

	/**
	 * A value the platform can't read as a boolean also gives def.
	 */
	public static boolean getBooleanFromProp(String key, boolean def) {
		return SystemProperties.getBoolean(key, def);
	}

	/**
	 * Gives def when the key is absent or its value is not a number, as the board does.
	 */
	public static int getIntFromProp(String key, int def) {
		try {
			return SystemProperties.getInt(key, def);
		} catch (NumberFormatException e) {
			return def;
		}
	}
}
