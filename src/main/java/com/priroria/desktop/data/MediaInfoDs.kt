// Media information of the car's media centre, sent as JSON: the file or song name, album, artist and duration (ms).
package com.priroria.desktop.data

class MediaInfoDs {
    var fileName: String? = null
    var albumName: String? = null
    var artistName: String? = null
    var duration: Long = 0
}
