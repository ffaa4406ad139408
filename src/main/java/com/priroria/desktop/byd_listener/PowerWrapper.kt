// The hub's power listener slot (BydListeningModel.powerListener): the power device is not part of the car stand-in, and its command handler (CleanupAction) acts on nothing, so it opens nothing.
package com.priroria.desktop.byd_listener

import android.content.Context

class PowerWrapper(hub: BydListeningModel, context: Context?)
