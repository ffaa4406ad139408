// The hub's wiper listener slot (BydListeningModel.wiperListener): the wiper device is not part of the car stand-in, and its command handler (CleanupAction) acts on nothing, so it opens nothing.
package com.priroria.desktop.byd_listener

import android.content.Context

class WiperWrapper(hub: BydListeningModel, context: Context?)
