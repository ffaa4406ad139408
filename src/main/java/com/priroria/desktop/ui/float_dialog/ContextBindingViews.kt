package com.priroria.desktop.ui.float_dialog

import android.view.View
import android.widget.TextView
import bindings.ContextBinding

// The time-wallpaper picker's views under the names CustomResourceLoader uses: the resource grid and the message line.
internal val ContextBinding.emptyView: View get() = e
internal val ContextBinding.emptyText: TextView get() = f
