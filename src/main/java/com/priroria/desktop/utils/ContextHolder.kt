// The car core's Context: wraps the package context that CarControlCoreService obtains for the app.
package com.priroria.desktop.utils

import android.content.Context
import android.content.ContextWrapper

class ContextHolder(base: Context?) : ContextWrapper(base)
