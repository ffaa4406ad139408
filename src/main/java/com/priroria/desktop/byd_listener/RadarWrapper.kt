// The hub's radar listener slot (BydListeningModel.radarListener): the radar device is not part of the car stand-in and its handling did not survive, so it opens nothing.
package com.priroria.desktop.byd_listener

import android.content.Context

class RadarWrapper(hub: BydListeningModel, context: Context?)
