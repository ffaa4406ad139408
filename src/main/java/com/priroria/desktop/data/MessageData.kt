// Value carried by a media-info EventBusData: the message type and the media info as JSON text.
package com.priroria.desktop.data

class MessageData(val type: Int, val dateString: String?)
