package com.priroria.desktop.utils

import com.xlsyn.light.bean.GuideInfoResult
import com.xlsyn.light.bean.LightInfoResult

/** Hands the traffic-light answer of query [requestId] to the window on the main thread. */
class LightResultTask(
    private val controller: CoreHolder,
    private val requestId: Long,
    private val guideInfo: GuideInfoResult?,
    private val lightInfo: LightInfoResult?,
    private val kind: Int
) : Runnable {
    override fun run() {
        controller.onQueryResult(requestId)
    }
}
