package com.priroria.desktop.ui.float_dialog

import android.content.res.Configuration
import android.graphics.Color

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager

import com.priroria.desktop.App
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.AVMCameraData
import com.priroria.desktop.data.ControlCenterTopSettingItemData
import com.priroria.desktop.data.DesktopAutomationShortcutStore
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card.DesktopCardViewHolder as CommandCardHolder
import com.priroria.desktop.ui.float_dialog.ActionFloatDialog as ControlBarClickListener
import com.priroria.desktop.ui.floatview.bar.view_holder.CustomBarViewHolder
import com.priroria.desktop.ui.fragment.TabCatalog
import com.priroria.desktop.utils.AppConfig as CarInfoStore
import com.priroria.desktop.utils.CoroutineScopeHolder as CoroutineHelper
import com.priroria.desktop.utils.LaunchUtil
import com.priroria.desktop.utils.SettingBackupDefaults
import com.priroria.desktop.utils.KvStore as PrefsUtil

import controlcenter.ControlCenterSettings
import databinding.AppItemDialogBinding
import databinding.ButtonDialogFragmentBinding
import databinding.CardActivityBinding
import databinding.CardLaunchBinding
import databinding.ColorPickerDialogBinding
import databinding.FloatMenuBinding
import databinding.FloatMenuHostBinding
import databinding.LoginNavBinding
import binding.FooterBinding
import databinding.OpacityDialogBinding
import databinding.ShortcutDialogBinding
import org.greenrobot.eventbus.EventBus
import app.click.ActionClickListener as IndexedClickListener
import app.dock.CallbackAdapter
import unnamed.UiUtils as ViewStyles

class FloatDialogTask : Runnable {

    @JvmField
    val taskId: Int
    @JvmField
    val target: Any

    // Always runs the button dialog setup step.
    constructor(dialog: ButtonDialogFragment, marker: LazyValueSupplier?) {
        this.taskId = 8
        this.target = dialog
    }

    constructor(target: Any, taskId: Int) {
        this.taskId = taskId
        this.target = target
    }

