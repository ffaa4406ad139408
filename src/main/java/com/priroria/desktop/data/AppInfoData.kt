// An installed app as the lists and cards show it: its label, package name and launcher icon.
package com.priroria.desktop.data

import android.graphics.drawable.Drawable

data class AppInfoData(val name: String?, val packageName: String?, val icon: Drawable?)
