package com.priroria.desktop.utils

import com.priroria.desktop.App
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder

/**
 * 负责标签（Tab）文案：
 * - 从 KvStore 读取自定义文案
 * - 若缺失则使用默认资源字符串
 * - 支持写回编辑后的标签
 */
object LocalizedStrings {
    /**
     * 标签目录：KV key → 默认字符串资源 ID。
     * 在 KV 中存在的 key 覆盖默认值。
     */
    val labelTable: List<Pair<String, Int>> = listOf(
        Pair(
            StringDecoder.decode(byteArrayOf()), R.string.phone_tab
        ),
        Pair(
            StringDecoder.decode(byteArrayOf()), R.string.contacts_tab
        ),
        Pair(
            StringDecoder.decode(byteArrayOf()), R.string.messages_tab
        ),
        Pair(
            StringDecoder.decode(byteArrayOf()), R.string.dialer_tab
        ),
        Pair(
            StringDecoder.decode(byteArrayOf()), R.string.call_log_tab
        ),
        Pair(
            StringDecoder.decode(byteArrayOf()), R.string.favorites_tab
        ),
        Pair(
            StringDecoder.decode(byteArrayOf()), R.string.voicemail_tab
        ),
    )

    /**
     * 读取单个标签文案。优先 KV，其次使用默认资源。
     */
    fun getLabel(label: Pair<String, Int>): String {
        val default = App.context.getString(label.second)
        val stored = KvStore.getStringOr(label.first, default)
        return stored.trim()
    }

    /**
     * 读取全部标签文案（按 labelTable 顺序）。
     */
    val labels: ArrayList<String>
        get() = labelTable.map { getLabel(it) }.toCollection(ArrayList())

    /** The car-status (ACC) voice prompts read the same texts (MainActivityCallback 8, under the name StatusVoiceTexts). */
    val prompts: List<Pair<String, Int>>
        get() = labelTable

    fun textOf(prompt: Pair<String, Int>): String = getLabel(prompt)

    /**
     * 按 labelTable 顺序写入全部标签文案。
     */
    fun saveLabels(values: ArrayList<String>) {
        StringDecoder.decode(byteArrayOf())
        val zipped = labelTable.zip(values)
        zipped.forEach { (tab, value) ->
            KvStore.putString(tab.first, value.trim())
        }
    }

}
