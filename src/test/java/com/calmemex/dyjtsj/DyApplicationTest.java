/*
 * Checks that preferences read and write once the application has started under Robolectric.
 */
package com.calmemex.dyjtsj;

import static org.junit.Assert.assertEquals;

import com.calmemex.dyjtsj.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DyApplicationTest {
    @Test
    public void preferencesWorkOnceTheApplicationHasStarted() {
        SharedPreferencesUtils.put("USER_ID", "42");
        assertEquals("42", SharedPreferencesUtils.getUserId());
        // A shopkeeper id that was never put reads back as "0".
        assertEquals("0", SharedPreferencesUtils.getShopkeeperId());
    }
}
