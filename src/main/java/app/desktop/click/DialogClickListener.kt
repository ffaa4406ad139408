package app.desktop.click

import android.os.Build
import android.view.View
import android.widget.LinearLayout

import binding.CardBinding
import binding.FestivalEditBinding
import binding.FourFieldInputBinding
import databinding.NavItemBinding
import binding.PairInputBinding
import databinding.TextInputDialogBinding as SingleInputBinding
import binding.TextSaveBinding
import databinding.TimeWheelBinding as TimeRangeBinding
import binding.TwoFieldInputBinding

import callback.CardCallback

import com.priroria.desktop.StringDecoder
import com.priroria.desktop.ui.float_dialog.ButtonDialogFragment.ItemAdapter as ButtonAdapter
import com.priroria.desktop.adapter.CardAdapter
import com.priroria.desktop.adapter.CardGridAdapter
import com.priroria.desktop.adapter.CardListAdapter
import app.adapter.TreeAdapter as ExpandableAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder as ExpandableViewHolder
import com.priroria.desktop.adapter.AppListAdapter as FloatingWindowState
import com.priroria.desktop.adapter.SingleSelectAdapter
import com.priroria.desktop.adapter.VipRechargeAdapter
import com.priroria.desktop.data.AppInfoData
import com.priroria.desktop.data.DesktopAutomationShortcut
import com.priroria.desktop.data.DesktopCardItemData
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.data.LogFormatter
import com.priroria.desktop.ui.floatview.bar.view_holder.CustomBarViewHolder
import com.priroria.desktop.data.TraditionalFestivalConfig
import com.priroria.desktop.data.VipRechargeListBean
import com.priroria.desktop.data.task.OperatorName2Value
import com.priroria.desktop.service.CarAccessibilityService
import com.priroria.desktop.service.SuspensionBallService
import com.priroria.desktop.ui.float_dialog.ActionDialog
import com.priroria.desktop.ui.float_dialog.ButtonDialogClicks
import com.priroria.desktop.ui.float_dialog.ButtonDialogFragment
import com.priroria.desktop.ui.float_dialog.ReloadAction as FestivalDialogCallback
import com.priroria.desktop.ui.float_dialog.FestivalDialogHelper
import com.priroria.desktop.ui.float_dialog.FestivalEditDialog
import com.priroria.desktop.ui.float_dialog.SettingsDialog as FestivalListDialog
import com.priroria.desktop.ui.float_dialog.FileBrowserDialog as FileListDialog
import com.priroria.desktop.ui.float_dialog.FloatDialogClickListener
import com.priroria.desktop.ui.float_dialog.FloatIconGridDialog
import com.priroria.desktop.ui.float_dialog.FloatMenuHost
import com.priroria.desktop.ui.float_dialog.BaseFloatDialog
import com.priroria.desktop.ui.float_dialog.AppSelectDialog as FloatingDraggableWindow
import com.priroria.desktop.ui.float_dialog.FourFieldInputDialog
import com.priroria.desktop.ui.float_dialog.ListPickerDialog
import com.priroria.desktop.ui.float_dialog.OperatorPickerDialog
import com.priroria.desktop.ui.float_dialog.OptionToggleDialog
import com.priroria.desktop.ui.float_dialog.ShareDialog
import com.priroria.desktop.ui.float_dialog.ShortcutDialog
import com.priroria.desktop.ui.float_dialog.StorageKeyDialog
import com.priroria.desktop.ui.float_dialog.StorageValueDialog
import com.priroria.desktop.ui.float_dialog.TextInputDialog
import com.priroria.desktop.ui.float_dialog.TextSaveDialog
import com.priroria.desktop.ui.float_dialog.TimeRangeDialog
import com.priroria.desktop.ui.float_dialog.ValueListDialog
import com.priroria.desktop.ui.floatview.bar.view_holder.CustomBarViewHolder.Companion as NavHolderActions
import com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card.DesktopCardViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavItemViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavRetryRunnable
import com.priroria.desktop.utils.AlternateLauncher
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.AppContextHolder
import com.priroria.desktop.utils.AppLauncher
import com.priroria.desktop.utils.ElectronicParkingTexts as InputPairStore
import com.priroria.desktop.utils.PermissionKeys as KeyConstants
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.RadarAlertOverlay
import com.priroria.desktop.utils.ResourceUtils
import com.priroria.desktop.utils.ThemeHelper as ScheduleManager
import com.priroria.desktop.utils.SettingBackupDefaults
import com.priroria.desktop.utils.SpecialDateReminderRepository
import com.priroria.desktop.utils.ValueItem
import com.priroria.desktop.utils.user.UserInfoHelper as UserLoginHelper
import com.priroria.desktop.utils.IconEntry

