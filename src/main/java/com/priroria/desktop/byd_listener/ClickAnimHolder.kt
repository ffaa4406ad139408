// The hub's multimedia listener slot (BydListeningModel.multimediaListener): the multimedia device is not part of the car stand-in and its handling did not survive, so it opens nothing.
package com.priroria.desktop.byd_listener

import android.content.Context

class ClickAnimHolder(hub: BydListeningModel, context: Context?)
