package app.tasks2

import android.view.View
import android.widget.ImageView
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.adapter.AdapterItem
import com.priroria.desktop.adapter.AppAdapter
import com.priroria.desktop.adapter.AppCenterViewHolder
import com.priroria.desktop.adapter.AppConstants
import com.priroria.desktop.adapter.AppFolderTopAdapter
import com.priroria.desktop.adapter.AppSelectAdapter
import com.priroria.desktop.adapter.LinkageViewHolder
import com.priroria.desktop.adapter.WallpaperAdapter
import com.priroria.desktop.data.AppCenterItem
import com.priroria.desktop.data.AppInfoData
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.data.VideoWallpaperConfig
import com.priroria.desktop.ui.float_dialog.OptionDialog2
import com.priroria.desktop.ui.float_dialog.StorageKeyDialog
import com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card.DesktopCardViewHolder2 as DesktopCardHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.setting.SettingHolder
import com.priroria.desktop.utils.AppContextHolder
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.PermissionKeys
import com.priroria.desktop.utils.TaskScheduler
import com.priroria.desktop.utils.ViewUtils
import com.priroria.desktop.utils.linkage.LinkageTaskHelper
import app.tasks.DeferredAction
import app.tasks.StringFormatter
import binding.AppItemHolder
import binding.AppState
import androidx.viewbinding.ViewBinding as BlurItemBinding
import databinding.ItemAppFolderTopBinding as CardDataSource
import binding.EditHolder
import databinding.FloatDialogBinding as FloatDialog
import app.tasks2.ShortcutLaunch as ChargingWrapper
import databinding.ShortcutItemBinding
import binding.ToggleItemBinding
import org.greenrobot.eventbus.EventBus
import unnamed.UiUtils

