package com.priroria.desktop.data

/**
 * One row of the process monitor (ProcessPerformanceParser): the process id ([value]), its name, the state column
 * ([invalid]), its CPU share in percent and its resident memory in MB.
 */
data class ProcessPerformanceData(
    val value: Int,
    val name: String,
    val invalid: String,
    val percent: Double,
    val sizeMb: Double
) {
    /** The process id (the comparators break ties by it). */
    val pid: Int get() = value
}
