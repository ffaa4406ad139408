// The hub's PM2.5 listener slot (BydListeningModel.pm25Listener): the app neither waits for an event of the PM2.5 device nor sends it a command, so it opens nothing.
package com.priroria.desktop.byd_listener

import android.content.Context

class PostDownloadAction(hub: BydListeningModel, context: Context?)
