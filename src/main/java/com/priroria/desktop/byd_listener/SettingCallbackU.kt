// The hub's speed listener slot (BydListeningModel.speedListener): the speed device is not part of the car stand-in, and its command handler (CleanupAction) acts on nothing, so it opens nothing.
package com.priroria.desktop.byd_listener

import android.content.Context

class SettingCallbackU(hub: BydListeningModel, context: Context?)
