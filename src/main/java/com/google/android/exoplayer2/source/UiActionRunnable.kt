package com.google.android.exoplayer2.source

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.InputType
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.theme.SettingsItem
import com.priroria.desktop.App
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.adapter.ActionClickListener
import com.priroria.desktop.adapter.AppAdapter
import com.priroria.desktop.data.AppCenterItem
import com.priroria.desktop.data.task.OperatorName2Value
import com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item.TtsVoiceAction
import com.priroria.desktop.ui.float_dialog.ClickHandler
import com.priroria.desktop.ui.float_dialog.DelayedActionDialog
import com.priroria.desktop.ui.float_dialog.DelayedFocusTask
import com.priroria.desktop.ui.float_dialog.OperatorPickerDialog
import com.priroria.desktop.ui.float_dialog.SettingListBinder
import com.priroria.desktop.ui.fragment.HomeFragment2
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.ScreenUtils
import com.priroria.desktop.utils.SettingBackupDefaults
import com.priroria.desktop.utils.GridSpacingDecoration
import com.priroria.desktop.view.MiSansTextView
import kotlin.jvm.internal.Ref
import unnamed.UiUtils
import databinding.AppItemHolder

/**
 * Runs one of several deferred UI actions, selected by [branch].
 */
class UiActionRunnable(
    val owner: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val branch: Int,
) : Runnable {
    override fun run() {
        when (branch) {
            1 -> {
                val holder = owner as AppItemHolder
                val adapter = arg2 as AppAdapter
                val longClickFired = arg1 as Ref.BooleanRef
                if (!holder.itemLayout.isPressed || longClickFired.element) return
                holder.itemLayout.setTag(
                    R.id.a61,
                    null
                )
                longClickFired.element = true
                holder.itemLayout.parent?.requestDisallowInterceptTouchEvent(true)
                adapter.onItemLongPress.invoke(holder.itemLayout, arg3 as AppCenterItem)
            }

            2 -> {
                val onItemSelected = arg3 as (Any?) -> Any?
                val items = arg1 as List<OperatorName2Value>
                val ttsVoiceAction = arg2 as TtsVoiceAction?
                val dialog: OperatorPickerDialog = owner as OperatorPickerDialog
                val binding = dialog.binding ?: return
                val hasItems = ttsVoiceAction != null

                binding.outsideArea.setOnClickListener(ClickHandler(dialog, 0))

                val carInfo = AppConfig.carInfoData
                val bgResId = if (carInfo.isUiMode) {
                    R.drawable.bg_setting_dialog_ui_design_selector
                } else {
                    R.drawable.bg_setting_dialog_selector
                }
                binding.dialogContainer.setBackgroundResource(bgResId)

                val panelBgResId = if (carInfo.isUiMode) {
                    R.drawable.bg_setting_ui_mode_selector
                } else {
                    R.drawable.bg_setting_xml_selector
                }
                binding.contentPanel.setBackgroundResource(panelBgResId)

                binding.titleText.visibility = if (hasItems) View.VISIBLE else View.GONE
                binding.subtitleText.visibility = if (hasItems) View.VISIBLE else View.GONE
                binding.actionIcon.visibility = if (hasItems) View.VISIBLE else View.GONE
                UiUtils.setTextViewColor(binding.titleText)
                UiUtils.setTextViewAccentColor(binding.subtitleText)
                val surfaceColor = if (carInfo.isUiMode) {
                    val colorString = StringDecoder.decode(byteArrayOf())
                    try {
                        Color.parseColor(colorString)
                    } catch (ex: Exception) {
                        SettingBackupDefaults.writeLog(
                            StringDecoder.decode(byteArrayOf()),
                            "color=$colorString Exception =$ex "
                        )
                        Color.parseColor(StringDecoder.decode(byteArrayOf()))
                    }
                } else {
                    -1
                }
                binding.actionIcon.imageTintList = ColorStateList.valueOf(surfaceColor)
                binding.actionIcon.setOnClickListener(ClickHandler(dialog, 1))

                val layoutParams = binding.dialogContainer.layoutParams
                layoutParams.width = if (hasItems) {
                    minOf(
                        ScreenUtils.getDimenPx(R.dimen.a94),
                        (ScreenUtils.getScreenWidth() * 0.9f).toInt(),
                    )
                } else {
                    ScreenUtils.getDimenPx(R.dimen.a76)
                }
                layoutParams.height = if (hasItems) {
                    (ScreenUtils.getScreenHeight() * 0.82f).toInt()
                } else {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                }
                binding.dialogContainer.layoutParams = layoutParams

                val recyclerLayoutParams = binding.recyclerView.layoutParams
                recyclerLayoutParams.height = if (hasItems) {
                    0
                } else {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                }
                binding.recyclerView.layoutParams = recyclerLayoutParams
                binding.recyclerView.layoutManager = if (hasItems) {
                    GridLayoutManager(binding.recyclerView.context, 2)
                } else {
                    LinearLayoutManager(binding.recyclerView.context)
                }
                if (hasItems && binding.recyclerView.itemDecorationCount == 0) {
                    binding.recyclerView.addItemDecoration(
                        GridSpacingDecoration(App.Companion.context, 3, 3, false),
                    )
                }

                val adapter = dialog.lazyAdapter.value
                binding.recyclerView.adapter = adapter
                adapter.selectionCallback = ttsVoiceAction
                adapter.leftAligned = hasItems
                adapter.onItemClickListener = SettingListBinder(
                    items,
                    dialog,
                    onItemSelected,
                    7,
                )
                adapter.submitList(items)
            }

            3 -> {
                val dialog: DelayedActionDialog =
                    owner as DelayedActionDialog
                val holder = dialog.binding ?: return

                val container: View = holder.container
                val lp = container.layoutParams
                if (lp is ViewGroup.MarginLayoutParams && lp.bottomMargin != 0) {
                    lp.bottomMargin = 0
                    container.setLayoutParams(lp)
                }

                val carInfo = AppConfig.carInfoData
                container.setBackgroundResource(
                    if (carInfo.isUiMode) R.drawable.bg_setting_input_dialog_ui_design_selector else R.drawable.bg_setting_input_dialog_selector
                )
                holder.inputEdit.setBackgroundResource(
                    if (carInfo.isUiMode) R.drawable.bg_setting_input_ui_mode_selector else R.drawable.bg_setting_input_selector
                )
                UiUtils.setEditTextColor(holder.inputEdit)
                UiUtils.setHintColorFromConfig(holder.inputEdit)
                when (arg2 as String?) {
                    StringDecoder.decode(byteArrayOf()) -> holder.inputEdit.inputType = InputType.TYPE_CLASS_TEXT
                    StringDecoder.decode(byteArrayOf()) -> holder.inputEdit.inputType = InputType.TYPE_CLASS_TEXT
                    StringDecoder.decode(byteArrayOf()) -> holder.inputEdit.inputType = InputType.TYPE_CLASS_TEXT
                    StringDecoder.decode(byteArrayOf()) -> holder.inputEdit.inputType = InputType.TYPE_CLASS_TEXT
                    StringDecoder.decode(byteArrayOf()) -> holder.inputEdit.inputType = InputType.TYPE_CLASS_TEXT
                    else -> holder.inputEdit.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED
                }
                holder.confirmButton.setText(
                    UiUtils.getLocalizedString(R.string.a96),
                )
                holder.inputEdit.setText(
                    if (TextUtils.isEmpty(
                            arg1 as String?,
                        )
                    ) {
                        ""
                    } else {
                        arg1 as String?
                    },
                )
                when (arg2 as String?) {
                    StringDecoder.decode(byteArrayOf()) -> holder.inputEdit.hint = StringDecoder.decode(byteArrayOf())
                    StringDecoder.decode(byteArrayOf()) -> holder.inputEdit.hint = StringDecoder.decode(byteArrayOf())
                }
                holder.inputEdit.setSelection(holder.inputEdit.text.length)
                holder.inputEdit.postDelayed(
                    DelayedFocusTask(holder, 1),
                    300L,
                )
                holder.confirmButton.setOnClickListener(
                    ActionClickListener(
                        holder,
                        arg2 as String?,
                        arg3 as (Any?) -> Any?,
                        dialog,
                        2,
                    )
                )
            }

            else -> {
                val fragment = owner as HomeFragment2
                val footer = fragment.binding
                if (footer == null) return
                fragment.settingsItems = arg1 as ArrayList<SettingsItem?>
                (footer.statusText as MiSansTextView).setText(if ((arg2 as java.util.List<Any?>).isEmpty()) R.string.a32 else R.string.a37)
                (arg3 as SettingsItem?)?.let { fragment.bindSettingsItem(it) }
            }
        }
    }
}