import model.ActionItem

import app.tasks.StringFormatter
import picker.DigitFormatter

import recycler.EmptyStateHelper
import recycler.ExpandHelper

import unnamed.UiUtils as ViewUtils

import window.SuspensionWindowFactory

import java.io.File
import org.greenrobot.eventbus.EventBus

/**
 * 统一的弹窗/视图点击分发器，使用 when 根据类型处理点击逻辑
 */
class DialogClickListener(
    val host: Any?,
    val actionType: Int,
    val data: Any? = null
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (actionType) {
            0 -> handleCustomBarItemClick(v)
            1 -> handleSingleSelect(v)
            2 -> handleCardAdapterClick(v)
            3 -> handleCardListAdapterClick(v)
            4 -> handleCardGridAdapterClick(v)
            5 -> handleExpandToggle(v)
            6 -> handleVipRechargeSelect(v)  // VIP充值列表选择
            7 -> handleFloatServiceBind(v)   // 浮窗服务绑定点击
            8 -> handleMultiOptionToggle(v)  // 多选Option Dialog点击
            9 -> handleTextSave(v)
            10 -> handleSelectionConfirm(v)  // 选择确定按钮点击
            11 -> handleValueItemClick(v)
            12 -> handleFileItemClick(v)
            13 -> handleShortcutToggle(v)
            14 -> handleListPickerItemClick(v)
            15 -> handlePairInputSave(v)
            16 -> handleFourFieldSave(v)
            17 -> handleStorageValueSave(v)
            18 -> handleIconGridItemClick(v)
            19 -> handleActionItemClick(v)
            20 -> ButtonDialogClicks.handle(host as ButtonAdapter, data as ButtonDialogFragment, v)
            21 -> handleTwoFieldSubmit(v)
            22 -> handleSingleFieldSubmit(v)
            23 -> bindTimeConfigDialog(v)
            24 -> handleMenuAction(v)
            25 -> handleOperatorSelect(v)
            26 -> handleTimeConfigSubmit(v)
            27 -> handleTimeRangeConfirm(v)
            28 -> handleCardBlurClick(v)
            else -> handleDefaultNavbar(v)
        }
    }

    /** type=0 - 自定义栏条目点击：编辑模式下删除，否则启动应用 */
    private fun handleCustomBarItemClick(v: View) {
        AppContextHolder.getInstance().attach(v.context)
        val holder = host as CustomBarViewHolder<*>
        if (AppConfig.isEditMode) {
            val tag = StringDecoder.decode(byteArrayOf())
            val position = holder.bindingAdapterPosition
            val item = holder.item
            SettingBackupDefaults.log(
                tag,
                LogFormatter.format(position, "delete index=", "--sortId=", item?.sortId, "OnClick")
            )
            EventBus.getDefault().post(EventBusData(StringDecoder.decode(byteArrayOf()), holder.item))
        } else {
            val appInfo = data as AppInfoData?
            if (Build.VERSION.SDK_INT > 29) {
                if (appInfo != null) {
                    com.priroria.desktop.utils.ViewUtils.launchApp(v, appInfo.packageName ?: "")
                } else {
                    ViewUtils.runOnAppThread(ViewUtils.getLocalizedString(2131887071))
                }
            } else if (holder.mode == 1) {
                if (appInfo != null) {
                    com.priroria.desktop.utils.ViewUtils.launchApp(v, appInfo.packageName ?: "")
                } else {
                    ViewUtils.runOnAppThread(ViewUtils.getLocalizedString(2131887071))
                }
            }
        }
    }

    /** type=1 - 单选列表选中 */
    private fun handleSingleSelect(v: View) {
        AppContextHolder.getInstance().attach(v.context)
        val value = data as String
        val adapter = host as SingleSelectAdapter
        val selected = adapter.selected
        selected.clear()
        selected.add(value)
        adapter.notifyDataSetChanged()
        adapter.onSelect?.invoke(value)
    }

    /** type=2 - 桌面卡片点击 */
    private fun handleCardAdapterClick(v: View) {
        AppContextHolder.getInstance().attach(v.context)
        val key = (data as DesktopCardItemData).key
        (host as CardAdapter).onCardClick(v, key)
    }

    /** type=3 - 桌面卡片点击 */
    private fun handleCardListAdapterClick(v: View) {
        AppContextHolder.getInstance().attach(v.context)
        val key = (data as DesktopCardItemData).key
        (host as CardListAdapter).onCardClick(v, key)
    }

    /** type=4 - 桌面卡片点击 */
    private fun handleCardGridAdapterClick(v: View) {
        AppContextHolder.getInstance().attach(v.context)
        val key = (data as DesktopCardItemData).key
        (host as CardGridAdapter).onCardClick(v, key)
    }

    /** type=5 - 可展开列表：已展开则折叠并移除子项，否则展开 */
    private fun handleExpandToggle(v: View) {
        val holder = host as ExpandableViewHolder
        AppContextHolder.getInstance().attach(holder.itemView.context)
        val position = holder.bindingAdapterPosition
        val adapter = data as ExpandableAdapter
        val node = adapter.items.getOrNull(position) ?: return
        if (!adapter.isExpanded(node)) {
            ExpandHelper.expandAt(adapter, position)
            return
        }
        if (position < 0) {
            return
        }
        val parent = adapter.items.getOrNull(position) ?: return
        val children = adapter.getChildren(parent)
        if (children == null || children.isEmpty()) {
            return
        }
        adapter.collapseNode(parent)
        val lastChild = children.last()
        // 找到最后一个可见子项在列表中的位置
        val lastIndex = if (adapter.isExpanded(lastChild)) {
            val target = adapter.lastVisibleNode(lastChild)
            adapter.items.indexOfFirst { it === target }
        } else {
            adapter.items.indexOfFirst { it === lastChild }
        }
        if (lastIndex > -1 && lastIndex > position) {
            adapter.onChildrenCollapsed(children)
            adapter.notifyItemChanged(position, null)
            val range = IntRange(position + 1, lastIndex)
            if (!range.isEmpty()) {
                val first = range.first
                var last = range.last
                if (first >= adapter.items.size) {
                    throw IndexOutOfBoundsException(
                        "Range first position: " + first + " - last position: " + last +
                            ". size:" + adapter.items.size
                    )
                }
                if (last >= adapter.items.size) {
                    last = adapter.items.size - 1
                }
                val differ = adapter.differ
                if (differ == null) {
                    for (i in last downTo first) {
                        adapter.mutableItems.removeAt(i)
                    }
                    adapter.notifyItemRangeRemoved(first, last - first + 1)
                    EmptyStateHelper.update(adapter)
                } else {
                    val list = differ.currentList.toMutableList()
                    for (i in last downTo first) {
                        list.removeAt(i)
                    }
                    differ.submitList(list)
                }
            }
        }
    }

    /** type=6 - VIP充值列表选择 (VipRechargeAdapter) */
    private fun handleVipRechargeSelect(v: View) {
        val adapter = host as VipRechargeAdapter
        val list = adapter.items as List<VipRechargeListBean>
        val it = list.iterator()
        while (it.hasNext()) {
            val bean = it.next()
            bean.isSelect = false
        }
        val item = data as VipRechargeListBean
        item.isSelect = !item.isSelect
        adapter.notifyDataSetChanged()
    }

    /** type=7 - 浮窗服务绑定点击 */
    private fun handleFloatServiceBind(v: View) {
        val service = data as SuspensionBallService
        val dialog = host as SuspensionWindowFactory
        dialog.hide()
        service.showBall()
    }

    /** type=8 - 多选Option Dialog点击：切换当前选项并保存 */
    private fun handleMultiOptionToggle(v: View) {
        AppContextHolder.getInstance().attach(v.context)
        val dialog = host as OptionToggleDialog
        val onConfirm = dialog.onConfirm
        if (onConfirm != null) {
            onConfirm.invoke()
            dialog.dismiss()
            return
        }
        val list = data as ArrayList<String?>
        if (list.contains(dialog.option)) {
            list.remove(dialog.option)
        } else {
            val option = dialog.option
            if (option != null) {
                list.add(option)
            }
        }
        if (list.isNotEmpty()) {
            KvStore.putString(
                StringDecoder.decode(byteArrayOf()),
                list.joinToString(StringDecoder.decode(byteArrayOf()))
            )
        } else {
            KvStore.putString(StringDecoder.decode(byteArrayOf()), "")
        }
        EventBus.getDefault().post(EventBusData(StringDecoder.decode(byteArrayOf()), ""))
        dialog.dismiss()
    }

    /** type=9 - 保存单个文本输入 */
    private fun handleTextSave(v: View) {
        AppContextHolder.getInstance().attach(v.context)
        val text = (host as TextSaveBinding).input.text.toString().trim()
        KvStore.putString(StringDecoder.decode(byteArrayOf()), text)
        ViewUtils.runOnAppThread(ViewUtils.getLocalizedString(2131887234))
        (data as TextSaveDialog).close()
    }

    /** type=10 - 选择确定按钮点击：按模式保存选择结果 */
    private fun handleSelectionConfirm(v: View) {
        AppContextHolder.getInstance().attach(v.context)
        val dialog = host as FloatingDraggableWindow
        val listener = data as FloatingWindowState
        val selectedItems = listener.selectedItems
        val selectedList =
            selectedItems ?: ArrayList()

        when (dialog.mode) {
            99 -> {
                if (selectedList.size == 1) {
                    val db = listener.selectedResolveInfo
                    if (db != null) {
                        dialog.onAppSelected?.invoke(db)
                    }
                }
            }
            1 -> {
                if (selectedList.size == 1) {
                    KvStore.putString(
                        StringDecoder.decode(byteArrayOf()),
                        selectedList[0] as String
                    )
                } else {
                    KvStore.putString(StringDecoder.decode(byteArrayOf()), "")
                }
                EventBus.getDefault().post(EventBusData(StringDecoder.decode(byteArrayOf()), ""))
            }
            2 -> {
                if (selectedList.size == 1) {
                    KvStore.putString(
                        StringDecoder.decode(byteArrayOf()),
                        selectedList[0] as String
                    )
                } else {
                    KvStore.putString(StringDecoder.decode(byteArrayOf()), "")
                }
                EventBus.getDefault().post(EventBusData(StringDecoder.decode(byteArrayOf()), ""))
            }
            3 -> {
                if (selectedList.isNotEmpty()) {
                    KvStore.putString(
                        StringDecoder.decode(byteArrayOf()),
                        selectedList.joinToString(StringDecoder.decode(byteArrayOf()))
                    )
                } else {
                    KvStore.putString(StringDecoder.decode(byteArrayOf()), "")
                }
                EventBus.getDefault().post(EventBusData(StringDecoder.decode(byteArrayOf()), ""))
            }
            4 -> {
                if (selectedList.isNotEmpty()) {
                    KvStore.putString(
                        StringDecoder.decode(byteArrayOf()),
                        selectedList.joinToString(StringDecoder.decode(byteArrayOf()))
                    )
                } else {
                    KvStore.putString(StringDecoder.decode(byteArrayOf()), "")
                }
                SettingBackupDefaults.reloadPrimaryList()
            }
            5 -> {
                if (selectedList.isNotEmpty()) {
                    KvStore.putString(
                        StringDecoder.decode(byteArrayOf()),
                        selectedList.joinToString(StringDecoder.decode(byteArrayOf()))
                    )
                } else {
                    KvStore.putString(StringDecoder.decode(byteArrayOf()), "")
                }
                SettingBackupDefaults.reloadSecondaryList()
            }
            6 -> {
                if (selectedList.size == 1) {
                    KvStore.putString(
                        StringDecoder.decode(byteArrayOf()),
                        selectedList[0] as String
                    )
                } else {
                    KvStore.putString(StringDecoder.decode(byteArrayOf()), "")
                }
            }
            7 -> {
                if (selectedList.size == 1) {
                    KvStore.putString(
                        StringDecoder.decode(byteArrayOf()),
                        selectedList[0] as String
                    )
                } else {
                    KvStore.putString(StringDecoder.decode(byteArrayOf()), "")
                }
            }
            8 -> {
                if (selectedList.size == 1) {
                    KvStore.putString(
                        StringDecoder.decode(byteArrayOf()),
                        selectedList[0] as String
                    )
                } else {
                    KvStore.putString(StringDecoder.decode(byteArrayOf()), "")
                }
            }
            9 -> {
                KvStore.putString(
                    StringDecoder.decode(byteArrayOf()),
                    selectedList.joinToString(StringDecoder.decode(byteArrayOf()))
                )
                SettingBackupDefaults.reloadLyricsList()
                CarAccessibilityService.instance?.let {
                    // 歌词重新获取
                    it.updateGlobalLyricsVisibilityForForegroundApp()
                }
            }
        }
        dialog.close()
        dialog.close()
        dialog.onDismissed?.invoke()
    }

    /** type=11 - 数值列表条目点击 */
    private fun handleValueItemClick(v: View) {
        (host as ValueListDialog.ItemAdapter).onItemClick.invoke(data as ValueItem)
    }

    /** type=12 - 文件列表条目点击 */
    private fun handleFileItemClick(v: View) {
        (host as FileListDialog.FileAdapter).onFileClick.invoke(data as File)
    }

    /** type=13 - 快捷方式选中/取消，最多选 4 个 */
    private fun handleShortcutToggle(v: View) {
        val dialog = host as ShortcutDialog
        val shortcut = data as DesktopAutomationShortcut
        val selectedIds = dialog.selectedIds
        if (selectedIds.contains(shortcut.id)) {
            selectedIds.remove(shortcut.id)
        } else {
            if (selectedIds.size >= 4) {
                ViewUtils.runOnAppThread(ViewUtils.getLocalizedString(2131886350))
                return
            }
            selectedIds.add(shortcut.id)
        }
        dialog.renderShortcuts()
    }

    /** type=14 - ListPickerDialog 选项点击 */
    private fun handleListPickerItemClick(v: View) {
        (host as ListPickerDialog.ItemAdapter).onItemClick.invoke((data as ListPickerDialog.Item).value)
    }

    /** type=15 - 保存两个输入框的内容 */
    private fun handlePairInputSave(v: View) {
        AppContextHolder.getInstance().attach(v.context)
        val binding = host as PairInputBinding
        InputPairStore.save(
            listOf(
                binding.firstInput.text.toString().trim(),
                binding.secondInput.text.toString().trim()
            )
        )
        ViewUtils.runOnAppThread(ViewUtils.getLocalizedString(2131887234))
        (data as ShareDialog).close()
    }

    /** type=16 - 保存四个输入框的内容 */
    private fun handleFourFieldSave(v: View) {
        AppContextHolder.getInstance().attach(v.context)
        val binding = host as FourFieldInputBinding
        val list = listOf(
            binding.firstInput.text.toString().trim(),
            binding.secondInput.text.toString().trim(),
            binding.thirdInput.text.toString().trim(),
            binding.fourthInput.text.toString().trim()
        )
        ResourceUtils.saveAll(list[0], list[1], list[2], list[3])
        ViewUtils.runOnAppThread(ViewUtils.getLocalizedString(2131887234))
        (data as FourFieldInputDialog).close()
    }

    /** type=17 - 按设置项的 StorageKey 保存输入 */
    private fun handleStorageValueSave(v: View) {
        AppContextHolder.getInstance().attach(v.context)
        val text = (host as TextSaveBinding).input.text.toString().trim()
        val dialog = data as StorageValueDialog
        KvStore.putString(dialog.setting.storageKey, text)
        dialog.refresh()
        ViewUtils.runOnAppThread(ViewUtils.getLocalizedString(2131887234))
        dialog.close()
    }

    /** type=18 - 图标网格条目点击 */
    private fun handleIconGridItemClick(v: View) {
        (host as FloatIconGridDialog.IconAdapter).onItemClick.invoke(data as IconEntry)
    }

    /** type=19 - 动作列表条目点击 */
    private fun handleActionItemClick(v: View) {
        (host as ActionDialog.ItemAdapter).onItemClick.invoke((data as ActionItem).action)
    }

    /** type=21 - 双字段提交 */
    private fun handleTwoFieldSubmit(v: View) {
        AppContextHolder.getInstance().attach(v.context)
        val binding = host as TwoFieldInputBinding
        if (binding.editText1.getText().toString().length == 0 ||
            binding.editText2.getText().toString().length == 0
        ) {
            ViewUtils.runOnAppThread(ViewUtils.getLocalizedString(2131887067))
            return
        }
        val dialog = data as StorageKeyDialog
        val key = dialog.mode
        val hasInput1 = binding.editText1
        val hasInput2 = binding.editText2
        when (key) {
            1 -> {
                KvStore.putString(
                    StringDecoder.decode(byteArrayOf()),
                    hasInput1.getText().toString()
                )
                KvStore.putString(
                    StringDecoder.decode(byteArrayOf()),
                    hasInput2.getText().toString()
                )
            }
            2 -> {
                KvStore.putString(
                    StringDecoder.decode(byteArrayOf()),
                    hasInput1.getText().toString()
                )
                KvStore.putString(
                    StringDecoder.decode(byteArrayOf()),
                    hasInput2.getText().toString()
                )
            }
            3 -> {
                KvStore.putString(
                    StringDecoder.decode(byteArrayOf()),
                    hasInput1.getText().toString()
                )
                KvStore.putString(
                    StringDecoder.decode(byteArrayOf()),
                    hasInput2.getText().toString()
                )
            }
            4 -> {
                KvStore.putString(
                    StringDecoder.decode(byteArrayOf()),
                    hasInput1.getText().toString()
                )
                KvStore.putString(
                    StringDecoder.decode(byteArrayOf()),
                    hasInput2.getText().toString()
                )
            }
        }
        EventBus.getDefault().post(EventBusData(StringDecoder.decode(byteArrayOf()), ""))
        ViewUtils.hideKeyboard(hasInput1)
        ViewUtils.hideKeyboard(hasInput2)
        dialog.onSaved?.invoke()
        dialog.close()
    }

    /** type=22 - 单字段提交 (FloatDialog 设置项) */
    private fun handleSingleFieldSubmit(v: View) {
        AppContextHolder.getInstance().attach(v.context)
        val binding = host as SingleInputBinding
        val inputText = binding.editText.getText().toString()
        if (inputText.length == 0) {
            ViewUtils.runOnAppThread(ViewUtils.getLocalizedString(2131887068))
            return
        }
        val dialog = data as TextInputDialog
        when (dialog.mode) {
            15 -> {
                val n = inputText.toLongOrNull()
                if (n != null && n > 0) {
                    KvStore.putString(
                        StringDecoder.decode(byteArrayOf()), n.toString()
                    )
                } else {
                    ViewUtils.runOnAppThread(
                        ViewUtils.getLocalizedString(2131886412)
                    )
                    return
                }
            }
            16 -> {
                val n = inputText.toLongOrNull()
                if (n != null && n >= 3) {
                    KvStore.putString(
                        StringDecoder.decode(byteArrayOf()), n.toString()
                    )
                } else {
                    ViewUtils.runOnAppThread(
                        ViewUtils.getLocalizedString(2131887418)
                    )
                    return
                }
            }
            17 -> {
                val n = inputText.toIntOrNull()
                if (n != null && n >= 2 && n <= 30) {
                    KvStore.putString(
                        StringDecoder.decode(byteArrayOf()), n.toString()
                    )
                } else {
                    ViewUtils.runOnAppThread(
                        ViewUtils.getLocalizedString(2131887098)
                    )
                    return
                }
            }
            6 -> {
                KvStore.putString(
                    StringDecoder.decode(byteArrayOf()), inputText
                )
                RadarAlertOverlay.configValue =
                    StringFormatter.decodeInt(byteArrayOf())
            }
            11 -> {
                val n = inputText.toIntOrNull() ?: run { ViewUtils.runOnAppThread(ViewUtils.getLocalizedString(2131886973)); return }
                if (n > 0 && n > 90) {
                    ViewUtils.runOnAppThread(
                        ViewUtils.getLocalizedString(2131886973)
                    )
                    return
                }
                KvStore.putString(
                    StringDecoder.decode(byteArrayOf()), inputText
                )
            }
            12 -> {
                val n = inputText.toIntOrNull() ?: run { ViewUtils.runOnAppThread(ViewUtils.getLocalizedString(2131886973)); return }
                if (n > 0 && n > 90) {
                    ViewUtils.runOnAppThread(
                        ViewUtils.getLocalizedString(2131886973)
                    )
                    return
                }
                KvStore.putString(
                    StringDecoder.decode(byteArrayOf()), inputText
                )
            }
            7 -> {
                val n = inputText.toIntOrNull() ?: run { ViewUtils.runOnAppThread(ViewUtils.getLocalizedString(2131886523)); return }
                if (n <= 0) {
                    ViewUtils.runOnAppThread(
                        ViewUtils.getLocalizedString(2131886523)
                    )
                    return
                }
                if (n > 60) {
                    ViewUtils.runOnAppThread(
                        ViewUtils.getLocalizedString(2131886524)
                    )
                    return
                }
                KvStore.putString(
                    StringDecoder.decode(byteArrayOf()), inputText
                )
            }
            4 -> {
                KvStore.putString(
                    StringDecoder.decode(byteArrayOf()), inputText
                )
                EventBus.getDefault().post(
                    EventBusData(
                        StringDecoder.decode(byteArrayOf()), inputText
                    )
                )
            }
            2 -> {
                KvStore.putString(StringDecoder.decode(byteArrayOf()), inputText)
            }
            3 -> {
                KvStore.putString(
                    StringDecoder.decode(byteArrayOf()), inputText
                )
            }
            5 -> {
                KvStore.putString(
                    StringDecoder.decode(byteArrayOf()), inputText
                )
            }
            1 -> {
                KvStore.putString(StringDecoder.decode(byteArrayOf()), inputText)
                EventBus.getDefault().post(
                    EventBusData(StringDecoder.decode(byteArrayOf()), inputText)
                )
            }
            9 -> {
                val n = inputText.toIntOrNull() ?: run { ViewUtils.runOnAppThread(ViewUtils.getLocalizedString(2131886346)); return }
                if (n > 0) {
                    if (n < 5) {
                        ViewUtils.runOnAppThread(
                            ViewUtils.getLocalizedString(2131886346)
                        )
                        return
                    }
                }
                KvStore.putString(
                    StringDecoder.decode(byteArrayOf()), inputText
                )
            }
            10 -> {
                val n = inputText.toIntOrNull() ?: run { ViewUtils.runOnAppThread(ViewUtils.getLocalizedString(2131886346)); return }
                if (n > 0) {
                    if (n < 5) {
                        ViewUtils.runOnAppThread(
                            ViewUtils.getLocalizedString(2131886346)
                        )
                        return
                    }
                }
                KvStore.putString(
                    StringDecoder.decode(byteArrayOf()), inputText
                )
            }
            8 -> {
                val n = inputText.toIntOrNull() ?: run { ViewUtils.runOnAppThread(ViewUtils.getLocalizedString(2131887412)); return }
                if (n > 0) {
                    if (n < 5) {
                        ViewUtils.runOnAppThread(
                            ViewUtils.getLocalizedString(2131887412)
                        )
                        return
                    }
                }
                KvStore.putString(
                    StringDecoder.decode(byteArrayOf()), inputText
                )
            }
            55 -> {
                KvStore.putString(StringDecoder.decode(byteArrayOf()), inputText)
            }
        }
        ViewUtils.hideKeyboard(binding.editText)
        dialog.onSaved?.invoke()
        dialog.dismiss()
    }

    /** type=23 - 打开节日提醒的时间配置弹窗 */
    private fun bindTimeConfigDialog(v: View) {
        AppContextHolder.getInstance().attach(v.context)
        val listDialog = data as FestivalListDialog
        val callback = FestivalDialogCallback(listDialog, 2)
        val festival = host as TraditionalFestivalConfig
        val editDialog = FestivalEditDialog(festival, callback)
        if (editDialog.isShowing) {
            return
        }
        editDialog.focusable = true
        editDialog.cancelable = true
        editDialog.dimEnabled = true
        FestivalDialogHelper.show(editDialog)
        val binding = editDialog.binding as FestivalEditBinding? ?: return
        val carInfo = AppConfig.carInfo
        binding.panel.setBackgroundResource(if (carInfo.isUiMode) 2131230948 else 2131230949)
        val config = editDialog.config
        val title = binding.title
        title.text = FestivalDialogHelper.festivalName(config.code)
        ViewUtils.applyTextStyle(title)
        FestivalDialogHelper.applyTheme(binding)
        binding.firstExtra.visibility = View.GONE
        binding.secondExtra.visibility = View.GONE
        binding.thirdExtra.visibility = View.GONE
        val timeContainer = binding.timeContainer
        val params = timeContainer.layoutParams as LinearLayout.LayoutParams
        params.weight = 1.0f
        params.width = 0
        timeContainer.layoutParams = params
        binding.divider.visibility = View.GONE
        binding.extraButton.visibility = View.GONE
        val context = binding.root.context
        val code = config.code
        val festivalName = when (code) {
            StringDecoder.decode(byteArrayOf()) -> ViewUtils.getLocalizedString(2131886494)
            StringDecoder.decode(byteArrayOf()) -> ViewUtils.getLocalizedString(2131886500)
            StringDecoder.decode(byteArrayOf()) -> ViewUtils.getLocalizedString(2131886498)
            StringDecoder.decode(byteArrayOf()) -> ViewUtils.getLocalizedString(2131886496)
            StringDecoder.decode(byteArrayOf()) -> ViewUtils.getLocalizedString(2131886508)
            StringDecoder.decode(byteArrayOf()) -> ViewUtils.getLocalizedString(2131886506)
            StringDecoder.decode(byteArrayOf()) -> ViewUtils.getLocalizedString(2131886502)
            StringDecoder.decode(byteArrayOf()) -> ViewUtils.getLocalizedString(2131886504)
            StringDecoder.decode(byteArrayOf()) -> ViewUtils.getLocalizedString(2131886492)
            else -> FestivalDialogHelper.festivalName(code)
        }
        val hint = context.getString(2131887520, festivalName)
        val messageInput = binding.messageInput
        messageInput.hint = hint
        messageInput.setText(config.customMessage)
        ViewUtils.applyInputStyle(messageInput)
        ViewUtils.applyInputBehavior(messageInput)
        messageInput.setBackgroundResource(if (carInfo.isUiMode) 2131230902 else 2131230903)
        FestivalDialogHelper.setTime(binding, config.hour, config.minute)
        FestivalDialogHelper.setupPicker(DigitFormatter(2), binding.hourPicker)
        FestivalDialogHelper.setupPicker(DigitFormatter(2), binding.minutePicker)
        binding.closeButton.setOnClickListener { editDialog.close() }
        binding.saveButton.setOnClickListener(DialogClickListener(editDialog, 26, binding))
    }

    /** type=24 - 执行菜单动作，弹窗仍显示时将其关闭 */
    private fun handleMenuAction(v: View) {
        (host as () -> Unit).invoke()
        val dialog = data as BaseFloatDialog<*>
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    /** type=25 - OperatorPickerDialog 运算符选择 */
    private fun handleOperatorSelect(v: View) {
        val value = host as OperatorName2Value?
        if (value != null) {
            (data as OperatorPickerDialog.OperatorAdapter).onOperatorClick?.invoke(value)
        }
    }

    /** type=26 - 节日提醒时间配置提交；时间改动后清除上次触发记录 */
    private fun handleTimeConfigSubmit(v: View) {
        AppContextHolder.getInstance().attach(v.context)
        val dialog = host as FestivalEditDialog
        val config = dialog.config
        val binding = data as FestivalEditBinding
        val timeChanged = !(config.hour == binding.hourPicker.currentItemPosition &&
            config.minute == binding.minutePicker.currentItemPosition)
        val hour = binding.hourPicker.currentItemPosition
        val minute = binding.minutePicker.currentItemPosition
        val message = binding.messageInput.text.toString().trim()
        val lastTriggered = if (timeChanged) null else config.lastTriggeredInstance
        SpecialDateReminderRepository.save(
            dialog.config.copy(
                hour = hour,
                minute = minute,
                customMessage = message,
                lastTriggeredInstance = lastTriggered
            )
        )
        ViewUtils.runOnAppThread(ViewUtils.getLocalizedString(2131887304))
        dialog.onSaved.invoke()
        dialog.close()
    }

    /** type=27 - 时间范围确认：开始时间必须早于结束时间 */
    private fun handleTimeRangeConfirm(v: View) {
        AppContextHolder.getInstance().attach(v.context)
        val binding = data as TimeRangeBinding
        val start = TimeRangeDialog.formatTime(
            binding.startHour.currentItemPosition,
            binding.startMinute.currentItemPosition
        )
        val dialog = host as TimeRangeDialog
        val end = TimeRangeDialog.formatTime(
            binding.endHour.currentItemPosition,
            binding.endMinute.currentItemPosition
        )
        if (start == end) {
            ViewUtils.runOnAppThread(ViewUtils.getLocalizedString(2131887560))
            return
        }
        val startMinutes = binding.startHour.currentItemPosition * 60 + binding.startMinute.currentItemPosition
        val endMinutes = binding.endHour.currentItemPosition * 60 + binding.endMinute.currentItemPosition
        if (startMinutes >= endMinutes) {
            ViewUtils.runOnAppThread(ViewUtils.getLocalizedString(2131887559))
            return
        }
        KvStore.putString(StringDecoder.decode(byteArrayOf()), start)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), end)
        dialog.onSaved?.invoke()
        ScheduleManager.getInstance().reschedule()
        dialog.close()
    }

    /** type=28 - 桌面卡片模糊背景点击 */
    private fun handleCardBlurClick(v: View) {
        val blurView = (host as CardBinding).root
        val holder = data as DesktopCardViewHolder
        ViewUtils.animateBlur(blurView, CardCallback(holder, 16))
    }

    /** 默认 - 导航栏条目点击：编辑模式下删除，否则执行对应动作 */
    private fun handleDefaultNavbar(v: View) {
        AppContextHolder.getInstance().attach(v.context)
        val holder = host as NavItemViewHolder
        if (AppConfig.isEditMode) {
            SettingBackupDefaults.log(
                StringDecoder.decode(byteArrayOf()),
                "delete OnClick index=" + holder.bindingAdapterPosition
            )
            holder.delete()
        } else {
            try {
                EventBus.getDefault().post(
                    EventBusData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
                )
                val loggedIn = UserLoginHelper.isLoggedIn()
                val param = data as NavItemBinding
                if (loggedIn) {
                    if (KvStore.getBoolean(StringDecoder.decode(byteArrayOf())))
                        NavHolderActions.openPanel(holder)
                    else if (StringDecoder.decode(byteArrayOf()) ==
                        SettingBackupDefaults.deviceMode
                    ) {
                        AlternateLauncher.launch()
                    } else if (KvStore.getBoolean(KeyConstants.navKey)) {
                        EventBus.getDefault().post(
                            EventBusData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
                        )
                        param.root.postDelayed(NavRetryRunnable(param, 0), 100L)
                    } else {
                        AppLauncher.openDefault(param.root)
                    }
                } else {
                    if (StringDecoder.decode(byteArrayOf()) == SettingBackupDefaults.deviceMode) {
                        AlternateLauncher.launch()
                    } else if (KvStore.getBoolean(KeyConstants.navKey)) {
                        EventBus.getDefault().post(
                            EventBusData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
                        )
                        param.root.postDelayed(NavRetryRunnable(param, 1), 100L)
                    } else {
                        AppLauncher.openDefault(param.root)
                    }
                }
            } catch (ignored: Exception) {
            }
        }
    }
}
