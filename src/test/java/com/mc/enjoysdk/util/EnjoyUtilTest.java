/*
 * Checks under Robolectric that each EnjoyUtil check turns on only when its own property is
 * "true": ro.enjoysdk.support enables the first check but not V2, and the reverse.
 */
package com.mc.enjoysdk.util;

import static org.junit.Assert.*;

import android.os.SystemProperties;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EnjoyUtilTest {

	@Test
	public void isEnjoySupport() {
		// An unset property counts as no support.
		assertFalse(EnjoyUtil.isEnjoySupport());
		SystemProperties.set("ro.enjoysdk.support", "true");
		assertTrue(EnjoyUtil.isEnjoySupport());
		assertFalse(EnjoyUtil.isEnjoy_V2_Support());
	}

	@Test
	public void isEnjoy_V2_Support() {
		SystemProperties.set("ro.mc.enjoysdkv2.support", "true");
		assertTrue(EnjoyUtil.isEnjoy_V2_Support());
		assertFalse(EnjoyUtil.isEnjoySupport());
	}
}
