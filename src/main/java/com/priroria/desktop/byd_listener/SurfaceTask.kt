// The hub's bodywork listener slot (BydListeningModel.bodyworkListener): the bodywork device is not part of the car stand-in and its handling did not survive, so it opens nothing.
package com.priroria.desktop.byd_listener

import android.content.Context

class SurfaceTask(hub: BydListeningModel, context: Context?)
