// The hub's tyre listener slot (BydListeningModel.tyreListener): the tyre device is not part of the car stand-in and its handling did not survive, so it opens nothing.
package com.priroria.desktop.byd_listener

import android.content.Context

class ClearDataTask(hub: BydListeningModel, context: Context?)
