package dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.desktop.click.ClickListener
import com.priroria.desktop.R
import com.priroria.desktop.ui.float_dialog.BaseFloatDialog
import com.priroria.desktop.ui.float_dialog.FloatDialogViews

/**
 * A one-field input window whose confirm is ClickListener(13): with the switch of PermissionKeys on it reports the
 * input and runs the follow-up, else it only closes the keyboard; it closes in both cases.
 */
class ActionDialog : BaseFloatDialog<ActionDialog.Views>(::buildActionInputViews) {

    class Views(private val root: ConstraintLayout, @JvmField val inputView: EditText) : ViewBinding {
        override fun getRoot(): ConstraintLayout = root
    }

    init {
        isModal = true
        focusable = true
    }

    override fun getDialogWidth(): Int = panelWidth()

    override fun bindView(binding: Views) {
        val column = binding.root.getChildAt(0) as ViewGroup
        val buttons = column.getChildAt(column.childCount - 1) as ViewGroup
        buttons.getChildAt(0).setOnClickListener(ClickListener(this, 13))
        buttons.getChildAt(1).setOnClickListener { dismiss() }
    }
}

/** Built in code: the field, then confirm and close. */
private fun buildActionInputViews(inflater: LayoutInflater): ActionDialog.Views {
    val (root, column) = FloatDialogViews.panel()
    column.layoutParams = column.layoutParams.apply { height = ViewGroup.LayoutParams.WRAP_CONTENT }
    val input = FloatDialogViews.input(column)
    val buttons = FloatDialogViews.buttonRow(column)
    FloatDialogViews.button(buttons, inflater.context.getString(R.string.ok))
    FloatDialogViews.button(buttons, inflater.context.getString(R.string.close))
    return ActionDialog.Views(root, input)
}
