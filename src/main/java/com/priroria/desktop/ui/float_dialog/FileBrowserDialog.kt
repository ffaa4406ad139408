package com.priroria.desktop.ui.float_dialog

import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.desktop.click.DialogClickListener
import com.priroria.desktop.App
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.LogFormatter
import com.priroria.desktop.ui.activity.CallbackDispatcher
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.ScreenUtils
import com.priroria.desktop.view.MiSansTextView
import databinding.FileBrowserBinding
import com.bumptech.glide.Glide
import image.ImageLoader
import androidx.viewbinding.ViewBindings
import unnamed.UiUtils
import java.io.File

// Inflates the dialog layout and looks up its child views; a missing view fails with its resource name.
private fun inflateBinding(inflater: LayoutInflater): FileBrowserBinding {
    val view: View = LogFormatter.inflate(byteArrayOf(37, 114), inflater, 2131558513, null, false)
    var id = 2131361941
    val confirmButton = ViewBindings.findChildViewById(view, 2131361941) as MiSansTextView?
    if (confirmButton != null) {
        val layout = view as LinearLayout
        id = 2131362887
        val fileList = ViewBindings.findChildViewById(view, 2131362887) as RecyclerView?
        if (fileList != null) {
            id = 2131363110
            val closeButton = ViewBindings.findChildViewById(view, 2131363110) as MiSansTextView?
            if (closeButton != null) {
                id = 2131363124
                val pathText = ViewBindings.findChildViewById(view, 2131363124) as MiSansTextView?
                if (pathText != null) {
                    id = 2131363210
                    val upButton = ViewBindings.findChildViewById(view, 2131363210) as MiSansTextView?
                    if (upButton != null) {
                        id = 2131363261
                        val statusText = ViewBindings.findChildViewById(view, 2131363261) as MiSansTextView?
                        if (statusText != null) {
                            id = 2131363303
                            val titleText = ViewBindings.findChildViewById(view, 2131363303) as MiSansTextView?
                            if (titleText != null) {
                                return FileBrowserBinding(layout, confirmButton, layout, fileList, closeButton, pathText, upButton, statusText, titleText)
                            }
                        }
                    }
                }
            }
        }
    }
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
}

class FileBrowserDialog : BaseFloatDialog<FileBrowserBinding>(::inflateBinding) {

    companion object {
        val SUPPORTED_EXTENSIONS = setOf(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))

        fun toPx(value: Int): Int {
            val density = App.getContext().resources.displayMetrics.density
            return (value * density + 0.5f).toInt()
        }
    }

    val rootDir: File = Environment.getExternalStorageDirectory()
    var currentDir: File = rootDir
    var onFileChosen: ((String) -> Unit)? = null
    /** Extensions of the files listed; null: [SUPPORTED_EXTENSIONS]. */
    var filter: Set<String>? = null
    var selectedFile: File? = null

    val adapter: FileAdapter = FileAdapter { file ->
        if (file.isDirectory) {
            loadDirectory(file)
        } else {
            selectedFile = file
            binding?.let { b ->
                b.statusText.text = "" + file.name
                b.confirmButton.alpha = 1.0f
            }
            adapter.update(file, adapter.items)
        }
    }

    override fun getDialogWidth(): Int = (ScreenUtils.getScreenWidth() * 0.72f).toInt()
    override fun getDialogHeight(): Int = (ScreenUtils.getScreenHeight() * 0.9f).toInt()

    override fun dismiss() {
        val wasShowing = isShowing
        super.dismiss()
        if (wasShowing) onFileChosen = null
    }

    override fun bindView(binding: FileBrowserBinding) {
        val b = binding
        val bgRes = if (AppConfig.instance.isUiMode()) R.drawable.dialog_window_bg_dark else R.drawable.dialog_window_bg
        b.container.setBackgroundResource(bgRes)

        // Apply the text color to the labels
        listOf(b.titleText to StringDecoder.decode(byteArrayOf()), b.closeButton to StringDecoder.decode(byteArrayOf()),
               b.upButton to StringDecoder.decode(byteArrayOf()), b.pathText to StringDecoder.decode(byteArrayOf()),
               b.statusText to StringDecoder.decode(byteArrayOf())
        ).forEach { (tv, _) -> UiUtils.setTextViewColor(tv) }

        // Click listeners
        b.closeButton.setOnClickListener(ShortcutClickListener(this, 0))
        b.upButton.setOnClickListener(ShortcutClickListener(this, 1))
        b.confirmButton.setOnClickListener(ShortcutClickListener(this, 2))

        b.fileList.layoutManager = LinearLayoutManager(b.root.context)
        b.fileList.adapter = adapter
        b.fileList.itemAnimator = null
    }

    fun loadDirectory(dir: File) {
        // Hidden entries are skipped; plain files must have a supported extension
        val items = runCatching {
            dir.listFiles()
                ?.filter { file ->
                    if (file.name.startsWith(".")) return@filter false
                    if (!file.isDirectory && !file.isFile) return@filter false
                    if (!file.isDirectory && file.extension.lowercase() !in (filter ?: SUPPORTED_EXTENSIONS)) return@filter false
                    true
                }
                ?.sortedWith(compareBy<File>({ CallbackDispatcher(kind = 24)(it) as Boolean }, { CallbackDispatcher(kind = 25)(it) as String }))
                .orEmpty()
        }.getOrElse { emptyList() }

        currentDir = dir
        selectedFile = null
        binding?.let { b ->
            b.pathText.text = if (dir == rootDir) {
                StringDecoder.decode(byteArrayOf())
            } else {
                dir.relativeTo(rootDir).toString()
            }
            b.statusText.text = if (items.isEmpty()) StringDecoder.decode(byteArrayOf()) else StringDecoder.decode(byteArrayOf())
            b.confirmButton.alpha = 0.45f
        }
        adapter.update(null, items)
    }

    class FileAdapter(val onSelect: (File) -> Unit) : RecyclerView.Adapter<FileAdapter.FileViewHolder>() {
        var items: List<File> = emptyList()
        var current: File? = null

        fun update(file: File?, files: List<File>) {
            items = files.toList()
            current = file
            notifyDataSetChanged()
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
            val row = LinearLayout(parent.context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = android.view.Gravity.CENTER_VERTICAL
                setPadding(toPx(8), toPx(6), toPx(8), toPx(6))
            }
            val icon = ImageView(parent.context).apply { scaleType = ImageView.ScaleType.CENTER_INSIDE }
            val name = TextView(parent.context).apply {
                textSize = 14f
                maxLines = 2
                UiUtils.setTextViewColor(this)
            }
            row.addView(icon, LinearLayout.LayoutParams(toPx(36), toPx(36)))
            row.addView(name, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f).apply {
                marginStart = toPx(10)
            })
            return FileViewHolder(row, icon, name)
        }

        override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
            val file = items[position]
            holder.name.text = if (file.isDirectory) LogFormatter.concat(file.name, "/") else file.name
            holder.icon.imageTintList = null
            // a picture still loading for the file this row showed before must not land on it
            Glide.with(holder.icon).clear(holder.icon)
            if (file.isDirectory) holder.icon.setImageResource(android.R.drawable.ic_menu_agenda)
            else ImageLoader.loadFileIcon(holder.icon, file)
            val bgRes = if (file == current) R.drawable.file_item_bg_selected else R.drawable.file_item_bg
            holder.row.setBackgroundResource(bgRes)
            holder.row.setOnClickListener(DialogClickListener(this, 12, file))
        }

        class FileViewHolder(val row: LinearLayout, val icon: ImageView, val name: TextView) : RecyclerView.ViewHolder(row)
    }
}
