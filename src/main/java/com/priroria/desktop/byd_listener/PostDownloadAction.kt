// The hub's PM2.5 listener slot (BydListeningModel.pm25Listener): the PM2.5 device is not part of the car stand-in and its handling did not survive, so it opens nothing.
package com.priroria.desktop.byd_listener

import android.content.Context

class PostDownloadAction(hub: BydListeningModel, context: Context?)
