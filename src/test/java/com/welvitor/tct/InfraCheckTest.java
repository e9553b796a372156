package com.welvitor.tct;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InfraCheckTest {
    @Test
    public void resources() {
        assertEquals("城市交通", RuntimeEnvironment.getApplication().getString(R.string.app_name));
        assertEquals(0x7f0600e2, R.id.app_top_title);
    }
}
