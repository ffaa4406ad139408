// A dialog that introduces the desktop. Its button closes it and runs the callback. Nothing shows it: the first-run
// guide of MainActivity is ConfirmDialog (imported there under this name).
package com.priroria.desktop.ui.float_dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import com.priroria.desktop.R

class GuideDialog(context: Context) : Dialog(context) {

    var callback: (() -> Unit)? = null

    init {
        setContentView(R.layout.dialog_guide)
        setCancelable(false)
        findViewById<View>(R.id.guide_confirm).setOnClickListener {
            dismiss()
            callback?.invoke()
        }
    }
}
