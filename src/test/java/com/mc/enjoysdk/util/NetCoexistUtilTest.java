/*
 * Checks how NetCoexistUtil turns three system properties holding ConnectivityManager type numbers
 * into a network order. It also checks how setNetworkPriority moves one type into a zero-based
 * slot and returns interface names, with the other types kept in order around it.
 */
package com.mc.enjoysdk.util;

import static android.net.ConnectivityManager.*;
import static com.mc.enjoysdk.util.NetCoexistUtil.*;
import static org.junit.Assert.*;

import android.os.SystemProperties;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetCoexistUtilTest {

	private static void order(String first, String second, String third) {
		SystemProperties.set(KEY_DEFAULT_NET, first);
		SystemProperties.set(KEY_SECOND_NET, second);
		SystemProperties.set(KEY_THIRD_NET, third);
	}

	@Test
	public void sequenceFromProperties() {
		order("1", "9", "0");
		// 1, 9 and 0 are the ConnectivityManager values for wifi, ethernet and mobile.
		assertArrayEquals(new int[] { TYPE_WIFI, TYPE_ETHERNET, TYPE_MOBILE }, getNetworkSequence());
	}

	@Test
	public void priorityMovesToSlotOne() {
		order("0", "9", "1");
		assertArrayEquals(new String[] { "mobile_net", "wifi", "eth0" }, setNetworkPriority(TYPE_WIFI, 1));
		// The result is eth0, mobile_net, wifi, not a move of the previous result, so each call
		// starts again from the property order.
		assertArrayEquals(new String[] { "eth0", "mobile_net", "wifi" }, setNetworkPriority(TYPE_MOBILE, 1));
	}

	@Test
	public void fallbackWhenUnsetNotATypeNotANumberOrRepeated() {
		int[] fallback = { TYPE_MOBILE, TYPE_ETHERNET, TYPE_WIFI };
		SystemProperties.set(KEY_DEFAULT_NET, "1");
		assertArrayEquals(fallback, getNetworkSequence());
		for (String[] bad : new String[][] { { "1", "7", "0" }, { "1", "abc", "0" }, { "1", "1", "0" } }) {
			order(bad[0], bad[1], bad[2]);
			assertArrayEquals(fallback, getNetworkSequence());
		}
	}

	@Test
	public void moveToSlotTwoAndUnknownTypeGivesNull() {
		order("1", "0", "9");
		assertArrayEquals(new String[] { "wifi", "eth0", "mobile_net" }, setNetworkPriority(TYPE_MOBILE, 2));
		assertArrayEquals(new String[] { "mobile_net", "eth0", "wifi" }, setNetworkPriority(TYPE_WIFI, 2));
		// Unknown type 5 takes slot 1 with a null name, mobile_net shifts to slot 2 and eth0 drops
		// out.
		assertArrayEquals(new String[] { "wifi", null, "mobile_net" }, setNetworkPriority(5, 1));
	}
}
