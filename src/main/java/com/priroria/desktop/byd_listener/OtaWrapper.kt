// The hub's OTA listener slot (BydListeningModel.otaListener): the app neither waits for an event of the OTA device nor sends it a command, so it opens nothing.
package com.priroria.desktop.byd_listener

import android.content.Context

class OtaWrapper(hub: BydListeningModel, context: Context?)
