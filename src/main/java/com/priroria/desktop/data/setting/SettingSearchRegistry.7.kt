package com.priroria.desktop.data.setting

import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.SettingSwitchItemData
import com.priroria.desktop.utils.AppConfig2
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.user.UserInfoHelper

import app.database.SettingItemsSupplier

import kotlinValues.SupplierValue
import kotlinValues.SupplierValues

import lists.ListUtils

object SettingSearchRegistry {

    @JvmStatic
    fun getAllItems() = listOf<SettingSwitchItemData>(
        SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),
        SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),
        SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),

        SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),
        SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),
        SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),
        SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),

        SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),
        SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),
        SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),
        SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),

        SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),
        SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),
        SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),
        SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),

        SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),
        SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),
        SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),
        SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),
        SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),

        SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),
        SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),

        SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),
        SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),
        SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),

        SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),
        SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),
        SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),
        SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),
        SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),
        SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),
        SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())),
    )

    fun search(rawQuery: String): List<SettingSwitchItemData> {
        val query = rawQuery.trim()
        if (query.isEmpty()) return ListUtils.emptyList()
        val storedValue = KvStore.getString(StringDecoder.decode(byteArrayOf()))
        val storedValueMatches = KvStore.getString(StringDecoder.decode(byteArrayOf())) == StringDecoder.decode(byteArrayOf())
        val matchedDevice = UserInfoHelper.isMatchedDevice()
        val supplier = SupplierValues.of(SettingItemsSupplier(1))
        return getAllItems().filter { item ->
            // Items not listed here are always visible
            val isVisible = when (item.key) {
                StringDecoder.decode(byteArrayOf()) ->
                    !storedValueMatches
                StringDecoder.decode(byteArrayOf()) ->
                    !storedValueMatches
                StringDecoder.decode(byteArrayOf()) ->
                    matchedDevice
                StringDecoder.decode(byteArrayOf()) ->
                    matchedDevice && storedValue == StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) ->
                    storedValueMatches
                StringDecoder.decode(byteArrayOf()) ->
                    matchedDevice && storedValue == StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) ->
                    !storedValueMatches
                StringDecoder.decode(byteArrayOf()) ->
                    !storedValueMatches
                StringDecoder.decode(byteArrayOf()) ->
                    storedValue != StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) ->
                    storedValueMatches
                StringDecoder.decode(byteArrayOf()) ->
                    storedValue != StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) ->
                    KvStore.isEnabled(StringDecoder.decode(byteArrayOf())) &&
                    AppConfig2.callbacksByKey() == StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) -> !storedValueMatches
                StringDecoder.decode(byteArrayOf()) -> storedValue == StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) -> matchedDevice
                StringDecoder.decode(byteArrayOf()) -> !storedValueMatches
                StringDecoder.decode(byteArrayOf()) -> !storedValueMatches
                StringDecoder.decode(byteArrayOf()) ->
                    matchedDevice && storedValue != StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) ->
                    matchedDevice && storedValue == StringDecoder.decode(byteArrayOf()) &&
                    checkSupplier(supplier)
                StringDecoder.decode(byteArrayOf()) ->
                    KvStore.isEnabled(StringDecoder.decode(byteArrayOf())) &&
                    AppConfig2.callbacksByKey() == StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) -> matchedDevice && storedValue == StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) -> storedValue == StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) -> storedValue != StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) -> matchedDevice && storedValue == StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) ->
                    KvStore.isEnabled(StringDecoder.decode(byteArrayOf())) &&
                    AppConfig2.callbacksByKey() == StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) -> storedValue != StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) -> matchedDevice
                StringDecoder.decode(byteArrayOf()) -> storedValueMatches
                StringDecoder.decode(byteArrayOf()) -> storedValue != StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) -> matchedDevice && storedValue == StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) -> storedValue != StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) -> storedValue == StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) -> KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))
                StringDecoder.decode(byteArrayOf()) -> !storedValueMatches
                StringDecoder.decode(byteArrayOf()) -> storedValue != StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) ->
                    KvStore.getString(StringDecoder.decode(byteArrayOf())) == StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) -> !storedValueMatches
                StringDecoder.decode(byteArrayOf()) -> matchedDevice && storedValue == StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) -> matchedDevice && storedValue == StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) -> matchedDevice
                StringDecoder.decode(byteArrayOf()) -> matchedDevice
                StringDecoder.decode(byteArrayOf()) -> !storedValueMatches
                StringDecoder.decode(byteArrayOf()) -> !storedValueMatches
                StringDecoder.decode(byteArrayOf()) ->
                    matchedDevice && storedValue == StringDecoder.decode(byteArrayOf()) &&
                    KvStore.isEnabled(StringDecoder.decode(byteArrayOf())) &&
                    KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))
                StringDecoder.decode(byteArrayOf()) -> storedValue != StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) -> matchedDevice && storedValue == StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) ->
                    matchedDevice &&
                    (storedValue == StringDecoder.decode(byteArrayOf()) || storedValue == StringDecoder.decode(byteArrayOf()))
                StringDecoder.decode(byteArrayOf()) -> matchedDevice && storedValue == StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) -> storedValue != StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) -> !storedValueMatches
                StringDecoder.decode(byteArrayOf()) -> matchedDevice && storedValue == StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) -> matchedDevice && storedValue == StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) -> storedValue == StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) -> matchedDevice && storedValue == StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) -> storedValue != StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) -> matchedDevice && storedValue == StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) -> UserInfoHelper.isUiNavFourEnabled()
                StringDecoder.decode(byteArrayOf()) -> !storedValueMatches
                StringDecoder.decode(byteArrayOf()) -> !storedValueMatches
                StringDecoder.decode(byteArrayOf()) -> matchedDevice && storedValue == StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) -> !storedValueMatches
                StringDecoder.decode(byteArrayOf()) -> storedValueMatches
                StringDecoder.decode(byteArrayOf()) -> storedValue != StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) -> !storedValueMatches
                StringDecoder.decode(byteArrayOf()) ->
                    matchedDevice && storedValue == StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) ->
                    KvStore.isEnabled(StringDecoder.decode(byteArrayOf())) &&
                    AppConfig2.callbacksByKey() == StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) -> storedValueMatches
                StringDecoder.decode(byteArrayOf()) -> !storedValueMatches
                StringDecoder.decode(byteArrayOf()) -> storedValue != StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf()) -> storedValueMatches
                else -> true
            }
            isVisible && (item.title.contains(query, ignoreCase = true) ||
                     item.tips.contains(query, ignoreCase = true))
        }
    }

    @JvmStatic
    fun checkSupplier(supplier: SupplierValue): Boolean {
        return AbsHomeRouteInterceptor.isSupplierMatched(
            home = KvStore.getString(StringDecoder.decode(byteArrayOf())),
            supplier = supplier.mainType, constraint = supplier.subType,
        )
    }
}
