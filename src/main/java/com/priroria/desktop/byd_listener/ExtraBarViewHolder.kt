// The hub's instrument listener slot (BydListeningModel.instrumentListener): the instrument device is not part of the car stand-in and its handling did not survive, so it opens nothing.
package com.priroria.desktop.byd_listener

import android.content.Context

class ExtraBarViewHolder(hub: BydListeningModel, context: Context?)
