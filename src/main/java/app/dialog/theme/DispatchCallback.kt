package app.dialog.theme

import android.os.Looper
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import app.tasks.StringFormatter
import databinding.ChargeCardBinding
import binding.DesktopCardBinding
import binding.ListItemBinding
import databinding.LyricsBinding
import binding.TaskNameItemBinding as OperatorItemBinding
import databinding.SettingItemBinding
import binding.TaskInputItemBinding as TaskItemBinding
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.adapter.AdapterItem
import com.priroria.desktop.adapter.LinkageViewHolder
import com.priroria.desktop.adapter.TaskAdapter
import com.priroria.desktop.data.DesktopCardItemData
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.data.LogFormatter
import com.priroria.desktop.logic.viewmodle.UserViewModel
import com.priroria.desktop.room.ChargeRecord
import com.priroria.desktop.room.CustomVariables
import com.priroria.desktop.room.TripRecord
import com.priroria.desktop.service.instrument.InstrumentLyricsRenderer
import com.priroria.desktop.ui.activity.CallbackDispatcher
import com.priroria.desktop.ui.float_dialog.ActionCallbacks
import com.priroria.desktop.ui.float_dialog.ActionClickListener
import com.priroria.desktop.ui.float_dialog.ActionDialog
import com.priroria.desktop.ui.float_dialog.CheckToggleTask
import com.priroria.desktop.ui.float_dialog.CheckedTask
import com.priroria.desktop.ui.float_dialog.ClearableInputDialog
import com.priroria.desktop.ui.float_dialog.ConfirmDialog2
import com.priroria.desktop.ui.float_dialog.FloatMenuHost
import com.priroria.desktop.ui.float_dialog.ListSelectionHolder
import com.priroria.desktop.ui.float_dialog.RuleEditDialog
import com.priroria.desktop.ui.float_dialog.TaskOpenStateUpdate
import com.priroria.desktop.ui.float_dialog.SecondaryListDialog
import com.priroria.desktop.ui.float_dialog.SettingListBinder
import com.priroria.desktop.ui.float_dialog.VariableSheet
import com.priroria.desktop.ui.fragment.ListFragment2
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.AppContextHolder
import com.priroria.desktop.utils.CoroutineScopeHolder
import com.priroria.desktop.utils.FileShareHelper
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.StringChecker
import com.priroria.desktop.utils.TaskScheduler
import com.priroria.desktop.utils.UpdateDialogCallback
import com.priroria.desktop.utils.linkage.LinkageTaskHelper
import com.priroria.desktop.utils.music.MusicTracker
import androidx.sqlite.db.SupportSQLiteDatabase
import org.greenrobot.eventbus.EventBus
import gesture.LyricsUpdateTask
import operation.InputOperationHandler
import operation.OperatorOperationHandler
import icon.IconPostRunnable
import unnamed.UiUtils
import java.io.File