class ClickHandler(
    val owner: Any,
    val mode: Int,
    val item: Any,
    val holder: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                // class-init marker of the caller: EnergyWrapper.VIEW_TYPE
                val dialog = owner as FloatDialog
                val text = StringDecoder.decode(byteArrayOf())
                UiUtils.animateClick(
                    button = dialog.root,
                    wrapper = ChargingWrapper(
                        binding = item as ShortcutItemBinding,
                        data = holder as AppInfoData,
                        mode = 0
                    )
                )
            }

            1 -> {
                val config = AppContextHolder.getInstance()
                StringFormatter.applyFeedback(byteArrayOf(), v.context, config, v.context)

                val adapter = owner as AppAdapter
                val dto = item as AppCenterItem
                adapter.onPackageClick(dto.packageName)

                val itemHolder = holder as AppItemHolder
                ViewUtils.loadAppIcon(itemHolder.icon, dto.packageName)
            }

            2 -> {
                AppSelectAdapter.VIEW_TYPE
                val config = AppContextHolder.getInstance()
                StringFormatter.applyFeedback(byteArrayOf(), v.context, config, v.context)

                val adapter = owner as AppSelectAdapter
                val selected = adapter.selectedPackages
                val pkg = item as String

                // Toggle the package in the selection
                val removed = selected.remove(pkg)
                val updated = adapter.selectedPackages

                if (!removed) {
                    selected.add(pkg)
                }

                val state = adapter.filterState
                state.javaClass
                val stateSet = state.selectedPackages
                stateSet.clear()
                stateSet.addAll(updated)

                val selectHolder = holder as AppSelectAdapter.SelectHolder
                val pos = selectHolder.bindingAdapterPosition
                adapter.notifyItemChanged(pos)
            }

            3 -> {
                val adapter = owner as AppFolderTopAdapter

                if (adapter.needsRefresh) {
                    return
                }

                val source = adapter.popup
                source?.hide()

                val config = AppContextHolder.getInstance()
                StringFormatter.applyFeedback(byteArrayOf(), v.context, config, v.context)

                val permission = PermissionKeys.DEFERRED_LOAD
                val workspace = KvStore.isEnabled(permission)
                val viewHolder = item as CardDataSource
                val target = holder as String

                if (workspace) {
                    val message = StringDecoder.decode(byteArrayOf())
                    val tag = StringDecoder.decode(byteArrayOf())
                    val event = EventBusData(message, tag)

                    EventBus.getDefault().post(event)

                    val action = DeferredAction(viewHolder, 17, target)
                    TaskScheduler.runDelayed(action, 100L)
                } else {
                    val list = viewHolder.icon
                    ViewUtils.loadAppIcon(list, target)
                }
            }

            4 -> {
                val constants = owner as AppConstants
                constants.onItemClick?.let { callback ->
                    val viewHolder = holder as AppCenterViewHolder
                    val itemObj = item as AdapterItem
                    val pos = viewHolder.bindingAdapterPosition
                    callback.invoke(itemObj, pos)
                }
            }

            5 -> {
                val constants = owner as AppConstants
                constants.onRuleClick?.let { callback ->
                    val viewHolder = holder as LinkageViewHolder
                    val dto = item as LinkageTaskHelper.RuleDTO
                    val pos = viewHolder.bindingAdapterPosition
                    callback.invoke(dto, pos)
                }
            }

            6 -> {
                WallpaperAdapter.Companion
                val config = AppContextHolder.getInstance()
                StringFormatter.applyFeedback(byteArrayOf(), v.context, config, v.context)

                val store = owner as VideoWallpaperConfig
                val selected = store.select
                val value = if (selected == null || selected != 1) 1 else 0
                store.select = value

                val binding = item as ToggleItemBinding
                binding.toggle.isChecked = !binding.toggle.isChecked

                val adapter = holder as WallpaperAdapter
                adapter.onSelectChanged?.invoke()
            }

            7 -> {
                OptionDialog2.DIALOG_TYPE
                val config = AppContextHolder.getInstance()
                StringFormatter.applyFeedback(byteArrayOf(), v.context, config, v.context)

                val editHolder = owner as EditHolder
                val text = editHolder.input.text.toString()

                if (text.isNotEmpty()) {
                    val input = editHolder.input
                    val value = input.text.toString()
                    val save = item as Function1<String, Unit>
                    save.invoke(value)

                    StringDecoder.decode(byteArrayOf())
                    UiUtils.hideKeyboard(input)

                    val dialog = holder as OptionDialog2
                    dialog.javaClass
                    dialog.close()
                } else {
                    val message = UiUtils.getLocalizedString(2131887068)
                    UiUtils.runOnAppThread(message)
                }
            }

            8 -> {
                StorageKeyDialog.DIALOG_TYPE
                val config = AppContextHolder.getInstance()
                StringFormatter.applyFeedback(byteArrayOf(), v.context, config, v.context)

                val dialog = owner as StorageKeyDialog
                val key = dialog.option.storageKey
                val value = item as String

                KvStore.putString(key, value)

                val stateBinding = holder as AppState
                stateBinding.input.setText(value)
                stateBinding.input.setSelection(value.length)

                dialog.dismiss()

                val message = UiUtils.getLocalizedString(2131886289)
                UiUtils.runOnAppThread(message)
            }

            9 -> {
                // class-init marker of the caller: DesktopCardHolder.VIEW_TYPE
                val source = owner as BlurItemBinding

                UiUtils.animateClick(
                    button = source.root,
                    wrapper = ChargingWrapper(
                        binding = item as ShortcutItemBinding,
                        data = holder as AppInfoData,
                        mode = 1
                    )
                )
            }

            else -> {
                SettingHolder.VIEW_TYPE
                val config = AppContextHolder.getInstance()
                StringFormatter.applyFeedback(byteArrayOf(), v.context, config, v.context)

                val view = item as ImageView
                val path = holder as String
                val settings = owner as SettingHolder
                settings.bindImage(view, path)
            }
        }
    }
}
