package com.priroria.desktop.ui.float_dialog

import android.content.Context
import android.os.Environment
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.adapter.BaseListAdapter
import com.priroria.desktop.R
import unnamed.UiUtils
import java.io.File

/**
 * A folder picker over the whole screen (SettingItemClickAction2 4, once storage access is granted): the folders of
 * the current one, a tap opens one, confirm (ClickDispatcher 1 → [handleClick]) hands the current folder to
 * [onPicked], close (ClickDispatcher 0). The panel is sized to the screen by DialogSizeLayoutListener; a storage
 * permission answer comes back through CallbackAdapter ([onGranted] / [onDenied]).
 */
class FolderDialog : BaseFloatDialog<FolderDialog.Views>(::buildFolderViews) {

    class Views(
        private val root: FrameLayout,
        @JvmField val panel: LinearLayout,
        @JvmField val path: TextView,
        @JvmField val list: RecyclerView,
        @JvmField val confirm: TextView,
        @JvmField val close: TextView
    ) : ViewBinding {
        override fun getRoot(): FrameLayout = root
    }

    /** Told of the folder confirmed. */
    var onPicked: ((File) -> Unit)? = null

    private var current: File = Environment.getExternalStorageDirectory()
    private val folders = FolderAdapter(this)

    /** Whether a permission answer should still act on this window. */
    val isActive: Boolean get() = isShowing

    init {
        isModal = true
        fullScreen = true
    }

    override fun getDialogWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun bindView(binding: Views) {
        binding.root.addOnLayoutChangeListener(DialogSizeLayoutListener(this))
        binding.list.adapter = folders
        binding.confirm.setOnClickListener(ClickDispatcher(this, 1))
        binding.close.setOnClickListener(ClickDispatcher(this, 0))
        open(current)
    }

    /** Confirms the folder now shown. */
    fun handleClick() {
        onPicked?.invoke(current)
        dismiss()
    }

    fun onGranted() {
        open(current)
    }

    fun onDenied(message: String) {
        UiUtils.runOnAppThread(message)
        dismiss()
    }

    /** Shows the folders inside [dir]; the parent comes first unless [dir] is the storage root. */
    fun open(dir: File) {
        current = dir
        val views = binding ?: return
        views.path.text = dir.absolutePath
        val children = dir.listFiles { file -> file.isDirectory && !file.isHidden }.orEmpty().sortedBy { it.name.lowercase() }
        val parent = dir.parentFile?.takeIf { dir != Environment.getExternalStorageDirectory() }
        folders.parent = parent
        folders.items = listOfNotNull(parent) + children
    }

    private class FolderAdapter(private val dialog: FolderDialog) : BaseListAdapter(ArrayList()) {
        var parent: File? = null

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(FloatDialogViews.line(parent)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
            val folder = item as File
            (holder.itemView as TextView).text = if (folder == parent) ".." else folder.name
            holder.itemView.setOnClickListener { dialog.open(folder) }
        }
    }

    companion object {
        /** The kind of window ClickDispatcher serves. */
        @JvmField
        val FLAG: Int = 0

        /** Places the panel [margin] from the screen edges, [size] wide in landscape or [size] high in portrait. */
        @JvmStatic
        fun applyContentSize(dialog: FolderDialog, landscape: Boolean, margin: Int, size: Int) {
            val views = dialog.binding ?: return
            val params = views.panel.layoutParams as FrameLayout.LayoutParams
            params.setMargins(margin, margin, margin, margin)
            if (landscape) {
                params.width = size
                params.height = ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
                params.height = size
            }
            views.panel.layoutParams = params
        }

        /** One folder column in the narrow landscape panel, two in portrait. */
        @JvmStatic
        fun applyOrientation(dialog: FolderDialog, landscape: Boolean) {
            val views = dialog.binding ?: return
            views.list.layoutManager = GridLayoutManager(views.list.context, if (landscape) 1 else 2)
        }
    }
}

/** Built in code: the panel with the path, the folders, then confirm and close. */
private fun buildFolderViews(inflater: LayoutInflater): FolderDialog.Views {
    val context = inflater.context
    val root = FrameLayout(context)
    val panel = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setBackgroundResource(FloatDialogViews.dialogBackground())
        val pad = FloatDialogViews.dp(16)
        setPadding(pad, pad, pad, pad)
    }
    root.addView(panel, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    val path = FloatDialogViews.title(panel, "")
    val list = FloatDialogViews.list(panel)
    list.layoutManager = GridLayoutManager(context, 2)
    val buttons = FloatDialogViews.buttonRow(panel)
    val confirm = FloatDialogViews.button(buttons, context.getString(R.string.ok))
    val close = FloatDialogViews.button(buttons, context.getString(R.string.close))
    return FolderDialog.Views(root, panel, path, list, confirm, close)
}
