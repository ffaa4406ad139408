package com.priroria.desktop.service

class NaviFloatingRunnable(private val service: NormalNaviFloatingService, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val handler = service.cruiseHandler
                if (service.mode == NormalNaviFloatingService.FloatingMode.CRUISE && handler != null) {
                    handler.stop()
                } else {
                    service.naviHandler?.update(0, 0, 0)
                }
                service.refreshState()
            }

            1 -> runCatching {
                service.attachView()
                service.windowManager.updateViewLayout(service.container, service.layoutParams)
            }

            2 -> service.removeView()
            3 -> service.removeView()
            4 -> {
                service.naviHandler?.start(0, 0, 0, "", "")
                service.refreshState()
            }

            else -> {
                service.attachView()
                service.windowManager.updateViewLayout(service.container, service.layoutParams)
            }
        }
    }
}
