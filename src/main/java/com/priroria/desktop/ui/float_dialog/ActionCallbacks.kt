package com.priroria.desktop.ui.float_dialog

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.dialog.theme.DispatchCallback
import com.priroria.desktop.App
import com.priroria.desktop.R
import com.priroria.desktop.adapter.TaskAdapter
import com.priroria.desktop.utils.ScreenUtils

/**
 * The app sheet of a desktop panel or bar slot: the launcher apps in a list; picking one stores it for [mode]
 * and hands it on (DispatchCallback 12 through the list's [TaskAdapter]). While the sheet is up the slot's
 * display is paused ([onPause]) and resumed when it closes ([onResume]); the clear button stops it ([onStop]) and
 * empties the slot ([onClear]).
 */
class ActionCallbacks : BaseFloatDialog<ActionCallbacks.Views>(::buildActionCallbacksViews) {

    class Views(private val root: LinearLayout, @JvmField val list: RecyclerView, @JvmField val clearButton: android.view.View,
                @JvmField val closeButton: android.view.View) : ViewBinding {
        override fun getRoot(): LinearLayout = root
    }

    /** Which slot the pick is for (1-7; DispatchCallback 12 stores it under the slot's key). */
    @JvmField
    var mode: Int = 0

    /** Gets the picked app's validity once stored. */
    @JvmField
    var onAttach: ((Any?) -> Any?)? = null

    /** Gets the paired slot's mode when its selection, the same app, was cleared. */
    @JvmField
    var onDetach: ((Any?) -> Any?)? = null

    @JvmField
    var onClear: (() -> Any?)? = null

    @JvmField
    var onStop: (() -> Any?)? = null

    @JvmField
    var onResume: (() -> Any?)? = null

    @JvmField
    var onPause: (() -> Any?)? = null

    /** A pick closes the sheet. */
    @JvmField
    var autoDismiss: Boolean = true

    /** Same as [onAttach]. */
    var onSelected: ((Any?) -> Any?)?
        get() = onAttach
        set(value) {
            onAttach = value
        }

    /** Same as [onDetach]. */
    var onCleared: ((Any?) -> Any?)?
        get() = onDetach
        set(value) {
            onDetach = value
        }

    val adapter: TaskAdapter by lazy { TaskAdapter() }

    init {
        isModal = true
    }

    override fun getDialogWidth(): Int = (ScreenUtils.getScreenWidth() * 0.5f).toInt()

    override fun getDialogHeight(): Int = (ScreenUtils.getScreenHeight() * 0.8f).toInt()

    override fun getGravity(): Int = Gravity.CENTER

    override fun bindView(binding: Views) {
        adapter.onItemSelected = DispatchCallback(this, 12, adapter)
        binding.list.adapter = adapter
        binding.clearButton.setOnClickListener {
            onStop?.invoke()
            onClear?.invoke()
            dismiss()
        }
        binding.closeButton.setOnClickListener { dismiss() }
        val pm = App.getContext().packageManager
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val packages = pm.queryIntentActivities(intent, 0).map { it.activityInfo.packageName }
            .filter { it != App.getContext().packageName }.distinct().sorted()
        adapter.submitList(ArrayList<Any>(packages))
    }

    override fun onShown() {
        onPause?.invoke()
    }

    override fun dismiss() {
        val wasShown = isAttached
        hide()
        if (wasShown) onResume?.invoke()
    }
}

/** Built in code: title, the app list, clear and close. */
private fun buildActionCallbacksViews(inflater: LayoutInflater): ActionCallbacks.Views {
    val (root, column) = FloatDialogViews.panel()
    root.removeView(column)
    column.setBackgroundResource(FloatDialogViews.dialogBackground())
    FloatDialogViews.title(column, inflater.context.getString(R.string.app_sheet_title))
    val list = FloatDialogViews.list(column)
    val buttons = FloatDialogViews.buttonRow(column)
    val clear = FloatDialogViews.button(buttons, inflater.context.getString(R.string.app_sheet_clear))
    val close = FloatDialogViews.button(buttons, inflater.context.getString(R.string.close))
    return ActionCallbacks.Views(column, list, clear, close)
}
