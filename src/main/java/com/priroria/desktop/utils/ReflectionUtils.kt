// Reads system properties (android.os.SystemProperties, a hidden API) by reflection: device model, version and ids
// that the start check, the pay order and the traffic light ask for.
package com.priroria.desktop.utils

object ReflectionUtils {

    /** The value of the system property [name], or null when it can't be read. */
    @JvmStatic
    fun reflectStringCall(name: String?): String? {
        if (name.isNullOrEmpty()) return null
        return try {
            val properties = Class.forName("android.os.SystemProperties")
            properties.getMethod("get", String::class.java).invoke(null, name) as String?
        } catch (e: Exception) {
            SettingBackupDefaults.writeLog("ReflectionUtils", "property $name: $e")
            null
        }
    }

    @JvmStatic
    fun getProperty(name: String?): String? = reflectStringCall(name)
}
