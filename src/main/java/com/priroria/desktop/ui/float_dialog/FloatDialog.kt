package com.priroria.desktop.ui.float_dialog

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.adapter.BaseListAdapter
import app.click.LongClickHandler
import com.priroria.desktop.R
import com.priroria.desktop.data.ProcessPerformanceData
import com.priroria.desktop.utils.ScreenUtils
import kotlin.jvm.internal.Ref
import java.util.Locale
import java.util.concurrent.Executors

/**
 * The process monitor: reads one `top` snapshot on a worker thread, parses each row (ProcessPerformanceParser),
 * sorts by CPU or by memory (ProcessPerformanceComparator, ChainedProcessComparator, ProcessPidTiebreakComparator)
 * and lists the rows. A long press on the title (LongClickHandler 4, [hiddenViewAction]) switches the sort.
 * One instance at a time ([currentInstance], cleared by InstanceClearAction on dismiss). Opened by a tap on the
 * load readout of the floating overlay (OverlayController); its button restarts the app.
 */
class FloatDialog : BaseFloatDialog<TitledListBinding>(::buildTitledListBinding) {

    /** The rows shown; made by InstanceClearAction(0). */
    private val processAdapter: ProcessAdapter by lazy { InstanceClearAction(this, 0).invoke() as ProcessAdapter }

    /** Sort by memory instead of CPU. */
    var sortByMemory: Boolean = false

    /** Run by a long press on the title (LongClickHandler 4). */
    var hiddenViewAction: (() -> Unit)? = { sortByMemory = !sortByMemory; reload() }

    /** The web page binding when the dialog shows an update page (UpdateDialogAction reads its title). */
    var webClient: ViewBinding? = null

    private val loader = Executors.newSingleThreadExecutor()
    private val mainHandler = Handler(Looper.getMainLooper())

    init {
        isModal = true
    }

    override fun getDialogWidth(): Int = (ScreenUtils.getScreenWidth() * 0.6f).toInt()

    override fun getDialogHeight(): Int = (ScreenUtils.getScreenHeight() * 0.8f).toInt()

    override fun bindView(binding: TitledListBinding) {
        currentInstance?.takeIf { it !== this }?.dismiss()
        currentInstance = this
        binding.list.adapter = processAdapter
        binding.title.setOnLongClickListener(LongClickHandler(this, 4))
        binding.title.setOnClickListener { reload() }
        // restarting the app frees what the listed processes hold (ActionClickListener 17)
        val column = binding.list.parent as LinearLayout
        FloatDialogViews.button(FloatDialogViews.buttonRow(column), column.context.getString(R.string.restart_app))
            .setOnClickListener(ActionClickListener(this, 17))
        reload()
    }

    override fun dismiss() {
        super.dismiss()
        InstanceClearAction(this, 1).invoke()
    }

    /** Takes a new snapshot and shows it sorted. */
    fun reload() {
        loader.execute {
            val rows = parse(HELPER.readTop())
            mainHandler.post {
                binding?.title?.text = String.format(Locale.ROOT, "%d  %s", rows.size, if (sortByMemory) "MEM" else "CPU")
                processAdapter.items = rows
            }
        }
    }

    /** Parses the rows of [lines] that describe a process and sorts them. */
    fun parse(lines: List<String>): List<ProcessPerformanceData> {
        val parser = ProcessPerformanceParser(
            11, Ref.IntRef(), 0, this, 8, 5, 11, Ref.IntRef(), 7, Ref.IntRef(), Ref.IntRef(), Ref.IntRef()
        )
        val rows = lines.map { it.trim() }
            .filter { it.isNotEmpty() && it[0].isDigit() }
            .mapNotNull { parser.invoke(it) }
        val order = ProcessPidTiebreakComparator(ChainedProcessComparator(ProcessPerformanceComparator(this), this))
        @Suppress("UNCHECKED_CAST")
        return rows.sortedWith(order as Comparator<ProcessPerformanceData>)
    }

    /** The process list: name, CPU share and memory of each row. */
    inner class ProcessAdapter : BaseListAdapter(ArrayList()) {
        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(FloatDialogViews.line(parent)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
            val row = item as ProcessPerformanceData
            (holder.itemView as TextView).text =
                String.format(Locale.ROOT, "%d  %s  %.1f%%  %.1f MB", row.pid, row.name, row.percent, row.sizeMb)
        }
    }

    /** Reads the process table. */
    class DialogHelper {
        fun readTop(): List<String> = try {
            val process = ProcessBuilder("top", "-b", "-n", "1").redirectErrorStream(true).start()
            process.inputStream.bufferedReader().use { it.readLines() }.also { process.waitFor() }
        } catch (e: Exception) {
            emptyList()
        }
    }

    companion object {
        /** The column separator of a `top` row. */
        @JvmField
        val whiteReg: Regex = Regex("\\s+")

        @JvmField
        val HELPER: DialogHelper = DialogHelper()

        /** The monitor now shown. */
        @JvmField
        var currentInstance: FloatDialog? = null

        /** The sort value: memory or CPU share, as [FloatDialog.sortByMemory] says. */
        @JvmStatic
        fun getPrimaryValue(dialog: FloatDialog, data: ProcessPerformanceData): Double =
            if (dialog.sortByMemory) data.sizeMb else data.percent

        /** The tie-break value: the other of the two. */
        @JvmStatic
        fun getSecondaryValue(dialog: FloatDialog, data: ProcessPerformanceData): Double =
            if (dialog.sortByMemory) data.percent else data.sizeMb
    }
}

/** Built in code: the title line and the list. */
private fun buildTitledListBinding(inflater: LayoutInflater): TitledListBinding {
    val (root, column) = FloatDialogViews.panel()
    val title = FloatDialogViews.title(column, "")
    val list = FloatDialogViews.list(column)
    return TitledListBinding(root, title, list)
}
