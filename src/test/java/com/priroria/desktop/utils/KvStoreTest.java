package com.priroria.desktop.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KvStoreTest {
    @Before
    public void init() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void isEnabledComparesWithTheOnValue() {
        // The "on" value is a hidden string: empty at run time, so only a stored empty text counts as on.
        KvStore.putString("kv_test_switch", "");
        assertTrue(KvStore.isEnabled("kv_test_switch"));
        KvStore.putString("kv_test_switch", "something");
        assertFalse(KvStore.isEnabled("kv_test_switch"));
    }
}
