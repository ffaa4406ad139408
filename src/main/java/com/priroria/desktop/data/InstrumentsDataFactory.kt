package com.priroria.desktop.data

/** Builds the commands of the instrument views; the same work as [LogFormatter.createData] / [LogFormatter.applyX]. */
object InstrumentsDataFactory {

    /** A command for the instrument views: [operationType] on the view of [viewType]. */
    @JvmStatic
    fun create(operationType: Int, viewType: Int): CustomViewInstrumentsData =
        LogFormatter.createData(operationType, viewType)

    /** Sets [data]'s x from the stored setting under the hidden key [key]. */
    @JvmStatic
    fun loadX(key: ByteArray, data: CustomViewInstrumentsData) = LogFormatter.applyX(key, data)
}
