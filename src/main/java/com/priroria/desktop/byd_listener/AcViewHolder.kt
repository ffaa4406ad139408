// The hub's Yun listener slot (BydListeningModel.yunListener): the Yun device is not part of the car stand-in, and its command handler (CleanupAction) acts on nothing, so it opens nothing.
package com.priroria.desktop.byd_listener

import android.content.Context

class AcViewHolder(hub: BydListeningModel, context: Context?)
