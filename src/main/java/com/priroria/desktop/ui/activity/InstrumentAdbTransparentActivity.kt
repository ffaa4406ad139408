package com.priroria.desktop.ui.activity

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import com.priroria.desktop.utils.SettingBackupDefaults

/**
 * A transparent activity started (over the shell channel) on the instrument display: it holds an empty full-size
 * container there, logs the container's size once it is laid out, and hands the input focus back to the desktop on
 * the main display (InstrumentRunnable kinds 1 and 0).
 */
class InstrumentAdbTransparentActivity : Activity() {
    lateinit var container: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        container = FrameLayout(this).apply { setBackgroundColor(Color.TRANSPARENT) }
        setContentView(
            container,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        SettingBackupDefaults.writeLog(TAG, "onCreate display=${windowManager.defaultDisplay.displayId}")
        container.post(InstrumentRunnable(this, 1))
    }

    override fun onResume() {
        super.onResume()
        container.post(InstrumentRunnable(this, 0))
    }

    companion object {
        @JvmField
        val TAG: String = "InstrumentAdbTransparentActivity"
    }
}
