package app.desktop.click

import android.os.Build
import android.text.method.PasswordTransformationMethod
import android.view.View

import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.adapter.AppFolderTopAdapter
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.data.LogFormatter
import com.priroria.desktop.ui.floatview.bar.view_holder.CustomBarViewHolder
import com.priroria.desktop.ui.float_dialog.ActionFloatDialog
import com.priroria.desktop.ui.float_dialog.AppFolderDialog
import com.priroria.desktop.ui.float_dialog.ClipboardDialog
import com.priroria.desktop.ui.float_dialog.EventFloatDialog
import com.priroria.desktop.ui.float_dialog.NoticeDialog
import com.priroria.desktop.ui.float_dialog.WindowListDialog
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.AppContextHolder
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.SettingBackupDefaults
import com.priroria.desktop.utils.PermissionKeys
import com.priroria.desktop.utils.ViewUtils

import binding.ClipEditBinding
import z3.MusicWidgetBinding
import databinding.SettingItemBinding
import dialog.ActionDialog
import com.priroria.desktop.ui.float_dialog.TextInputDialog as EditTextHolder
import input.InputPanel
import input.PasswordInputView
import org.greenrobot.eventbus.EventBus
import com.priroria.desktop.utils.KvStore as MediaControlManager
import app.tasks2.PipVehicleInfoView
import app.tasks2.TaskDispatcher
import selection.SelectableView
import share.CopyPage
import share.SharePage
import app.dialog.theme.DispatchRunnable
import unnamed.UiUtils

// One listener class for many views; the action id picks the behaviour for the given holder.
class ClickListener(@JvmField val holder: Any, @JvmField val action: Int) : View.OnClickListener {

