// EventBus event posted on each time tick while driving, asking the driving-time views to refresh.
package com.priroria.desktop.data

object DrivingTimeRefreshEvent
