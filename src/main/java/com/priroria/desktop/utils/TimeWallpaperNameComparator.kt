package com.priroria.desktop.utils

import com.priroria.desktop.data.TimeWallpaperCustomResource
import java.util.Comparator
import java.util.Locale

class TimeWallpaperNameComparator : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int {
        val firstResource = first as TimeWallpaperCustomResource
        val secondResource = second as TimeWallpaperCustomResource
        val firstName = firstResource.name.lowercase(Locale.ROOT)
        val secondName = secondResource.name.lowercase(Locale.ROOT)
        return compareValues(firstName, secondName)
    }
}