class DispatchCallback(
    @JvmField val owner: Any?,
    @JvmField val branch: Int,
    @JvmField val arg: Any?
) : (Any?) -> (Any?) {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        when (branch) {
            0 -> { val p1 = o as String
                return File((owner as DirectoryHolder).directory, (arg as String) + "." + p1)
            }
            2 -> { val p1 = o as Boolean
                val holder = AppContextHolder.getInstance()
                val context = (owner as ChargeCardBinding).root.context
                StringFormatter.track(byteArrayOf(), context, holder, context)
                val p2 = arg as DesktopCardItemData
                p2.state = p1
                KvStore.putString(p2.key, if (p1) StringDecoder.decode(byteArrayOf()) else StringDecoder.decode(byteArrayOf()))
                EventBus.getDefault().post(EventBusData(StringDecoder.decode(byteArrayOf()), ""))
                return Unit
            }
            3 -> { val p1 = o as Boolean
                val holder = AppContextHolder.getInstance()
                val context = (owner as SettingItemBinding).contentView.context
                StringFormatter.track(byteArrayOf(), context, holder, context)
                KvStore.putString((arg as DesktopCardItemData).key, if (p1) StringDecoder.decode(byteArrayOf()) else StringDecoder.decode(byteArrayOf()))
                EventBus.getDefault().post(EventBusData(StringDecoder.decode(byteArrayOf()), ""))
                return Unit
            }
            4 -> { val p1 = o as Boolean
                val holder = AppContextHolder.getInstance()
                val context = (owner as LinkageViewHolder).binding.contentView.context
                StringFormatter.track(byteArrayOf(), context, holder, context)
                (arg as LinkageTaskHelper.RuleDTO).open = p1
                CoroutineScopeHolder.launchScoped(TaskOpenStateUpdate(arg, null))
                    .invokeOnCompletion { LinkageTaskHelper.getInstance().reloadRules() }
                return Unit
            }
            10 -> {
                val p1 = o as MusicTracker.ProgressSnapshot
                val timeMs = p1.lyricsPositionMs
                (owner as InstrumentLyricsRenderer).timeOffset = timeMs
                val lyricsView = (arg as LyricsBinding).lyricsView
                val task = LyricsUpdateTask(lyricsView, timeMs, 0)
                // run at once on the main thread, otherwise hand over to the view
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    task.run()
                } else {
                    lyricsView.post(task)
                }
                return Unit
            }
            11 -> { val p1 = o as ConfirmDialog2.Result
                val p2 = owner as AdapterItem
                when (p1.which) {
                    2 -> {
                        p2.checked = false
                        CoroutineScopeHolder.launchScoped(CheckToggleTask(p2, null))
                    }
                    3 -> {
                        p2.checked = true
                        CoroutineScopeHolder.launchScoped(CheckedTask(p2, null))
                    }
                    4 -> {
                        var shareContent = StringDecoder.decode(byteArrayOf())
                        for (item in (arg as RuleEditDialog).getListAdapter().items) {
                            if (item is AdapterItem) {
                                if (item.id == p2.id) {
                                    shareContent = UiUtils.stringify(item.data)
                                }
                            }
                        }
                        val name = p2.name
                        UserViewModel().putShareTask(name, shareContent, name, p2.id, CallbackDispatcher(20))
                    }
                }
                return Unit
            }
            12 -> {
                val stringData = o as String
                val valid = StringChecker.check(stringData)
                val p3 = owner as ActionCallbacks
                val selected = (arg as TaskAdapter).selectedItems
                val positionStr = selected.firstOrNull() as String?
                if (positionStr != null) {
                    // the paired mode loses its selection when it held the same value
                    val pair = when (p3.mode) {
                        1 -> Pair(2, StringDecoder.decode(byteArrayOf()))
                        2 -> Pair(1, StringDecoder.decode(byteArrayOf()))
                        6 -> Pair(7, StringDecoder.decode(byteArrayOf()))
                        7 -> Pair(6, StringDecoder.decode(byteArrayOf()))
                        else -> null
                    }
                    if (pair != null) {
                        if (KvStore.getString(pair.second) == positionStr) {
                            KvStore.putString(pair.second, "")
                            p3.onCleared?.invoke(pair.first)
                        }
                    }
                }
                when (p3.mode) {
                    1 -> {
                        if (selected.size == 1) KvStore.putString(StringDecoder.decode(byteArrayOf()), selected[0] as String)
                        else KvStore.putString(StringDecoder.decode(byteArrayOf()), "")
                        p3.onSelected?.invoke(valid)
                    }
                    2 -> {
                        if (selected.size == 1) KvStore.putString(StringDecoder.decode(byteArrayOf()), selected[0] as String)
                        else KvStore.putString(StringDecoder.decode(byteArrayOf()), "")
                        p3.onSelected?.invoke(valid)
                    }
                    3 -> {
                        if (selected.size == 1) KvStore.putString(StringDecoder.decode(byteArrayOf()), selected[0] as String)
                        else KvStore.putString(StringDecoder.decode(byteArrayOf()), "")
                        p3.onSelected?.invoke(valid)
                    }
                    4 -> {
                        if (selected.size == 1) KvStore.putString(StringDecoder.decode(byteArrayOf()), selected[0] as String)
                        else KvStore.putString(StringDecoder.decode(byteArrayOf()), "")
                        p3.onSelected?.invoke(valid)
                    }
                    5 -> {
                        KvStore.putString(StringDecoder.decode(byteArrayOf()), selected.firstOrNull() as String? ?: "")
                        (ClearableInputDialog.instanceRef?.get() as ClearableInputDialog?)?.update()
                        p3.onSelected?.invoke(false)
                        UiUtils.showToast(UiUtils.getString(2131886359))
                    }
                    6 -> {
                        KvStore.putString(StringDecoder.decode(byteArrayOf()), selected.firstOrNull() as String? ?: "")
                        p3.onSelected?.invoke(valid)
                    }
                    7 -> {
                        KvStore.putString(StringDecoder.decode(byteArrayOf()), selected.firstOrNull() as String? ?: "")
                        p3.onSelected?.invoke(valid)
                    }
                }
                if (p3.autoDismiss) p3.dismiss()
                return Unit
            }
            13 -> { val boolean = o as Boolean
                (owner as FloatMenuHost.ItemViewHolder).onCheckedChange.invoke((arg as FloatMenuHost.ModuleItem).key, boolean)
                return Unit
            }
            14 -> { (owner as ActionDialog.Holder).checked = o as Boolean
                (arg as ActionDialog.Entry).onChanged.invoke()
                return Unit
            }
            15 -> { val dataList = o as List<Any?>
                val page = owner as VariableSheet
                (page.binding as DesktopCardBinding?)?.let { p2_2 ->
                    p2_2.actionButton.setOnClickListener(ActionClickListener(page, 18))
                    val carInfo = AppConfig.carInfo
                    p2_2.container.setBackgroundResource(if (carInfo.isUiMode) 2131230951 else 2131230950)
                    p2_2.panel.setBackgroundResource(if (carInfo.isUiMode) 2131230945 else 2131230941)
                    val recyclerView = p2_2.recyclerView
                    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                    recyclerView.adapter = page.adapterLazy.value
                    page.adapterLazy.value.binder = SettingListBinder(dataList, page, arg as (Any?) -> Any?, 6)
                    page.adapterLazy.value.bindView(dataList)
                }
                return Unit
            }
            16 -> { val dataList = o as List<Any?>
                val page = owner as SecondaryListDialog
                (page.binding as ListItemBinding?)?.let { p2 ->
                    p2.actionButton.setOnClickListener(ActionClickListener(page, 19))
                    val carInfo = AppConfig.carInfo
                    p2.container.setBackgroundResource(if (carInfo.isUiMode) 2131230951 else 2131230950)
                    p2.panel.setBackgroundResource(if (carInfo.isUiMode) 2131230945 else 2131230941)
                    val recyclerView = p2.recyclerView
                    recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
                    recyclerView.adapter = page.adapterLazy.value
                    page.adapterLazy.value.binder = SettingListBinder(dataList, 8, page, arg as ListSelectionHolder)
                    page.adapterLazy.value.bindView(dataList)
                }
                return Unit
            }
            17 -> { val it = o as String
                val number = LogFormatter.parseNumber(byteArrayOf(), it, it)
                if (number != null) (owner as (Any?) -> Any?).invoke(number)
                (arg as ListFragment2).listAdapter?.notifyDataSetChanged()
                return Unit
            }
            18 -> { val i = o as Int
                TaskScheduler.scheduler.execute(IconPostRunnable(i, 7, arg as UpdateDialogCallback))
                UiUtils.logDebug("\u4e0b\u8f7d\u8fdb\u5ea6\u8fdb\u7a0b" + Thread.currentThread().name)
                (owner as FileShareHelper).enabled = true
                return Unit
            }
            19 -> { val cWTaskString = o as String
                UiUtils.logTagged(cWTaskString, StringDecoder.decode(byteArrayOf()))
                TaskScheduler.scheduler.execute(SurfaceTask(owner as UpdateDialogCallback, 13, cWTaskString, arg as FileShareHelper))
                return Unit
            }
            20 -> { val input = o as String
                val handler = owner as InputOperationHandler
                handler.operationData?.editInputString = input
                val valueText = (arg as TaskItemBinding).valueText
                val text = if (TextUtils.isEmpty(handler.operationData?.editInputString)) StringDecoder.decode(byteArrayOf()) else handler.operationData?.editInputString
                valueText.text = text.toString()
                return Unit
            }
            else -> {
                (owner as OperatorItemBinding).valueText.text = (arg as OperatorOperationHandler).operationData?.name2Value?.find { p0 -> p0?.isDefault == true }?.name
                return Unit
            }
        }
    }
}
