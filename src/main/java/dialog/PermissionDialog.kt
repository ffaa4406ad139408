package dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.priroria.desktop.R
import com.priroria.desktop.ui.float_dialog.BaseFloatDialog
import com.priroria.desktop.ui.float_dialog.FloatDialogViews
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.ItemClickListener

/**
 * Explains why a permission is asked for: [message] and two buttons. Confirm is ItemClickListener(10), which
 * closes this window and tells [listener] that the user agreed; close only closes.
 */
class PermissionDialog(private val message: CharSequence, private val listener: Any) :
    BaseFloatDialog<PermissionDialog.Views>(::buildPermissionViews) {

    class Views(private val root: ConstraintLayout, @JvmField val messageView: TextView) : ViewBinding {
        override fun getRoot(): ConstraintLayout = root
    }

    init {
        isModal = true
    }

    override fun getDialogWidth(): Int = panelWidth()

    override fun bindView(binding: Views) {
        binding.messageView.text = message
        val column = binding.root.getChildAt(0) as ViewGroup
        val buttons = column.getChildAt(column.childCount - 1) as ViewGroup
        buttons.getChildAt(0).setOnClickListener(ItemClickListener(this, 10, listener))
        buttons.getChildAt(1).setOnClickListener { dismiss() }
    }
}

/** Built in code: the message, then confirm and close. */
private fun buildPermissionViews(inflater: LayoutInflater): PermissionDialog.Views {
    val (root, column) = FloatDialogViews.panel()
    column.layoutParams = column.layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
    val message = FloatDialogViews.title(column, "")
    val buttons = FloatDialogViews.buttonRow(column)
    FloatDialogViews.button(buttons, inflater.context.getString(R.string.ok))
    FloatDialogViews.button(buttons, inflater.context.getString(R.string.close))
    return PermissionDialog.Views(root, message)
}
