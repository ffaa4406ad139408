// The hub's Yun listener slot (BydListeningModel.yunListener): the app neither waits for an event of the Yun device nor sends it a command, so it opens nothing.
package com.priroria.desktop.byd_listener

import android.content.Context

class AcViewHolder(hub: BydListeningModel, context: Context?)
