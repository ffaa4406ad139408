// The hub's sensor listener slot (BydListeningModel.sensorListener): the app neither waits for an event of the sensor device nor sends it a command, so it opens nothing.
package com.priroria.desktop.byd_listener

import android.content.Context

class DownloadManager(hub: BydListeningModel, context: Context?)
