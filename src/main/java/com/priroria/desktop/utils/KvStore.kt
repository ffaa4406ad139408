package com.priroria.desktop.utils

import com.priroria.desktop.StringDecoder
import com.tencent.mmkv.MMKV

class KvStore {

    companion object {
        val mmkv: MMKV = MMKV.defaultMMKV()

        fun getString(propertyKey: String): String {
            return mmkv.decodeString(propertyKey, AppConfig.defaultValue(propertyKey)) ?: ""
        }

        fun getStringOr(propertyKey: String, default: String): String {
            return mmkv.decodeString(propertyKey, default) ?: default
        }

        fun putString(propertyKey: String?, value: String) {
            mmkv.encode(propertyKey, value)
        }

        fun getBoolean(propertyKey: String, default: Boolean): Boolean {
            return mmkv.decodeBool(propertyKey, default)
        }

        fun putBoolean(propertyKey: String, value: Boolean) {
            mmkv.encode(propertyKey, value)
        }

        fun getInt(propertyKey: String, default: Int): Int {
            return mmkv.c(default, propertyKey)
        }

        fun getLong(propertyKey: String, default: Long): Long {
            return mmkv.d(default, propertyKey)
        }

        fun putInt(value: Int, propertyKey: String) {
            mmkv.g(value, propertyKey)
        }

        fun putLong(value: Long, propertyKey: String) {
            mmkv.h(value, propertyKey)
        }

        fun removeKeys(vararg keys: String) {
            mmkv.removeValuesForKeys(keys)
        }

        fun isEnabled(propertyKey: String): Boolean {
            return StringDecoder.decode(byteArrayOf()) == getString(propertyKey)
        }
    }
}
