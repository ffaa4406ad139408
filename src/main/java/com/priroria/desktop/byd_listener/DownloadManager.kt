// The hub's sensor listener slot (BydListeningModel.sensorListener): the sensor device is not part of the car stand-in and its handling did not survive, so it opens nothing.
package com.priroria.desktop.byd_listener

import android.content.Context

class DownloadManager(hub: BydListeningModel, context: Context?)
