package com.priroria.desktop.ui.float_dialog

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseListAdapter
import com.google.android.exoplayer2.source.UiActionRunnable
import com.priroria.desktop.R
import com.priroria.desktop.data.task.OperatorName2Value
import com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item.TtsVoiceAction
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.CrashReporter
import com.priroria.desktop.utils.ScreenUtils
import databinding.DesktopCardBinding
import databinding.OperatorItemBinding
import app.desktop.click.DialogClickListener as ItemClickListener
import unnamed.UiUtils.setTextViewAccentColor
import unnamed.UiUtils.setTextViewColor

class OperatorPickerDialog : BaseFloatDialog<DesktopCardBinding>(DesktopCardBinding::inflate) {
    val lazyAdapter = lazy { OperatorAdapter() }

    override fun getDialogWidth() = ScreenUtils.getScreenWidth()

    // 高度占屏幕高度的 90%
    override fun getDialogHeight() = (ScreenUtils.getScreenHeight() * 0.9).toInt()

    fun show(operators: List<OperatorName2Value>, callback: (Any) -> Unit) {
        show(operators, null, callback)
    }

    fun show(operators: List<OperatorName2Value>, selectionCallback: TtsVoiceAction?, callback: (Any) -> Unit) {
        try {
            // 已显示时再次调用则关闭
            if (isShowing) {
                dismiss()
                return
            }
            isModal = true
            // 位于屏幕底部：Gravity.BOTTOM
            val statusBarHeight = ScreenUtils.getStatusBarHeight()
            val margin = ScreenUtils.getDimenPx(R.dimen.dp_32)
            setPosition(Gravity.BOTTOM, 0, statusBarHeight + margin)
            // 投递到根视图的消息队列中再展示列表
            binding?.root?.post(UiActionRunnable(this, operators, selectionCallback, callback, 2))
        } catch (e: Exception) {
            CrashReporter.getInstance().report(e)
        }
    }

    override fun bindView(binding: DesktopCardBinding) {
        this.binding = binding
    }

    override fun dismiss() {
        hide()
        // 清空单例引用
        instance = null
    }

    class OperatorAdapter : BaseListAdapter(ArrayList()) {

        var selectionCallback: TtsVoiceAction? = null

        /** What a click on an item's action view runs with the item (DialogClickListener kind 25). */
        val onOperatorClick: TtsVoiceAction?
            get() = selectionCallback

        // 为 true 时左对齐，并显示副标题、图标与默认标记
        var leftAligned: Boolean = false

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, any: Any?) {
            holder as ItemViewHolder
            val item = any as OperatorName2Value?
            holder.binding.title.run {
                text = item?.name

                setTextViewColor(this)
                gravity = if (leftAligned) Gravity.START else Gravity.CENTER
            }
            holder.binding.subtitle.run {
                val subtitle = item?.subtitle
                text = subtitle
                visibility = if (leftAligned && !subtitle.isNullOrBlank()) View.VISIBLE else View.GONE
                setTextViewAccentColor(this)
            }
            val iconRes = item?.iconResId ?: 0
            holder.binding.icon.run {
                visibility = if (leftAligned && iconRes != 0) View.VISIBLE else View.GONE
                if (iconRes != 0) setImageResource(iconRes)
            }

            holder.binding.actionView.run {
                visibility = if (selectionCallback == null) View.GONE else View.VISIBLE
                setOnClickListener(ItemClickListener(item, 25, this@OperatorAdapter))
            }
            holder.binding.defaultBadge.visibility =
                if (leftAligned && item?.isDefault == true) View.VISIBLE else View.GONE

            holder.binding.container.run {
                val lp = layoutParams
                lp.height = if (leftAligned) ScreenUtils.getDimenPx(R.dimen.dp_52) else ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams = lp
                setBackgroundResource(
                    if (leftAligned && item?.isDefault == true) {
                        if (AppConfig.config.isUiMode) R.drawable.icon_circular_border_background_selected
                        else R.drawable.icon_circular_border_background
                    } else {
                        if (AppConfig.config.isUiMode) R.drawable.icon_circular_background_selected
                        else R.drawable.icon_circular_background
                    }
                )
            }
        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            ItemViewHolder(parent)

        class ItemViewHolder(
            parent: ViewGroup,
            val binding: OperatorItemBinding = OperatorItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        ) : RecyclerView.ViewHolder(binding.root)

        companion object {
            @JvmField
            val ITEM_TYPE = 0
        }
    }

    companion object {
        fun getInstance(): OperatorPickerDialog? {
            if (instance == null) {
                synchronized(OperatorPickerDialog::class.java) {
                    if (instance == null) {
                        instance = OperatorPickerDialog()
                    }
                }
            }
            return instance
        }

        // 单例引用
        @Volatile
        private var instance: OperatorPickerDialog? = null
    }
}
