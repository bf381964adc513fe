/*
 * Keeps a three-slot network priority order read from persisted system properties.
 * getNetworkSequence supplies the order, and setNetworkPriority moves one type within a local copy
 * of it and returns the slots as interface names. Nothing here writes the properties back.
 */
package com.mc.enjoysdk.util;

import android.net.ConnectivityManager;

public class NetCoexistUtil {

	public static final String KEY_DEFAULT_NET = "persist.mc.netcoexist.default";
	public static final String KEY_SECOND_NET = "persist.mc.netcoexist.second";
	public static final String KEY_THIRD_NET = "persist.mc.netcoexist.third";

	public static int[] getNetworkSequence() {

		int mNetworkSequence[] = new int[3];

		// The -1 fallback matches no valid type, so any unset property forces the default order.
		int type1 = PropUtil.getIntFromProp(KEY_DEFAULT_NET, -1);
		int type2 = PropUtil.getIntFromProp(KEY_SECOND_NET, -1);
		int type3 = PropUtil.getIntFromProp(KEY_THIRD_NET, -1);

		// All three must be mobile, wifi or ethernet and pairwise distinct; for example,
		// wifi,wifi,ethernet has a duplicate and falls back to mobile,ethernet,wifi.
		if (!(isValidType(type1) && isValidType(type2) && isValidType(type3))
				|| haveSameType(type1, type2, type3)) {
			mNetworkSequence[0] = ConnectivityManager.TYPE_MOBILE;
			mNetworkSequence[1] = ConnectivityManager.TYPE_ETHERNET;
			mNetworkSequence[2] = ConnectivityManager.TYPE_WIFI;
		} else {
			mNetworkSequence[0] = type1;
			mNetworkSequence[1] = type2;
			mNetworkSequence[2] = type3;
		}

		return mNetworkSequence;
	}

	public static String[] setNetworkPriority(int netType, int toPosition) {
		int[] mNetworkSequence = getNetworkSequence();

		// A toPosition outside 0..2 throws here. Moving to position 0 changes nothing.
		if (mNetworkSequence[toPosition] != netType) {
			switch (toPosition) {
			// The old slot 1 fills the slot that netType leaves. For example, mobile,ethernet,wifi
			// with wifi moved to 1 becomes mobile,wifi,ethernet.
			case 1:
				mNetworkSequence[mNetworkSequence[0] == netType ? 0 : 2] = mNetworkSequence[1];
				mNetworkSequence[1] = netType;
				break;

			// The slots after netType shift up by one. For example, mobile,ethernet,wifi with
			// mobile moved to 2 becomes ethernet,wifi,mobile.
			case 2:
				if (mNetworkSequence[0] == netType) {
					mNetworkSequence[0] = mNetworkSequence[1];
				}
				mNetworkSequence[1] = mNetworkSequence[2];
				mNetworkSequence[2] = netType;
				break;
			default:
				break;
			}
		}

		// Each type becomes mobile_net, wifi or eth0; any other value leaves its slot null.
		String[] ret = new String[3];
		for (int i = 0; i < 3; i++) {
			switch (mNetworkSequence[i]) {
			case ConnectivityManager.TYPE_MOBILE:
				ret[i] = "mobile_net";
				break;
			case ConnectivityManager.TYPE_WIFI:
				ret[i] = "wifi";
				break;
			case ConnectivityManager.TYPE_ETHERNET:
				ret[i] = "eth0";
				break;
			default:
				break;
			}
		}
		return ret;
	}

	private static boolean isValidType(int type) {
		return (type == ConnectivityManager.TYPE_MOBILE
				|| type == ConnectivityManager.TYPE_WIFI || type == ConnectivityManager.TYPE_ETHERNET);
	}

	private static boolean haveSameType(int type1, int type2, int type3) {
		return (type1 == type2 || type1 == type3 || type2 == type3);
	}

}
