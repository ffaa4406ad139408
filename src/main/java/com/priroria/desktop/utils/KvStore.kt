package com.priroria.desktop.utils

import com.priroria.desktop.StringDecoder
import com.tencent.mmkv.MMKV

class KvStore {

    companion object {
        @JvmField
        val mmkv: MMKV = MMKV.defaultMMKV()

        @JvmStatic
        fun getString(propertyKey: String): String {
            return mmkv.decodeString(propertyKey, AppConfig.defaultValue(propertyKey)) ?: ""
        }

        @JvmStatic
        fun getStringOr(propertyKey: String, default: String): String {
            return mmkv.decodeString(propertyKey, default) ?: default
        }

        @JvmStatic
        fun putString(propertyKey: String?, value: String) {
            mmkv.encode(propertyKey, value)
        }

        @JvmStatic
        @JvmOverloads
        fun getBoolean(propertyKey: String, default: Boolean = false): Boolean {
            return mmkv.decodeBool(propertyKey, default)
        }

        @JvmStatic
        fun putBoolean(propertyKey: String, value: Boolean) {
            mmkv.encode(propertyKey, value)
        }

        @JvmStatic
        fun getInt(propertyKey: String, default: Int): Int {
            return mmkv.decodeInt(propertyKey, default)
        }

        @JvmStatic
        fun getLong(propertyKey: String, default: Long): Long {
            return mmkv.decodeLong(propertyKey, default)
        }

        @JvmStatic
        fun putInt(value: Int, propertyKey: String) {
            mmkv.encode(propertyKey, value)
        }

        @JvmStatic
        fun putLong(value: Long, propertyKey: String) {
            mmkv.encode(propertyKey, value)
        }

        @JvmStatic
        fun removeKeys(vararg keys: String) {
            mmkv.removeValuesForKeys(keys)
        }

        @JvmStatic
        fun isEnabled(propertyKey: String): Boolean {
            return StringDecoder.decode(byteArrayOf()) == getString(propertyKey)
        }

        // The same reads and writes under the other names its callers use.
        @JvmStatic
        fun get(propertyKey: String): String = getString(propertyKey)

        @JvmStatic
        fun put(propertyKey: String, value: String) = putString(propertyKey, value)

        @JvmStatic
        fun decodeString(propertyKey: String): String = getString(propertyKey)

        @JvmStatic
        fun decodeBoolean(propertyKey: String): Boolean = getBoolean(propertyKey)

        @JvmStatic
        fun isChecked(propertyKey: String): Boolean = isEnabled(propertyKey)

        @JvmStatic
        fun remove(vararg keys: String) = removeKeys(*keys)

        /** The stored number, or null when the value is not a number. */
        @JvmStatic
        fun getInt(propertyKey: String): Int? = getString(propertyKey).toIntOrNull()

        /** Int under the hidden key [key], 0 when unset. */
        @JvmStatic
        fun getInt(key: ByteArray): Int = getInt(StringDecoder.decode(key), 0)

        @JvmStatic
        fun putInt(key: ByteArray, value: Int) = putInt(value, StringDecoder.decode(key))
    }
}
