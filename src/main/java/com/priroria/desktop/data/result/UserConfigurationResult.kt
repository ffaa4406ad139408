package com.priroria.desktop.data.result

// The user's cloud configuration as the server keeps it (settings backup as JSON text).
class UserConfigurationResult(val configuration: String? = null)
