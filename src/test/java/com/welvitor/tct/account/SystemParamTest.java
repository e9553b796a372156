package com.welvitor.tct.account;

import static org.junit.Assert.assertEquals;

import com.welvitor.tct.config.AppConfig;
import com.welvitor.tct.util.SystemParamHelper;

import org.junit.Test;

/**
 * The system parameters the bicycle, one-key rescue and unlicensed-report screens fetch: each lands
 * where those screens read it.
 */
public class SystemParamTest extends AccountTestSupport {

	@Test
	public void theDesKeyEmergencyNumberAndHotlineAreKept() {
		SystemParamHelper.requestDesKey();
		SystemParamHelper.requestEmergencyNumber();
		SystemParamHelper.requestComplaintHotline();
		waitFor(() -> "tct20150".equals(AppConfig.getAccountId()) && AppConfig.getSessionKey() != null
				&& AppConfig.getDeviceId() != null);

		assertEquals("0512-53520110", AppConfig.getSessionKey());
		assertEquals("12328", AppConfig.getDeviceId());
	}
}
