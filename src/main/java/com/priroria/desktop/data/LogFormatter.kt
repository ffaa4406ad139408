// The data package's small static helpers that R8 merged into one class: log-line building, parsing, inflating, toasts.
package com.priroria.desktop.data

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.utils.KvStore
import org.greenrobot.eventbus.EventBus
import unnamed.UiUtils

object LogFormatter {

    // ---- log lines ----

    /** "delete index=3--sortId=7OnClick": [prefix] + [position] + [middle] + [sortId] + [suffix]. */
    @JvmStatic
    fun format(position: Int, prefix: String, middle: String, sortId: Any?, suffix: String): String =
        prefix + position + middle + sortId + suffix

    @JvmStatic
    fun format(text: String, suffix: String): String = text + suffix

    @JvmStatic
    fun concat(text: String, suffix: String): String = text + suffix

    /** Appends the hidden label and then [value]. */
    @JvmStatic
    fun appendField(label: ByteArray, builder: StringBuilder, value: Any?) {
        builder.append(StringDecoder.decode(label)).append(value)
    }

    @JvmStatic
    fun appendFlag(label: ByteArray, builder: StringBuilder, value: Boolean) {
        builder.append(StringDecoder.decode(label)).append(value)
    }

    @JvmStatic
    fun appendLabeledBoolean(label: ByteArray, builder: StringBuilder, value: Boolean) = appendFlag(label, builder, value)

    @JvmStatic
    fun appendDecoded(label: ByteArray, builder: StringBuilder, value: Any?) = appendField(label, builder, value)

    @JvmStatic
    fun appendEntry(label: ByteArray, builder: StringBuilder, value: Any?) = appendField(label, builder, value)

    /** Appends the hidden ending and returns the whole text. */
    @JvmStatic
    fun build(ending: ByteArray, builder: StringBuilder): String = builder.append(StringDecoder.decode(ending)).toString()

    @JvmStatic
    fun appendDecodedAndBuild(ending: ByteArray, builder: StringBuilder): String = build(ending, builder)

    @JvmStatic
    fun appendAndFinish(builder: StringBuilder, value: Any?, ending: String): String =
        builder.append(value).append(ending).toString()

    @JvmStatic
    fun append(builder: StringBuilder, a: Any?, b: String, c: Any?, d: String) {
        builder.append(a).append(b).append(c).append(d)
    }

    // ---- messages to the user ----

    /** Shows [text] as a toast. */
    @JvmStatic
    fun log(text: String) {
        UiUtils.runOnAppThread(text)
    }

    @JvmStatic
    fun show(text: String) = log(text)

    // ---- EventBus ----

    @JvmStatic
    fun postConfig(event: String, config: Any?, eventBus: EventBus) {
        eventBus.post(EventBusData(event, config))
    }

    // ---- values ----

    /** [value] as a number, or null when it is not one. */
    @JvmStatic
    fun parseIntOrNull(name: ByteArray, text: String, value: String): Int? = value.toIntOrNull()

    @JvmStatic
    fun parseNumber(name: ByteArray, text: String, value: String): Int? = parseIntOrNull(name, text, value)

    /** Whether the adapter payloads hold [payload]. */
    @JvmStatic
    fun containsPayload(name: ByteArray, payload: Int, payloads: List<*>): Boolean = payloads.contains(payload)

    @JvmStatic
    fun hasPayload(name: ByteArray, payload: Int, payloads: List<*>): Boolean = containsPayload(name, payload, payloads)

    @JvmStatic
    fun <K, V> lookup(key: K, map: Map<K, V>): V = map.getValue(key)

    @JvmStatic
    fun <K, V> getValue(key: K, map: Map<K, V>): V = lookup(key, map)

    // ---- views ----

    @JvmStatic
    fun inflate(name: ByteArray, inflater: LayoutInflater, layoutId: Int, container: ViewGroup?, attachToRoot: Boolean): View =
        inflater.inflate(layoutId, container, attachToRoot)
    // ---- instrument view commands ----

    /** A command for the instrument views: [operationType] on the view of [viewType]. */
    @JvmStatic
    fun createData(operationType: Int, viewType: Int): CustomViewInstrumentsData =
        CustomViewInstrumentsData().also {
            it.operationType = operationType
            it.viewType = viewType
        }

    /** Sets [data]'s x from the stored setting under the hidden key [key]. */
    @JvmStatic
    fun applyX(key: ByteArray, data: CustomViewInstrumentsData) {
        data.x = KvStore.getString(StringDecoder.decode(key)).toInt()
    }

    /** Sets [data]'s y from the stored setting under the hidden key [key]. */
    @JvmStatic
    fun applyY(key: ByteArray, data: CustomViewInstrumentsData) {
        data.y = KvStore.getString(StringDecoder.decode(key)).toInt()
    }

    /** [createData] under the name the settings' value handlers (SettingItemAction) use. */
    @JvmStatic
    fun createConfig(operationType: Int, viewType: Int): CustomViewInstrumentsData = createData(operationType, viewType)

    /** [applyX] under the name the settings' value handlers use. */
    @JvmStatic
    fun applySavedX(key: ByteArray, data: CustomViewInstrumentsData) = applyX(key, data)

    /** [applyY] under the name the settings' value handlers use. */
    @JvmStatic
    fun applySavedY(key: ByteArray, data: CustomViewInstrumentsData) = applyY(key, data)
}
