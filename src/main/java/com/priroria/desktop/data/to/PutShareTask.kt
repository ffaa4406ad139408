package com.priroria.desktop.data.to

// Body of the share call: one automation task (JSON) with its name, share code and group.
class PutShareTask(val name: String?, val taskJson: String?, val shareCode: String?) {
    var groupName: String? = null
    var groupID: String? = null
}
