package com.priroria.desktop.ui.float_dialog

import unnamed.UiUtils
import android.view.View
import app.tasks2.TaskDispatcher
import com.priroria.desktop.App
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.adapter.AppListAdapter
import com.priroria.desktop.data.DesktopAutomationShortcut
import com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card.CardLayoutController
import com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card.ShortcutFlowLauncher
import com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card.TripCardHolder
import com.priroria.desktop.utils.AppContextHolder
import com.priroria.desktop.utils.CoroutineScopeHolder
import com.priroria.desktop.utils.ElectronicParkingTexts
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.SettingBackupDefaults
import com.priroria.desktop.utils.ResourceUtils
import databinding.BinderHolder
import viewbinding.BlurBinding
import bindings.ContextBinding
import databinding.TextBinding
import app.media.control.MediaControlManager

import app.tasks.StringFormatter
/**
 * Shared click listener; [actionId] selects the action run on [target].
 */
class ActionClickListener(val target: Any, val actionId: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionId) {
            0 -> onConfirm(v)
            1 -> onSelectAll(v)
            2 -> (target as FloatIconGridDialog).dismiss()
            3 -> onYesNo(v)
            4 -> (target as TextInputDialog).dismiss()
            5 -> onAppInfo(v)
            6 -> onSelectColor(v)
            7 -> onClear(v)
            8 -> onKeepFilesLast(v)
            9 -> onProtoSelectAll(v)
            10 -> onClearCore(v)
            11 -> onClearHistory(v)
            12 -> onSave(v)
            13 -> onRegionSave(v)
            14 -> (target as OpacityDialog).dismiss()
            15 -> onConfirmAndDismiss(v)
            16 -> onGridsSave(v)
            17 -> onCrash(v)
            18 -> onSwitch(v)
            19 -> onCardSetting(v)
            20 -> onConfirm2(v)
            21 -> onSelect(v)
            22 -> onTimeWallpaperPicker(v)
            23 -> onReset(v)
            24 -> onShare(v)
            25 -> onExport(v)
            26 -> onShortcutExecute(v)
            27 -> onSkip(v)
            28 -> applyAndRefresh(v)
            else -> onToggleLayout(v)
        }
    }

    private fun applyAndRefresh(v: View) {
        if (!KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) return
        val sensor = AppContextHolder.getInstance()
        val context = v.context
        StringFormatter.performClickFeedback(byteArrayOf(), context, sensor, context)
        KvStore.putString(
            StringDecoder.decode(byteArrayOf()),
            StringDecoder.decode(if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf())))
                byteArrayOf() else byteArrayOf())
        )
        (target as TripCardHolder).refreshCard()
    }

    private fun onSelectAll(v: View) {
        val sensor = AppContextHolder.getInstance()
        val context = v.context
        StringFormatter.performClickFeedback(byteArrayOf(), context, sensor, context)
        val adapter = target as AppListAdapter
        val allSelected = adapter.isAllSelected()
        val selected = adapter.selectedPackages
        selected?.clear()
        if (!allSelected && selected != null) {
            selected.addAll(adapter.apps.map { it.activityInfo.packageName }.toSet())
        }
        adapter.notifyDataSetChanged()
        adapter.onSelectionChanged?.invoke()
    }

    private fun onConfirm(v: View) {
        val sensor = AppContextHolder.getInstance()
        val context = v.context
        StringFormatter.performClickFeedback(byteArrayOf(), context, sensor, context)
        (target as DialogController).dismiss()
    }

    private fun onClear(v: View) {
        (target as TextBinding).input.setText("")
    }

    private fun onYesNo(v: View) {
        val sensor = AppContextHolder.getInstance()
        val context = v.context
        StringFormatter.performClickFeedback(byteArrayOf(), context, sensor, context)
        val dialog = target as ModeDialog
        if (dialog.width <= 0 || dialog.height <= 0) {
            UiUtils.runOnAppThread(UiUtils.getLocalizedString(R.string.imm_failed_to_open_a_keyboard))
            return
        }

        KvStore.putString(
            if (dialog.type == 1)
                StringDecoder.decode(byteArrayOf())
            else StringDecoder.decode(byteArrayOf()),
            dialog.width.toString() + "," + dialog.height
        )
        dialog.onConfirmed?.invoke()
        dialog.dismiss()
    }

    private fun onAppInfo(v: View) {
        val sensor = AppContextHolder.getInstance()
        val context = v.context
        StringFormatter.performClickFeedback(byteArrayOf(), context, sensor, context)
        val app = App.getContext()
        val options = ElectronicParkingTexts.items.map {
            app.getString(it.second)
        }
        ElectronicParkingTexts.save(options)
        (target as ListPickerDialog).setItems(options)
        UiUtils.runOnAppThread(UiUtils.getLocalizedString(R.string.phot_from_camera))
    }

    private fun onSelectColor(v: View) {
        val sensor = AppContextHolder.getInstance()
        val context = v.context
        StringFormatter.performClickFeedback(byteArrayOf(), context, sensor, context)
        (target as ColorPickerDialog).dismiss()
    }

    private fun onKeepFilesLast(v: View) {
        val sensor = AppContextHolder.getInstance()
        val context = v.context
        StringFormatter.performClickFeedback(byteArrayOf(), context, sensor, context)
        val app = App.getContext()
        val files = listOf(
            app.getString(R.string.float_item_size),
            app.getString(R.string.float_bg_mode),
            app.getString(R.string.float_opacity),
            app.getString(R.string.float_radius),
        )
        ResourceUtils.saveAll(files[0], files[1], files[2], files[3])
        val binding = target as BinderHolder
        binding.itemSizeText.setText(files[0])
        binding.bgModeText.text = files[1]
        binding.opacityText.text = files[2]
        binding.radiusText.text = files[3]
        UiUtils.runOnAppThread(UiUtils.getLocalizedString(R.string.phot_from_camera))
    }

    private fun onProtoSelectAll(v: View) {
        val sensor = AppContextHolder.getInstance()
        val context = v.context
        StringFormatter.performClickFeedback(byteArrayOf(), context, sensor, context)
        val job = target as TipDialog
        job.helper?.invoke()
        job.dismiss()
    }

    private fun onClearCore(v: View) {
        val sensor = AppContextHolder.getInstance()
        val context = v.context
        StringFormatter.performClickFeedback(byteArrayOf(), context, sensor, context)
        (target as ThemePanel).dismiss()
    }

    private fun onClearHistory(v: View) {
        val sensor = AppContextHolder.getInstance()
        val context = v.context
        StringFormatter.performClickFeedback(byteArrayOf(), context, sensor, context)
        (target as TipDialog).dismiss()
    }

    private fun onSave(v: View) {
        val sensor = AppContextHolder.getInstance()
        val context = v.context
        StringFormatter.performClickFeedback(byteArrayOf(), context, sensor, context)
        val action = target as FloatWidgetDialog
        if (action.width <= 0 || action.height <= 0) {
            UiUtils.runOnAppThread(UiUtils.getLocalizedString(R.string.imm_failed_to_open_a_keyboard))
            return
        }
        action.updateBounds()
        KvStore.putString(
            if (action.type == 1)
                StringDecoder.decode(byteArrayOf())
            else StringDecoder.decode(byteArrayOf()),
            "${action.left},${action.top},${action.width},${action.height}"
        )
        action.onConfirmed?.invoke()
        action.dismiss()
    }

    private fun onRegionSave(v: View) {
        val sensor = AppContextHolder.getInstance()
        val context = v.context
        StringFormatter.performClickFeedback(byteArrayOf(), context, sensor, context)
        val dialog = target as RegionCaptureDialog
        if (dialog.width <= 0 || dialog.height <= 0) {
            UiUtils.runOnAppThread(UiUtils.getLocalizedString(R.string.imm_failed_to_open_a_keyboard))
            return
        }
        dialog.updateBounds()
        KvStore.putString(
            if (dialog.type == 1)
                StringDecoder.decode(byteArrayOf())
            else StringDecoder.decode(byteArrayOf()),
            "${dialog.left},${dialog.top},${dialog.width},${dialog.height}"
        )
        dialog.onConfirmed?.invoke()
        dialog.dismiss()
    }

    private fun onConfirmAndDismiss(v: View) {
        val sensor = AppContextHolder.getInstance()
        val context = v.context
        StringFormatter.performClickFeedback(byteArrayOf(), context, sensor, context)
        val dialog = target as ConfirmDialog
        // Clear the callback before dismissing so it runs only once
        val callback = dialog.onConfirm
        dialog.onConfirm = null
        dialog.dismiss()
        callback?.invoke()
    }

    private fun onGridsSave(v: View) {
        val sensor = AppContextHolder.getInstance()
        val context = v.context
        StringFormatter.performClickFeedback(byteArrayOf(), context, sensor, context)
        val dialog = target as GridSizeDialog
        if (dialog.columns <= 0 || dialog.rows <= 0) {
            UiUtils.runOnAppThread(UiUtils.getLocalizedString(R.string.imm_failed_to_open_a_keyboard))
            return
        }
        if (dialog.horizontalSpacing > 31 || dialog.verticalSpacing > 31) {
            UiUtils.runOnAppThread(UiUtils.getLocalizedString(R.string.imm_failed_to_open_a_keyboard_bg))
            return
        }
        KvStore.putString(
            StringDecoder.decode(byteArrayOf()),
            dialog.columns.toString()
        )
        KvStore.putString(
            StringDecoder.decode(byteArrayOf()),
            dialog.rows.toString()
        )
        KvStore.putString(
            StringDecoder.decode(byteArrayOf()),
            dialog.horizontalSpacing.toString()
        )
        KvStore.putString(
            StringDecoder.decode(byteArrayOf()),
            dialog.verticalSpacing.toString()
        )
        KvStore.putString(
            StringDecoder.decode(byteArrayOf()),
            dialog.horizontalPadding.toString()
        )
        KvStore.putString(
            StringDecoder.decode(byteArrayOf()),
            dialog.verticalPadding.toString()
        )
        dialog.onSaved?.invoke()
        dialog.dismiss()
    }

    private fun onCrash(v: View) {
        val sensor = AppContextHolder.getInstance()
        val context = v.context
        StringFormatter.performClickFeedback(byteArrayOf(), context, sensor, context)
        SettingBackupDefaults.log(
            StringDecoder.decode(byteArrayOf()),
            StringDecoder.decode(byteArrayOf())
        )
        CoroutineScopeHolder.launch(RestartAppCoroutine(null))
    }

    private fun onSwitch(v: View) {
        (target as VariableSheet).dismiss()
    }

    private fun onCardSetting(v: View) {
        (target as SecondaryListDialog).dismiss()
    }

    private fun onConfirm2(v: View) {
        (target as ConfirmDialog2).dismiss()
    }

    private fun onSelect(v: View) {
        (target as TagDialog).dismiss()
    }

    private fun onTimeWallpaperPicker(v: View) {
        (target as TimeWallpaperPickerDialog).dismiss()
    }

    private fun onReset(v: View) {
        TipDialog().showMessage((target as ContextBinding).root.context.getString(R.string.time_wallpaper_reset_hint))
    }

    private fun onShare(v: View) {
        val sensor = AppContextHolder.getInstance()
        val context = v.context
        StringFormatter.performClickFeedback(byteArrayOf(), context, sensor, context)
        (target as ShareDialog).dismiss()
    }

    private fun onExport(v: View) {
        val sensor = AppContextHolder.getInstance()
        val context = v.context
        StringFormatter.performClickFeedback(byteArrayOf(), context, sensor, context)
        val dialog = target as TimeRangeDialog
        dialog.dismiss()
    }

    private fun onShortcutExecute(v: View) {
        val sensor = AppContextHolder.getInstance()
        val context = v.context
        StringFormatter.performClickFeedback(byteArrayOf(), context, sensor, context)
        CoroutineScopeHolder.launch(ShortcutFlowLauncher(target as DesktopAutomationShortcut, v, null))
    }

    private fun onSkip(v: View) {
        val skip = MediaControlManager.updateActivePackage(
            StringDecoder.decode(byteArrayOf())
        )
        if (skip.isEmpty()) {
            UiUtils.runOnAppThread(UiUtils.getLocalizedString(R.string.resource_material_save_line))
            return
        }

        val blurBinding = target as BlurBinding

        UiUtils.animateClick(blurBinding.root, TaskDispatcher(blurBinding, 5, skip))
    }

    private fun onToggleLayout(v: View) {
        val controller = target as CardLayoutController
        controller.closeMenu()
        if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
            KvStore.putString(
                StringDecoder.decode(byteArrayOf()),
                StringDecoder.decode(byteArrayOf())
            )
        } else {
            KvStore.putString(
                StringDecoder.decode(byteArrayOf()),
                StringDecoder.decode(byteArrayOf())
            )
        }
        controller.refresh()
    }
}
