package com.sw.core.utils;

import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.sw.core.SDKCore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/**
 * Signing and AES run in libencryption, which cannot be had here: the native call fails, and the
 * rule that a failed build gives an empty map, never a partial one, is what holds.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpParamsUtilTest {

    @Test
    public void withoutTheNativeSignerNoPartialParamsLeave() {
        SDKCore.getInstance().init(RuntimeEnvironment.getApplication(), "secret", "key");
        Map<String, Object> data = new HashMap<>();
        data.put("a", 1);
        assertTrue(HttpParamsUtil.buildParams(data).isEmpty());
        assertTrue(HttpParamsUtil.tryShuffle("{\"a\":1}").isEmpty());
    }
}
