// The hub's panorama listener slot (BydListeningModel.initListeners, not kept): the panorama device is not part of the car stand-in and its handling did not survive, so it opens nothing.
package com.priroria.desktop.byd_listener

import android.content.Context

class PanoramaWrapper(hub: BydListeningModel, context: Context?)
