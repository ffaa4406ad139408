package com.priroria.desktop.ui.float_dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.task.CustomVariableData
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.CrashReporter
import com.priroria.desktop.utils.ScreenUtils
import databinding.DesktopCardBinding
import databinding.VariableItemBinding
import app.adapter.BaseListAdapter
import unnamed.UiUtils.setTextViewColor

class VariableSheet : BaseFloatDialog<DesktopCardBinding>(SheetBindingFactory) {
    val adapterLazy = lazy { VariableAdapter() }

    override fun getDialogHeight(): Int = (ScreenUtils.getScreenHeight() * 0.9).toInt()

    override fun getDialogWidth(): Int = ScreenUtils.getScreenWidth()

    fun showAnimated(callback: (Any?) -> Unit) {
        StringDecoder.decode(byteArrayOf())
        try {
            if (isShowing) {
                dismiss()
            } else {
                animateShow = true
                show(80, 0, ScreenUtils.getStatusBarHeight() + ScreenUtils.getDimenPx(R.dimen.v_item_title_padding_horizontal))
                binding?.root?.post(ShowCallbackRunnable(this, callback))
            }
        } catch (e: Exception) {
            CrashReporter.getInstance().report(e)
        }
    }

    override fun bindView(viewBinding: DesktopCardBinding) {
        binding = viewBinding as DesktopCardBinding
    }

    override fun dismiss() {
        hide()
        instance = null
    }

    object SheetBindingFactory : Function1<LayoutInflater, DesktopCardBinding> {
        override fun invoke(layoutInflater: LayoutInflater): DesktopCardBinding {
            return DesktopCardBinding.inflate(layoutInflater)
        }
    }

    class VariableAdapter : BaseListAdapter(ArrayList()) {
        /** Takes a tap on a variable; same as [onItemClickListener]. */
        var binder: BaseListAdapter.OnItemClickListener?
            get() = onItemClickListener
            set(value) {
                onItemClickListener = value
            }

        /** Shows [list]. */
        fun bindView(list: List<Any?>) {
            items = ArrayList<Any>(list.filterNotNull())
        }

        override fun onCreateViewHolder(context: Context, viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            StringDecoder.decode(byteArrayOf())
            return ItemViewHolder(viewGroup)
        }

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int, any: Any?) {
            val item = any as CustomVariableData?
            (viewHolder as ItemViewHolder).binding.apply {
                textView.setText(item?.text)
                StringDecoder.decode(byteArrayOf())
                setTextViewColor(textView)
                val background = if (AppConfig.settings.isUiMode()) R.drawable.add_tv_background_dark else R.drawable.add_tv_background_light
                itemLayout.setBackgroundResource(background)
            }
        }

        class ItemViewHolder(
            group: ViewGroup,
            val binding: VariableItemBinding = VariableItemBinding.inflate(LayoutInflater.from(group.context), group)
        ) : RecyclerView.ViewHolder(binding.root)
    }

    companion object {
        @JvmField
        @Volatile
        var instance: VariableSheet? = null

        fun getInstance(): VariableSheet? {
            if (instance == null) {
                synchronized(VariableSheet::class.java) {
                    if (instance == null) {
                        instance = VariableSheet()
                    }
                }
            }
            return instance
        }
    }
}
