// Holds the car core's control service (and with it the listener hub) for the app callback now registered; the callback's death recipient clears it.
package com.priroria.desktop.byd_listener

class BydListenerManager(@JvmField var controlService: AutoControlService?)
