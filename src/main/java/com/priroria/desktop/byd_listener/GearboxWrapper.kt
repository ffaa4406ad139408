// The hub's gearbox listener slot (BydListeningModel.gearboxListener): the gearbox device is not part of the car stand-in and its handling did not survive, so it opens nothing.
package com.priroria.desktop.byd_listener

import android.content.Context

class GearboxWrapper(hub: BydListeningModel, context: Context?)