    constructor(dialog: ClipboardDialog, binding: ClipEditBinding) : this(binding, 25)

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                AppContextHolder.getInstance().performClickFeedback(view.context)
                val editMode = AppConfig.isEditMode
                val holder1 = holder as SettingsPanelItemHolder
                if (editMode) {
                    SettingBackupDefaults.writeLog(
                        StringDecoder.decode(byteArrayOf()),
                        LogFormatter.format(holder1.bindingAdapterPosition, "delete index=", "--sortId=", holder1.item?.sortId, "OnClick")
                    )
                    EventBus.getDefault().post(EventBusData(StringDecoder.decode(byteArrayOf()), holder1.item))
                } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    UiUtils.openPanel()
                } else if (holder1.itemType == 1) {
                    UiUtils.openPanel()
                }
            }
            1 -> {
                AppContextHolder.getInstance().performClickFeedback(view.context)
                if (AppConfig.isEditMode) {
                    val tag = StringDecoder.decode(byteArrayOf())
                    val holder1 = holder as CustomBarViewHolder<*>
                    SettingBackupDefaults.writeLog(
                        tag,
                        LogFormatter.format(holder1.bindingAdapterPosition, "delete index=", "--sortId=", holder1.item?.sortId, "OnClick")
                    )
                    EventBus.getDefault().post(EventBusData(StringDecoder.decode(byteArrayOf()), holder1.item))
                }
            }
            2 -> {
                AppContextHolder.getInstance().performClickFeedback(view.context)
                if (AppConfig.isEditMode) {
                    val tag = StringDecoder.decode(byteArrayOf())
                    val holder1 = holder as CustomBarViewHolder<*>
                    SettingBackupDefaults.writeLog(
                        tag,
                        LogFormatter.format(holder1.bindingAdapterPosition, "delete index=", "--sortId=", holder1.item?.sortId, "OnClick")
                    )
                    EventBus.getDefault().post(EventBusData(StringDecoder.decode(byteArrayOf()), holder1.item))
                }
            }
            3 -> {
                AppContextHolder.getInstance().performClickFeedback(view.context)
                if (AppConfig.isEditMode) {
                    val tag = StringDecoder.decode(byteArrayOf())
                    val holder1 = holder as CustomBarViewHolder<*>
                    SettingBackupDefaults.writeLog(
                        tag,
                        LogFormatter.format(holder1.bindingAdapterPosition, "delete index=", "--sortId=", holder1.item?.sortId, "OnClick")
                    )
                    EventBus.getDefault().post(EventBusData(StringDecoder.decode(byteArrayOf()), holder1.item))
                }
            }
            4 -> {
                AppContextHolder.getInstance().performClickFeedback(view.context)
                if (AppConfig.isEditMode) {
                    val tag = StringDecoder.decode(byteArrayOf())
                    val holder1 = holder as CustomBarViewHolder<*>
                    SettingBackupDefaults.writeLog(
                        tag,
                        LogFormatter.format(holder1.bindingAdapterPosition, "delete index=", "--sortId=", holder1.item?.sortId, "OnClick")
                    )
                    EventBus.getDefault().post(EventBusData(StringDecoder.decode(byteArrayOf()), holder1.item))
                }
            }
            5 -> {
                AppContextHolder.getInstance().performClickFeedback(view.context)
                if (AppConfig.isEditMode) {
                    val tag = StringDecoder.decode(byteArrayOf())
                    val holder1 = holder as CustomBarViewHolder<*>
                    SettingBackupDefaults.writeLog(
                        tag,
                        LogFormatter.format(holder1.bindingAdapterPosition, "delete index=", "--sortId=", holder1.item?.sortId, "OnClick")
                    )
                    EventBus.getDefault().post(EventBusData(StringDecoder.decode(byteArrayOf()), holder1.item))
                }
            }
            6 -> {
                AppContextHolder.getInstance().performClickFeedback(view.context)
                if (AppConfig.isEditMode) {
                    val tag = StringDecoder.decode(byteArrayOf())
                    val holder1 = holder as CustomBarViewHolder<*>
                    SettingBackupDefaults.writeLog(
                        tag,
                        LogFormatter.format(holder1.bindingAdapterPosition, "delete index=", "--sortId=", holder1.item?.sortId, "OnClick")
                    )
                    EventBus.getDefault().post(EventBusData(StringDecoder.decode(byteArrayOf()), holder1.item))
                }
            }
            7 -> {
                AppContextHolder.getInstance().performClickFeedback(view.context)
                val editMode = AppConfig.isEditMode
                val holder1 = holder as ActionItemHolder
                if (editMode) {
                    SettingBackupDefaults.writeLog(
                        StringDecoder.decode(byteArrayOf()),
                        LogFormatter.format(holder1.bindingAdapterPosition, "delete index=", "--sortId=", holder1.item?.sortId, "OnClick")
                    )
                    EventBus.getDefault().post(EventBusData(StringDecoder.decode(byteArrayOf()), holder1.item))
                } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    holder1.openPanel()
                } else if (holder1.itemType == 1) {
                    holder1.openPanel()
                }
            }
            8 -> {
                AppContextHolder.getInstance().performClickFeedback(view.context)
                if (AppConfig.isEditMode) {
                    val tag = StringDecoder.decode(byteArrayOf())
                    val holder1 = holder as CustomBarViewHolder<*>
                    SettingBackupDefaults.writeLog(
                        tag,
                        LogFormatter.format(holder1.bindingAdapterPosition, "delete index=", "--sortId=", holder1.item?.sortId, "OnClick")
                    )
                    EventBus.getDefault().post(EventBusData(StringDecoder.decode(byteArrayOf()), holder1.item))
                }
            }
            9 -> {
                AppContextHolder.getInstance().performClickFeedback(view.context)
                if (AppConfig.isEditMode) {
                    val tag = StringDecoder.decode(byteArrayOf())
                    val holder1 = holder as CustomBarViewHolder<*>
                    SettingBackupDefaults.writeLog(
                        tag,
                        LogFormatter.format(holder1.bindingAdapterPosition, "delete index=", "--sortId=", holder1.item?.sortId, "OnClick")
                    )
                    EventBus.getDefault().post(EventBusData(StringDecoder.decode(byteArrayOf()), holder1.item))
                }
            }
            10 -> {
                AppContextHolder.getInstance().performClickFeedback(view.context)
                if (AppConfig.isEditMode) {
                    val tag = StringDecoder.decode(byteArrayOf())
                    val holder1 = holder as CustomBarViewHolder<*>
                    SettingBackupDefaults.writeLog(
                        tag,
                        LogFormatter.format(holder1.bindingAdapterPosition, "delete index=", "--sortId=", holder1.item?.sortId, "OnClick")
                    )
                    EventBus.getDefault().post(EventBusData(StringDecoder.decode(byteArrayOf()), holder1.item))
                }
            }
            11 -> onDeleteClick(view)
            12 -> {
                AppContextHolder.getInstance().performClickFeedback(view.context)
                val editMode = AppConfig.isEditMode
                val holder1 = holder as ToolItemHolder
                if (editMode) {
                    SettingBackupDefaults.writeLog(
                        StringDecoder.decode(byteArrayOf()),
                        LogFormatter.format(holder1.bindingAdapterPosition, "delete index=", "--sortId=", holder1.item?.sortId, "OnClick")
                    )
                    EventBus.getDefault().post(EventBusData(StringDecoder.decode(byteArrayOf()), holder1.item))
                } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    ToolItemHolder.openPanel()
                } else if (holder1.itemType == 1) {
                    ToolItemHolder.openPanel()
                }
            }
            13 -> onConfirmClick(view)
            14 -> onCopyClick(view)
            15 -> onShareClick(view)
            16 -> {
                val h = holder as EditTextHolder
                val editText = h.editText
                if (editText != null) {
                    editText.text?.clear()
                    h.updateState()
                }
            }
            17 -> (holder as InputPanel).onActionClick()
            18 -> togglePasswordVisibility(view)
            19 -> onSubmitClick(view)
            20 -> onRefreshClick(view)
            21 -> onReportClick(view)
            22 -> toggleSelection(view)
            24 -> onSelectAllClick(view)
            25 -> onPasteClick(view)
            26 -> onWindowClick(view)
            27 -> onCloseClick(view)
            28 -> onDismissClick(view)
            else -> {
                AppContextHolder.getInstance().performClickFeedback(view.context)
                (holder as ActionFloatDialog).handleClick()
            }
        }
    }


    private fun onDeleteClick(view: View) {
        AppContextHolder.getInstance().performClickFeedback(view.context)
        val editMode = AppConfig.isEditMode
        val linkHolder = holder as LinkItemHolder
        if (editMode) {
            SettingBackupDefaults.writeLog(
                StringDecoder.decode(byteArrayOf()),
                LogFormatter.format(linkHolder.bindingAdapterPosition, "delete index=", "--sortId=", linkHolder.item?.sortId, "OnClick")
            )
            EventBus.getDefault().post(EventBusData(StringDecoder.decode(byteArrayOf()), linkHolder.item))

        } else {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                ViewUtils.startPage(view, StringDecoder.decode(byteArrayOf()))
            } else {
                if (linkHolder.itemType == 1) {
                    ViewUtils.startPage(view, StringDecoder.decode(byteArrayOf()))
                }
            }
        }
    }

    private fun onConfirmClick(view: View) {
        AppContextHolder.getInstance().performClickFeedback(view.context)
        val enabled = KvStore.isEnabled(PermissionKeys.SWITCH_KEY)
        val dialog = holder as ActionDialog
        if (enabled) {
            EventBus.getDefault().post(EventBusData(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf())))
            view.postDelayed(DispatchRunnable(dialog, 3), 100L)
        } else {
            ViewUtils.hideSoftInput(dialog.binding!!.inputView)
        }
        dialog.dismiss()
    }

    private fun onCopyClick(view: View) {
        val holder1 = holder as CopyPage
        ViewUtils.setContent(holder1.binding.rootView, KvStore.getString(StringDecoder.decode(byteArrayOf())))
    }

    private fun onShareClick(view: View) {
        val holder1 = holder as SharePage
        ViewUtils.setContent(holder1.binding.rootView, KvStore.getString(StringDecoder.decode(byteArrayOf())))
    }

    private fun togglePasswordVisibility(view: View) {
        val holder1 = holder as PasswordInputView
        holder1.passwordView ?: return
        val selectionEnd = holder1.passwordView!!.selectionEnd
        if (holder1.passwordView?.transformationMethod is PasswordTransformationMethod) {
            holder1.passwordView!!.transformationMethod = null
        } else {
            holder1.passwordView!!.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        if (selectionEnd >= 0) {
            holder1.passwordView!!.setSelection(selectionEnd)
        }
        (holder as PasswordInputView).updateState()
    }

    private fun onSubmitClick(view: View) {
        val email = MediaControlManager.getValue(StringDecoder.decode(byteArrayOf()))
        if (email.isEmpty()) {
            UiUtils.showToast(UiUtils.getString(R.string.please_input))
            return
        }
        val holder1 = holder as MusicWidgetBinding
        UiUtils.postOn(holder1.rootView, TaskDispatcher(holder1, 0, email))
    }

    private fun onRefreshClick(view: View) {
        holder as PipVehicleInfoView
        PipVehicleInfoView.initConfig()
    }

    private fun onReportClick(view: View) {
        val item = (holder as SettingItemBinding).actionView
        ViewUtils.startPage(item, StringDecoder.decode(byteArrayOf()))
    }

    private fun toggleSelection(view: View) {
        val holder1 = holder as SelectableView
        holder1.updateSelected(!holder1.selected)
    }

    private fun onSelectAllClick(view: View) {
        AppContextHolder.getInstance().performClickFeedback(view.context)

        val dialog = (holder as AppFolderTopAdapter).dialog
        dialog.selectedItems.clear()
        dialog.selectedItems.addAll(AppFolderDialog.getAllItems())
        dialog.adapter?.updateSelection(dialog.selectedItems)
        dialog.updateSelectAll(true)

    }

    private fun onPasteClick(view: View) {
        val container = AppContextHolder.getInstance()
        container.performClickFeedback(view.context)

        val clip = UiUtils.getString(R.string.clip)
        KvStore.putString(StringDecoder.decode(byteArrayOf()), clip)

        val holder1 = holder as ClipEditBinding
        holder1.inputEdit.setText(clip)
        holder1.inputEdit.setSelection(clip.length)

        UiUtils.showToast(UiUtils.getString(R.string.clip_success))
    }

    private fun onWindowClick(view: View) {
        (holder as WindowListDialog).close()
    }

    private fun onCloseClick(view: View) {
        (holder as NoticeDialog).close()
    }

    private fun onDismissClick(view: View) {
        AppContextHolder.getInstance().performClickFeedback(view.context)
        val dialog = holder as EventFloatDialog
        if (dialog.isShowing) {
            dialog.close()
            EventBus.getDefault().unregister(dialog)
        }
    }

}
