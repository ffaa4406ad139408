// The hub's OTA listener slot (BydListeningModel.otaListener): the OTA device is not part of the car stand-in, and its command handler (CleanupAction) acts on nothing, so it opens nothing.
package com.priroria.desktop.byd_listener

import android.content.Context

class OtaWrapper(hub: BydListeningModel, context: Context?)
