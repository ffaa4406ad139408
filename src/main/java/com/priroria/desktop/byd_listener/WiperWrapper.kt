// The hub's wiper listener slot (BydListeningModel.wiperListener): the app neither waits for an event of the wiper device nor sends it a command, so it opens nothing.
package com.priroria.desktop.byd_listener

import android.content.Context

class WiperWrapper(hub: BydListeningModel, context: Context?)
