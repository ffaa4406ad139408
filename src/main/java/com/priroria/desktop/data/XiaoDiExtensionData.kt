// One voice-assistant extension: the keywords that trigger it and the description of what it does.
package com.priroria.desktop.data

data class XiaoDiExtensionData(val keywords: String = "", val description: String = "")
