package com.priroria.desktop.ui.float_dialog

import android.content.Context
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.adapter.BaseListAdapter
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.ScreenUtils
import java.io.File
import java.util.concurrent.Executors

/**
 * Picks the images of the clock slideshow for one UI mode (1: light, 3: dark): the pictures found in the
 * device's picture and camera folders, the stored ones ticked; confirming ([onInvoke]) stores the ticked ones
 * under the mode's key, where ClockSlideshowFragment.reloadImages reads them. Opened by a long press on the
 * slideshow ([fromLongClick]) or from the desktop ([fromDesktop]).
 */
class FloatWindowController : BaseFloatDialog<FloatWindowController.Views>(::buildFloatWindowViews) {

    class Views(private val root: LinearLayout, @JvmField val list: RecyclerView, @JvmField val confirmButton: View,
                @JvmField val closeButton: View) : ViewBinding {
        override fun getRoot(): LinearLayout = root
    }

    @JvmField
    var fromLongClick: Boolean = false

    @JvmField
    var fromDesktop: Boolean = false

    /** 1: light mode images, 3: dark mode images. */
    @JvmField
    var mode: Int = 1

    /** The images ticked. */
    @JvmField
    val selected: LinkedHashSet<String> = LinkedHashSet()

    private val adapter = ImageAdapter(selected)

    init {
        isModal = true
    }

    override fun getDialogWidth(): Int = (ScreenUtils.getScreenWidth() * 0.5f).toInt()

    override fun getDialogHeight(): Int = (ScreenUtils.getScreenHeight() * 0.8f).toInt()

    override fun bindView(binding: Views) {
        binding.list.adapter = adapter
        binding.confirmButton.setOnClickListener { onInvoke() }
        binding.closeButton.setOnClickListener { dismiss() }
    }

    /** Shows the pictures for [mode], the stored ones ticked. */
    fun show(mode: Int) {
        this.mode = mode
        selected.clear()
        KvStore.getString(key()).split(separator()).filter { it.isNotEmpty() && File(it).isFile }.forEach { selected.add(it) }
        show()
        loader.execute {
            val found = ArrayList<Any>()
            for (dir in listOf(Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_DCIM)) {
                collect(Environment.getExternalStoragePublicDirectory(dir), 0, found)
            }
            selected.filterNot { found.contains(it) }.forEach { found.add(0, it) }
            mainHandler.post { if (isShowing) adapter.items = found }
        }
    }

    /** Stores the ticked images for [mode] and closes. */
    fun onInvoke() {
        KvStore.putString(key(), selected.joinToString(separator()))
        dismiss()
    }

    private fun key(): String = if (mode == 3) StringDecoder.decode(byteArrayOf()) else StringDecoder.decode(byteArrayOf())

    private fun separator(): String = StringDecoder.decode(byteArrayOf())

    private fun collect(dir: File?, depth: Int, out: MutableList<Any>) {
        val files = dir?.listFiles() ?: return
        for (file in files.sortedBy { it.name }) {
            if (out.size >= MAX_IMAGES) return
            if (file.isDirectory) {
                if (depth < 3 && !file.name.startsWith(".")) collect(file, depth + 1, out)
            } else if (file.extension.lowercase() in IMAGE_TYPES) {
                out.add(file.absolutePath)
            }
        }
    }

    /** The image paths; a tap ticks or unticks one. */
    class ImageAdapter(private val selected: MutableSet<String>) : BaseListAdapter(ArrayList()) {
        init {
            onItemClickListener = BaseListAdapter.OnItemClickListener { adapter, _, position ->
                val path = adapter.getItem(position) as String? ?: return@OnItemClickListener
                if (!selected.remove(path)) selected.add(path)
                adapter.notifyItemChanged(position)
            }
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(FloatDialogViews.line(parent)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
            val path = item as String? ?: return
            val line = holder.itemView as TextView
            line.text = (if (path in selected) "\u2713 " else "    ") + File(path).name
        }
    }

    companion object {
        private const val MAX_IMAGES = 500
        private val IMAGE_TYPES = setOf("jpg", "jpeg", "png", "webp", "bmp")
        private val loader = Executors.newSingleThreadExecutor()
        private val mainHandler = Handler(Looper.getMainLooper())
    }
}

/** Built in code: title, the image list, confirm and close. */
private fun buildFloatWindowViews(inflater: LayoutInflater): FloatWindowController.Views {
    val (root, column) = FloatDialogViews.panel()
    root.removeView(column)
    column.setBackgroundResource(FloatDialogViews.dialogBackground())
    FloatDialogViews.title(column, inflater.context.getString(R.string.slideshow_pick_title))
    val list = FloatDialogViews.list(column)
    val buttons = FloatDialogViews.buttonRow(column)
    val confirm = FloatDialogViews.button(buttons, inflater.context.getString(R.string.ok))
    val close = FloatDialogViews.button(buttons, inflater.context.getString(R.string.close))
    return FloatWindowController.Views(column, list, confirm, close)
}
