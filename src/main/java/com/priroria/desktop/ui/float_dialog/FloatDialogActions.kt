package com.priroria.desktop.ui.float_dialog

import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priroria.desktop.data.DesktopAutomationShortcut
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.IconRegistry
import unnamed.UiUtils.setTextViewColor

/** 快捷项编辑悬浮窗的各类弹窗入口：kind 为 0 时弹出图标网格，其余弹出文件选择 */
class FloatDialogActions(
    private val owner: ShortcutEditDialog,
    private val shortcut: DesktopAutomationShortcut,
    private val kind: Int
) : () -> Unit {

    companion object {
        private const val KIND_ICONS = 0
    }

    override fun invoke() {
        when (kind) {
            KIND_ICONS -> {
                val dialog = FloatIconGridDialog()
                dialog.onPicked = ShortcutPickedAction(owner, shortcut, 0)
                dialog.cancelable = true
                dialog.isModal = false
                dialog.initView()
                dialog.contentView.removeAllViews()
                dialog.contentView.setBackgroundResource(if (AppConfig.config.isUiMode) 2131230951 else 2131230950)

                // 顶部标题栏：标题 + 关闭按钮
                val header = LinearLayout(dialog.contentView.context)
                header.orientation = LinearLayout.HORIZONTAL
                header.gravity = Gravity.CENTER_VERTICAL
                val title = TextView(dialog.contentView.context)
                title.text = title.rootView.context.getString(2131886387)
                title.textSize = 18.0f
                setTextViewColor(title)
                header.addView(title, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f))
                val close = TextView(dialog.contentView.context)
                close.text = close.rootView.context.getString(2131886148)
                close.textSize = 15.0f
                close.gravity = Gravity.CENTER
                setTextViewColor(close)
                close.setPadding(DensityUtils.dpToPx(16), DensityUtils.dpToPx(10), DensityUtils.dpToPx(16), DensityUtils.dpToPx(10))
                close.setOnClickListener(ActionClickListener(dialog, 2))
                header.addView(close)
                dialog.contentView.addView(header)

                // 6 列图标网格
                val container = dialog.contentView
                val grid = RecyclerView(dialog.contentView.context)
                grid.layoutManager = GridLayoutManager(grid.context, 6)
                grid.adapter = FloatIconGridDialog.IconAdapter(IconRegistry.lazyIcons.value as List<com.priroria.desktop.utils.IconEntry>, DialogItemAction(dialog, 1))
                val spacing = DensityUtils.dpToPx(8)
                grid.addItemDecoration(FloatIconGridDialog.GridSpacingDecoration(6, spacing))
                grid.setPadding(0, DensityUtils.dpToPx(6), 0, 0)
                grid.clipToPadding = true
                grid.itemAnimator = null
                container.addView(grid, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0f))
                dialog.setPosition(Gravity.CENTER, 0, 0)
            }

            else -> {
                val dialog = FileBrowserDialog()
                val callback = ShortcutPickedAction(owner, shortcut, 1)
                if (!dialog.isShowing) {
                    dialog.onFileChosen = callback
                    dialog.filter = null
                    // 从根目录开始浏览
                    dialog.currentDir = dialog.rootDir
                    dialog.cancelable = true
                    dialog.isModal = false
                    dialog.initView()
                    dialog.setPosition(Gravity.CENTER, 0, 0)
                    dialog.loadDirectory(dialog.currentDir)
                }
            }
        }
    }
}
