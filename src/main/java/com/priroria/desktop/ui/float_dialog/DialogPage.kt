package com.priroria.desktop.ui.float_dialog

import android.content.Context
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import app.adapter.BaseListAdapter
import app.desktop.click.ListenerDispatcher
import app.dock.CallbackAdapter
import com.priroria.desktop.R
import com.priroria.desktop.utils.ScreenUtils
import unnamed.UiUtils
import java.io.File
import java.util.concurrent.Executors
import kotlin.jvm.internal.Ref

/**
 * The local file window of the settings: tabs for the shared folders ([PageOption], picked through
 * ListenerDispatcher 23 into [selectedKey]), below them the files of the picked folder, newest first, read a page
 * at a time off the main thread as the list is scrolled to its end. Pulling down reads it again
 * (CallbackAdapter → [handleAction]); a folder opens in place, a file shows its size.
 */
class DialogPage : BaseFloatDialog<DialogPage.Views>(::buildDialogPageViews) {

    class Views(
        private val root: LinearLayout, @JvmField val tabs: RecyclerView, @JvmField val refreshLayout: SwipeRefreshLayout,
        @JvmField val list: RecyclerView, @JvmField val closeButton: View
    ) : ViewBinding {
        override fun getRoot(): LinearLayout = root
    }

    /** One folder tab. */
    class PageOption(@JvmField val key: String, @JvmField val name: String, @JvmField var selected: Boolean)

    /** The folder tabs. */
    class PageAdapter : BaseListAdapter(ArrayList()) {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(FloatDialogViews.line(parent).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
            val option = item as PageOption? ?: return
            val line = holder.itemView as TextView
            line.text = option.name
            line.isSelected = option.selected
            line.alpha = if (option.selected) 1f else 0.6f
        }
    }

    /** The files of the folder shown. */
    class FileAdapter : BaseListAdapter(ArrayList()) {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(FloatDialogViews.line(parent)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
            val file = item as File? ?: return
            (holder.itemView as TextView).text = if (file.isDirectory) file.name + "/" else file.name
        }
    }

    /** The key of the folder tab picked. */
    @JvmField
    var selectedKey: String = Environment.DIRECTORY_DOWNLOADS

    /** The folder shown (the tab's folder or one opened inside it). */
    @JvmField
    var currentDir: File? = null

    @JvmField
    @Volatile
    var isLoading: Boolean = false

    /** Every file of the folder is in the list. */
    @JvmField
    var isFinished: Boolean = false

    @JvmField
    var adapter: FileAdapter? = null

    /** When the reload hint was last shown (FloatTouchListener 0). */
    @JvmField
    var lastShownAt: Long = 0L

    private val tabAdapter = PageAdapter()

    /** The folder's files, sorted, of which the list shows the pages read so far. */
    private var allFiles: List<File> = emptyList()

    /** Counts the reads, so that a stale one is dropped. */
    private var generation = 0

    init {
        isModal = true
    }

    override fun getDialogWidth(): Int = (ScreenUtils.getScreenWidth() * 0.6f).toInt()

    override fun getDialogHeight(): Int = (ScreenUtils.getScreenHeight() * 0.8f).toInt()

    override fun bindView(binding: Views) {
        tabAdapter.items = ArrayList<Any>(FOLDERS.map { PageOption(it, it, it == selectedKey) })
        tabAdapter.onItemClickListener = ListenerDispatcher(tabAdapter, 23, this)
        binding.tabs.layoutManager = LinearLayoutManager(binding.tabs.context, LinearLayoutManager.HORIZONTAL, false)
        binding.tabs.adapter = tabAdapter
        val files = FileAdapter()
        files.onItemClickListener = BaseListAdapter.OnItemClickListener { a, _, position ->
            val file = a.getItem(position) as File? ?: return@OnItemClickListener
            if (file.isDirectory) {
                load(file)
            } else {
                UiUtils.runOnAppThread(file.name + "  " + Formatter.formatFileSize(FloatDialogViews.context(), file.length()))
            }
        }
        adapter = files
        binding.list.adapter = files
        binding.list.setOnTouchListener(FloatTouchListener(Ref.FloatRef(), 0, this))
        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy > 0 && !recyclerView.canScrollVertically(1)) loadMore()
            }
        })
        binding.refreshLayout.setOnRefreshListener(CallbackAdapter(this, 12))
        binding.closeButton.setOnClickListener { dismiss() }
    }

    override fun onShown() {
        refresh()
    }

    /** Reads the picked tab's folder again from its start. */
    fun refresh() {
        load(Environment.getExternalStoragePublicDirectory(selectedKey))
    }

    /** The pull-down of the list. */
    fun handleAction() {
        load(currentDir ?: Environment.getExternalStoragePublicDirectory(selectedKey))
    }

    private fun load(dir: File) {
        currentDir = dir
        val read = ++generation
        isLoading = true
        isFinished = false
        adapter?.items = ArrayList()
        loader.execute {
            val files = (dir.listFiles() ?: emptyArray()).filterNot { it.name.startsWith(".") }
                .sortedWith(compareByDescending<File> { it.isDirectory }.thenByDescending { it.lastModified() })
            mainHandler.post {
                if (read != generation) return@post
                allFiles = files
                isLoading = false
                binding?.refreshLayout?.isRefreshing = false
                if (files.isEmpty()) UiUtils.runOnAppThread(UiUtils.getString(R.string.file_page_empty))
                loadMore()
            }
        }
    }

    /** Adds the next page of the folder's files to the list. */
    fun loadMore() {
        val files = adapter ?: return
        if (isLoading || isFinished) return
        val shown = files.itemCount
        val next = allFiles.subList(shown, minOf(allFiles.size, shown + PAGE_SIZE))
        files.mutableItems.addAll(next)
        files.notifyItemRangeInserted(shown, next.size)
        isFinished = files.itemCount >= allFiles.size
    }

    override fun dismiss() {
        generation++
        hide()
        adapter = null
    }

    companion object {
        private const val PAGE_SIZE = 40
        private val FOLDERS = listOf(
            Environment.DIRECTORY_DOWNLOADS, Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_MOVIES,
            Environment.DIRECTORY_MUSIC, Environment.DIRECTORY_DOCUMENTS
        )
        private val loader = Executors.newSingleThreadExecutor()
        private val mainHandler = Handler(Looper.getMainLooper())
    }
}

/** Built in code: the folder tabs, the pull-to-refresh file list and the close button. */
private fun buildDialogPageViews(inflater: LayoutInflater): DialogPage.Views {
    val (root, column) = FloatDialogViews.panel()
    root.removeView(column)
    column.setBackgroundResource(FloatDialogViews.dialogBackground())
    val tabs = RecyclerView(inflater.context)
    column.addView(tabs, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    val refreshLayout = SwipeRefreshLayout(inflater.context)
    val list = RecyclerView(inflater.context)
    list.layoutManager = LinearLayoutManager(inflater.context)
    refreshLayout.addView(list, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    column.addView(refreshLayout, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
    val buttons = FloatDialogViews.buttonRow(column)
    val close = FloatDialogViews.button(buttons, inflater.context.getString(R.string.close))
    return DialogPage.Views(column, tabs, refreshLayout, list, close)
}
