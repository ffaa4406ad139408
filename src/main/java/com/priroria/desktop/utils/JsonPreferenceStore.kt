package com.priroria.desktop.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.priroria.desktop.StringDecoder
import java.lang.reflect.Type

/**
 * JSON 偏好存取：将布尔开关等配置以 JSON 形式存入 KvStore。
 * - 提供读取、解析与写入的逻辑。
 * - JSON 解析失败时返回空 Map，不会抛异常。
 */
object JsonPreferenceStore {

    val gson = Gson()

    val mapType: Type = object : TypeToken<MutableMap<String, @JvmSuppressWildcards Any>>() {}.type

    /**
     * 读取原始 JSON 字符串。
     */
    fun readRawJson(): String =
        KvStore.getStringOr(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))

    /**
     * 解析 JSON 为 Map；解析失败返回空 Map（不会抛异常）。
     */
    fun parseMap(rawJson: String): Map<String, Any?> {
        return runCatching {
            val parsed: Map<String, Any?> = gson.fromJson(rawJson, mapType) ?: mutableMapOf()
            parsed
        }.getOrElse {
            // 解析出错时，返回空 Map，保持健壮性
            mutableMapOf()
        }
    }

    /**
     * 读取为 Map（便捷方法）。
     */
    fun loadMap(): Map<String, Any?> =
        parseMap(KvStore.getStringOr(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())))

    /**
     * 解析传入的 JSON，重新序列化后写入 KvStore。
     */
    @Synchronized
    fun saveMap(rawJson: String) {
        val map = parseMap(rawJson)
        val key = StringDecoder.decode(byteArrayOf())
        val json = gson.toJson(map)
        KvStore.putString(key, json)
    }

    /**
     * 读取指定 key 的布尔值（默认 false）。
     * 若 key 为空白或不存在，返回 false。
     */
    @Synchronized
    fun getFlag(key: String): Boolean {
        if (key.isBlank()) return false
        val map = loadMap()
        return (map[key] as Boolean?) ?: false
    }
}
