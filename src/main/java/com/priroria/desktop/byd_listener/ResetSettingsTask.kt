// The hub's setting listener slot (BydListeningModel.settingListener): the setting device is not part of the car stand-in and its handling did not survive, so it opens nothing.
package com.priroria.desktop.byd_listener

import android.content.Context

class ResetSettingsTask(hub: BydListeningModel, context: Context?)
