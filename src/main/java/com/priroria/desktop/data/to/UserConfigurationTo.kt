package com.priroria.desktop.data.to

// Body of the cloud-configuration calls: the user's id and, when saving, the configuration as JSON text.
class UserConfigurationTo {
    var id: Int? = null
    var text: String? = null
}
