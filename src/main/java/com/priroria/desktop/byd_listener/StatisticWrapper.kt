// The hub's statistic listener slot (BydListeningModel.statisticListener): the statistic device is not part of the car stand-in and its handling did not survive, so it opens nothing.
package com.priroria.desktop.byd_listener

import android.content.Context

class StatisticWrapper(hub: BydListeningModel, context: Context?)
