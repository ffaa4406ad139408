package com.priroria.desktop.ui.float_dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.desktop.click.DialogClickListener
import com.priroria.desktop.R
import com.priroria.desktop.data.DesktopAutomationShortcutStore
import databinding.ShortcutDialogBinding
import databinding.ShortcutItemBinding
import image.ImageLoader

/**
 * Picks the automation shortcuts that the desktop's shortcut card shows (at most 4): a grid of every saved
 * shortcut, a tap ticks or unticks one ([DialogClickListener] 13). Clear, save and "new shortcut" buttons
 * ([ShortcutDialogClickListener]); [FloatDialogTask] 1 fills it once shown.
 */
class ShortcutDialog : BaseFloatDialog<ShortcutDialogBinding>(ShortcutDialog::inflate) {

    @JvmField
    val selectedIds: MutableList<String> = ArrayList()

    fun onShow() {
        isModal = true
        show(Gravity.CENTER, 0, 0)
        binding?.root?.post(FloatDialogTask(this, 1))
    }

    /** Lays out every saved shortcut in the grid, the ticked ones marked. */
    fun renderShortcuts() {
        val grid = binding?.shortcutGrid ?: return
        grid.removeAllViews()
        for (shortcut in DesktopAutomationShortcutStore.loadAll()) {
            val item = ShortcutItemBinding.bind(LayoutInflater.from(grid.context).inflate(R.layout.shortcut_item, grid, false))
            val name = shortcut.shortcutName.ifBlank { shortcut.taskName }
            item.title.text = name
            item.icon.contentDescription = name
            ImageLoader.load(item.icon, shortcut.iconPath)
            val ticked = shortcut.id in selectedIds
            item.root.isSelected = ticked
            item.root.alpha = if (ticked) 1f else 0.5f
            item.root.setOnClickListener(DialogClickListener(this, 13, shortcut))
            grid.addView(item.root)
        }
    }

    companion object {
        const val initTrigger: Int = 0

        private fun inflate(inflater: LayoutInflater): ShortcutDialogBinding {
            val context = inflater.context
            val root = ConstraintLayout(context)
            val background = View(context)
            root.addView(background, ConstraintLayout.LayoutParams(0, 0).apply {
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID; bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID; endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            })
            val column = LinearLayout(context)
            column.orientation = LinearLayout.VERTICAL
            root.addView(column, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            val title = TextView(context)
            val grid = GridLayout(context)
            val buttons = LinearLayout(context)
            // clear the ticks, new shortcut, save
            val add = ImageView(context).apply { setImageResource(android.R.drawable.ic_menu_delete) }
            val capture = ImageView(context).apply { setImageResource(android.R.drawable.ic_menu_add) }
            val manage = TextView(context).apply { setText(android.R.string.ok) }
            for (button in listOf(add, capture, manage)) {
                buttons.addView(button, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            }
            column.addView(title)
            // the grid scrolls in the room the title and the buttons leave
            column.addView(ScrollView(context).apply { addView(grid) }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            column.addView(buttons)
            return ShortcutDialogBinding(root, background, title, grid, add, manage, capture)
        }
    }
}