    // Runs the setup step selected by taskId on the target.
    override fun run() {
        when (taskId) {
            0 -> {
                (target as FloatMenuDialog2).binding as FloatMenuBinding?
            }
            1 -> {
                val dl = target as ShortcutDialog
                val b = dl.binding!! as ShortcutDialogBinding
                val layoutRes = if (CarInfoStore.carInfo.isUiMode()) 2131230951 else 2131230950
                b.background.setBackgroundResource(layoutRes)
                ViewStyles.styleTitle(b.title)
                b.shortcutGrid.columnCount = 3
                dl.selectedIds.clear()
                dl.selectedIds.addAll(DesktopAutomationShortcutStore.loadSelectedIds())
                dl.renderShortcuts()
                b.addButton.setOnClickListener(ShortcutDialogClickListener(dl, 0))
                b.manageButton.setOnClickListener(ShortcutDialogClickListener(dl, 1))
                b.captureButton.setOnClickListener(ShortcutDialogClickListener(dl, 2))
            }
            2 -> {
                val dl = target as LandscapeFloatDialog
                dl.setupViews()
            }
            3 -> {
                val dl = target as PortraitFloatDialog
                dl.setupViews()
            }
            4 -> {
                val dl = target as ColorPickerDialog
                val b = dl.binding as ColorPickerDialogBinding?
                if (b != null) {
                    b.closeButton.setOnClickListener(ActionClickListener(dl, 6))
                    b.actionButton.setOnClickListener(IndexedClickListener(7))
                    val context = App.context
                    b.recyclerView.layoutManager = LinearLayoutManager(context)
                    b.recyclerView.isNestedScrollingEnabled = false
                    b.recyclerView.setHasFixedSize(true)
                    b.recyclerView.adapter = dl.adapterLazy.value
                    b.refreshLayout.setOnRefreshListener(CallbackAdapter(dl, 9))
                }
                dl.loadData()
            }
            5 -> {
                val dl = target as AppItemHolder
                val closeBtn = (dl.binding as AppItemDialogBinding?)?.root
                closeBtn?.setOnClickListener(DialogDismissClickListener(dl, 1))
                val binding = dl.binding as AppItemDialogBinding?
                if (binding != null) {
                    App.context
                    val carInfo = CarInfoStore.carInfo
                    val layoutRes = if (carInfo.isUiMode()) 2131230951 else 2131230950
                    binding.background.setBackgroundResource(layoutRes)
                    val textColor = if (carInfo.isUiMode()) {
                        val colorStr = StringDecoder.decode(byteArrayOf())
                        try {
                            Color.parseColor(colorStr)
                        } catch (e: Exception) {
                            SettingBackupDefaults.v(StringDecoder.decode(byteArrayOf()), "color=$colorStr Exception =$e ")
                            Color.parseColor(StringDecoder.decode(byteArrayOf()))
                        }
                    } else {
                        val colorStr = StringDecoder.decode(byteArrayOf())
                        try {
                            Color.parseColor(colorStr)
                        } catch (e: Exception) {
                            SettingBackupDefaults.v(StringDecoder.decode(byteArrayOf()), "color=$colorStr Exception =$e ")
                            Color.parseColor(StringDecoder.decode(byteArrayOf()))
                        }
                    }
                    binding.titleText.setTextColor(textColor)
                    val b = dl.binding as AppItemDialogBinding?
                    if (b != null) {
                        val context = App.context
                        b.recyclerView.layoutManager = LinearLayoutManager(context)
                        b.recyclerView.isNestedScrollingEnabled = false
                        b.recyclerView.setHasFixedSize(true)
                        b.recyclerView.adapter = dl.itemAdapter()
                        dl.itemAdapter().setChildClickAction(2131361953, AppItemDialogAction(dl, 0))
                        dl.itemAdapter().setChildClickAction(2131361946, AppItemIndexedAction(1))
                        dl.itemAdapter().setChildClickAction(2131361938, AppItemIndexedAction(0))
                    }
                    // pulling the list down asks again for the installed apps (as RefreshRunnable does)
                    binding.refreshLayout.setOnRefreshListener { App.forwardRequest(App.companion, 6002, 0) }
                }
                EventBus.getDefault().post(EventBusData(StringDecoder.decode(byteArrayOf()), AVMCameraData().apply { setOperationType(0) }))
            }
            6 -> {
                val dl = target as OpacityDialog
                val isUiMode = CarInfoStore.carInfo.isUiMode()
                val b = dl.binding!! as OpacityDialogBinding
                val layoutRes = if (isUiMode) 2131230951 else 2131230950
                b.background.setBackgroundResource(layoutRes)
                ViewStyles.styleTitle((dl.binding!! as OpacityDialogBinding).title)
                (dl.binding!! as OpacityDialogBinding).actionIcon.imageTintList = android.content.res.ColorStateList.valueOf(if (isUiMode) android.graphics.Color.BLACK else android.graphics.Color.WHITE)
                (dl.binding!! as OpacityDialogBinding).actionIcon.setOnClickListener(ActionClickListener(dl, 14))
                val app = ControlCenterSettings.loadOrder()
                val hidden = ControlCenterSettings.loadHiddenKeys()
                val orderMap = ControlCenterSettings.supportedKeys
                val sorted = (app + orderMap).distinct().filter { it in orderMap }
                val items = sorted.map { key ->
                    val name = when (key) {
                        StringDecoder.decode(byteArrayOf()) -> StringDecoder.decode(byteArrayOf())
                        StringDecoder.decode(byteArrayOf()) -> StringDecoder.decode(byteArrayOf())
                        StringDecoder.decode(byteArrayOf()) -> StringDecoder.decode(byteArrayOf())
                        StringDecoder.decode(byteArrayOf()) -> StringDecoder.decode(byteArrayOf())
                        StringDecoder.decode(byteArrayOf()) -> StringDecoder.decode(byteArrayOf())
                        StringDecoder.decode(byteArrayOf()) -> StringDecoder.decode(byteArrayOf())
                        StringDecoder.decode(byteArrayOf()) -> StringDecoder.decode(byteArrayOf())
                        StringDecoder.decode(byteArrayOf()) -> StringDecoder.decode(byteArrayOf())
                        StringDecoder.decode(byteArrayOf()) -> StringDecoder.decode(byteArrayOf())
                        StringDecoder.decode(byteArrayOf()) -> StringDecoder.decode(byteArrayOf())
                        StringDecoder.decode(byteArrayOf()) -> StringDecoder.decode(byteArrayOf())
                        StringDecoder.decode(byteArrayOf()) -> StringDecoder.decode(byteArrayOf())
                        StringDecoder.decode(byteArrayOf()) -> StringDecoder.decode(byteArrayOf())
                        StringDecoder.decode(byteArrayOf()) -> StringDecoder.decode(byteArrayOf())
                        StringDecoder.decode(byteArrayOf()) -> StringDecoder.decode(byteArrayOf())
                        StringDecoder.decode(byteArrayOf()) -> StringDecoder.decode(byteArrayOf())
                        StringDecoder.decode(byteArrayOf()) -> StringDecoder.decode(byteArrayOf())
                        StringDecoder.decode(byteArrayOf()) -> StringDecoder.decode(byteArrayOf())
                        else -> key
                    }
                    ControlCenterTopSettingItemData(key, name, key !in hidden)
                }
                val allItems = items.toMutableList()
                val allIds = allItems.filter { it.isVisible }.map { it.key }
                ControlCenterSettings.save(app, hidden, allIds)
                val adapter = dl.itemAdapter
                adapter.items = allItems
                val isLandscape = (dl.binding!! as OpacityDialogBinding).root.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                val spanCount = if (isLandscape) 4 else 3
                (dl.binding!! as OpacityDialogBinding).recyclerView.layoutManager = GridLayoutManager((dl.binding!! as OpacityDialogBinding).root.context, spanCount)
                (dl.binding!! as OpacityDialogBinding).recyclerView.adapter = adapter
                (dl.binding!! as OpacityDialogBinding).recyclerView.itemAnimator = null
            }
            7 -> {
                val dl = target as FloatMenuHost
                val b = dl.binding as FloatMenuHostBinding?
                if (b != null) {
                    val layoutRes = if (CarInfoStore.carInfo.isUiMode()) 2131230951 else 2131230950
                    b.background.setBackgroundResource(layoutRes)
                    ViewStyles.styleTitle(b.title)
                    ViewStyles.styleSubtitle(b.subtitle)
                    val existing = TabCatalog.filterTabs(false)
                    var defaultKey: String? = PrefsUtil.getString(StringDecoder.decode(byteArrayOf()))
                    if (existing.none { it.id == defaultKey }) defaultKey = null
                    if (defaultKey == null) defaultKey = existing.first().id
                    dl.items.clear()
                    dl.items.addAll(existing.map { FloatMenuHost.ModuleItem(it.id, ViewStyles.resolveText(it.titleRes), it.id == defaultKey, it.isAvailable()) })
                    if (dl.items.none { it.selected && it.enabled }) { dl.items.forEach { it.selected = false }; dl.items.firstOrNull { it.enabled }?.selected = true }
                    dl.itemAdapter.notifyDataSetChanged()
                    b.recyclerView.layoutManager = LinearLayoutManager(b.root.context)
                    b.recyclerView.adapter = dl.itemAdapter
                    b.recyclerView.itemAnimator = null
                    dl.touchHelper?.attachToRecyclerView(null)
                    val helper = ItemTouchHelper(FloatMenuHost.DragCallback(dl.itemAdapter))
                    helper.attachToRecyclerView(b.recyclerView)
                    dl.touchHelper = helper
                    b.confirmButton.setOnClickListener(FloatMenuClickListener(dl, 1))
                    b.cancelButton.setOnClickListener(FloatMenuClickListener(dl, 0))
                }
            }
            8 -> {
                val dl = target as ButtonDialogFragment
                val b = dl.binding as ButtonDialogFragmentBinding?
                if (b != null) {
                    b.closeButton.setOnClickListener(DialogButtonClickListener(dl, 0))
                    val layoutRes = if (CarInfoStore.carInfo.isUiMode()) 2131230948 else 2131230949
                    b.background.setBackgroundResource(layoutRes)
                    b.recyclerView.layoutManager = GridLayoutManager(App.context, 3)
                    CoroutineHelper.launch(ButtonItemsLoadTask(b, dl, null))
                    b.actionButton.setOnClickListener(DialogButtonClickListener(dl, 1))
                }
            }
            9 -> {
                val callback = target as (String) -> Unit
                callback(StringDecoder.decode(byteArrayOf()))
            }
            10 -> {
                (target as DownloadProgressDialog).updateProgressView()
            }
            11 -> {
                // hides the player's controller (the dialog's own hide action)
                (target as FloatVideoDialog).mHideControllerAction.run()
            }
            12 -> LaunchUtil.launchDefault((target as CardLaunchBinding).root)
            14 -> {
                target as CommandCardHolder
                App.postCommand(200159, 1800)
                App.sendCommand(200163, 9000, "")
            }
            15 -> (target as ControlBarClickListener).handleClick()
            16 -> {
                LaunchUtil.launchActivity((target as CardActivityBinding).button, StringDecoder.decode(byteArrayOf()))
            }
            17 -> (target as CustomBarViewHolder<*>).refreshUi()
            18 -> (target as CustomBarViewHolder<*>).refreshUi()
            19 -> (target as CustomBarViewHolder<*>).refreshUi()
            20 -> (target as CustomBarViewHolder<*>).refreshUi()
            21 -> (target as CustomBarViewHolder<*>).refreshUi()
            22 -> LaunchUtil.launchPackage((target as LoginNavBinding).container, PrefsUtil.getString(StringDecoder.decode(byteArrayOf())))
            23 -> (target as CustomBarViewHolder<*>).refreshUi()
            24 -> (target as CustomBarViewHolder<*>).refreshUi()
            25 -> (target as CustomBarViewHolder<*>).refreshUi()
            26 -> LaunchUtil.launchPackage((target as FooterBinding).container, PrefsUtil.getString(StringDecoder.decode(byteArrayOf())))
            27 -> (target as CustomBarViewHolder<*>).refreshUi()
            28 -> (target as CustomBarViewHolder<*>).refreshUi()
            else -> (target as CustomBarViewHolder<*>).refreshUi()
        }
    }
}
