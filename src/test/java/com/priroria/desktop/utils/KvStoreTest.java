package com.priroria.desktop.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
    public void valueWrittenUnderOneNameIsReadUnderAnother() {
        KvStore.putString("kv_test_text", "blue");
        assertEquals("blue", KvStore.get("kv_test_text"));
        assertEquals("blue", KvStore.decodeString("kv_test_text"));

        KvStore.put("kv_test_other", "green");
        assertEquals("green", KvStore.getString("kv_test_other"));
    }

    @Test
    public void unsetKeyGivesTheDefault() {
        assertEquals(AppConfig.defaultValue("kv_test_unset"), KvStore.getString("kv_test_unset"));
        assertEquals("fallback", KvStore.getStringOr("kv_test_unset", "fallback"));
    }

    @Test
    public void numbersAndFlagsRoundTrip() {
        KvStore.putInt(42, "kv_test_int");
        assertEquals(42, KvStore.getInt("kv_test_int", 0));
        assertEquals(Integer.valueOf(42), KvStore.getInt("kv_test_int"));
        KvStore.putString("kv_test_int", "not a number");
        assertNull(KvStore.getInt("kv_test_int"));

        KvStore.putBoolean("kv_test_flag", true);
        assertTrue(KvStore.getBoolean("kv_test_flag", false));
        assertTrue(KvStore.decodeBoolean("kv_test_flag"));
    }

    @Test
    public void removedKeysAreGone() {
        KvStore.putString("kv_test_gone", "x");
        KvStore.removeKeys("kv_test_gone");
        assertEquals("y", KvStore.getStringOr("kv_test_gone", "y"));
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
