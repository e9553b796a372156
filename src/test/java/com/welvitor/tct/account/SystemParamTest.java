package com.welvitor.tct.account;

import static org.junit.Assert.assertEquals;

import com.welvitor.tct.config.AppConfig;
import com.welvitor.tct.util.SystemParamHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The system parameters the bicycle, one-key rescue and unlicensed-report screens fetch: each lands
 * where those screens read it.
 */
@RunWith(RobolectricTestRunner.class)
public class SystemParamTest extends AccountTestSupport {

	@Test
	public void desKeyEmergencyNumberAndHotlineAreKept() throws Exception {
		SystemParamHelper.requestDesKey();
		SystemParamHelper.requestEmergencyNumber();
		SystemParamHelper.requestComplaintHotline();
		waitFor("the three parameters", () -> AppConfig.getAccountId() != null
				&& AppConfig.getSessionKey() != null && AppConfig.getDeviceId() != null);

		assertEquals("tct20150", AppConfig.getAccountId());
		assertEquals("0512-53520110", AppConfig.getSessionKey());
		assertEquals("12328", AppConfig.getDeviceId());
	}
}
