package com.priroria.desktop.ui.float_dialog

import android.content.pm.ResolveInfo
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.tasks.DeferredAction
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.utils.JsonPreferenceStore
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.ScreenUtils
import databinding.AppChooserDialogBinding
import z3.ActionBarBinding

/** Picks one app for the use named by [mode]; DeferredAction(26) fills the grid once the views are laid out. */
class AppChooserDialog(@JvmField var mode: Int = 0) : BaseFloatDialog<AppChooserDialogBinding>(::buildAppChooserBinding) {

    init {
        isModal = true
    }

    override fun getDialogWidth(): Int = (ScreenUtils.getScreenWidth() * 0.7f).toInt()

    override fun getDialogHeight(): Int = (ScreenUtils.getScreenHeight() * 0.8f).toInt()

    /** Told the app picked in the grid (EntryCallback 12); the picture-in-picture slots store it themselves. */
    var onAppSelected: ((ResolveInfo) -> Unit)? = null
        get() = field ?: if (isPipSlot()) ::selectPipApp else null

    // The picture-in-picture app picker (PipStartFragment.showAppPicker): mode 6 is the primary slot, 7 the secondary.
    /** The use of the picker; the same as [mode]. */
    var dialogType: Int
        get() = mode
        set(value) { mode = value }

    /** Told, once the slot's app is stored, whether it must run in the slot (its per-app flag). */
    var appSelectCallback: ((Boolean) -> Any?)? = null

    /** Run after the slot's app was force-stopped by the exit button. */
    var exitAppAction: (() -> Any?)? = null

    /** Told the package when the app picked held the other slot, which is then cleared. */
    var slotOccupiedCallback: ((String) -> Any?)? = null

    /** The slot's display buttons: stop, pause, resume. */
    var firstPanelAction: (() -> Any?)? = null
    var secondPanelAction: (() -> Any?)? = null
    var thirdPanelAction: (() -> Any?)? = null

    override fun bindView(binding: AppChooserDialogBinding) {
        binding.root.post(DeferredAction(binding, 26, this))
        if (isPipSlot()) addPipButtons(binding.appList.parent as LinearLayout)
    }

    private fun isPipSlot(): Boolean = mode == 6 || mode == 7

    private fun slotKey(primary: Boolean): String = if (primary) {
        StringDecoder.decode(byteArrayOf(30, 29, 53, 8, 5, 61, 12, 63, 127, 56, 117, 47, 55, 5, 48, 18, 5, 18, 58, 8, 27, 36, 23))
    } else {
        StringDecoder.decode(byteArrayOf(30, 29, 53, 8, 5, 61, 12, 63, 127, 56, 117, 47, 55, 4, 48, 18, 5, 18, 58, 8, 27, 36, 23))
    }

    /** Stores [info]'s package for this slot (clearing the other slot when it held it) and starts it there. */
    private fun selectPipApp(info: ResolveInfo) {
        val packageName = info.activityInfo.packageName
        val primary = mode == 6
        if (KvStore.getString(slotKey(!primary)) == packageName) {
            KvStore.putString(slotKey(!primary), "")
            slotOccupiedCallback?.invoke(packageName)
        }
        KvStore.putString(slotKey(primary), packageName)
        appSelectCallback?.invoke(JsonPreferenceStore.getFlag(packageName))
    }

    /** The app stored for this slot (force-stopped by the exit button, ActionClickListener2 1). */
    val targetPackage: String
        get() = KvStore.getString(slotKey(mode == 6))

    private fun addPipButtons(column: LinearLayout) {
        val context = column.context
        val row = FloatDialogViews.buttonRow(column)
        val bar = ActionBarBinding(column.parent as ConstraintLayout, FloatDialogViews.button(row, context.getString(R.string.pip_stop_display)),
            FloatDialogViews.button(row, context.getString(R.string.pause)), FloatDialogViews.button(row, context.getString(R.string.pip_resume_display)))
        val listener = ActionBarClickListener(bar, this)
        listOf(bar.btnConfirm, bar.btnCancel, bar.btnNeutral).forEach { it.setOnClickListener(listener) }
        FloatDialogViews.button(row, context.getString(R.string.pip_exit_app)).setOnClickListener(ActionClickListener2(this, 1))
    }

    companion object {
        /** Read by the picker's button listeners before they run. */
        const val DEFAULT_STATE: Int = 0
    }
}

/** Built in code: the grid. */
private fun buildAppChooserBinding(inflater: LayoutInflater): AppChooserDialogBinding {
    val (root, column) = FloatDialogViews.panel()
    val list = RecyclerView(inflater.context)
    column.addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
    return AppChooserDialogBinding(root as ConstraintLayout, list)
}
