// EventBus event posted by CpuUsageCoroutine with the current CPU load as text ("N%").
package com.priroria.desktop.data

class CpuUsageEvent(val usage: String)
