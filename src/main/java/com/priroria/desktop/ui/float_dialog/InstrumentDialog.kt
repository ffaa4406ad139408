package com.priroria.desktop.ui.float_dialog

import app.adapter.BaseListAdapter
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.priroria.desktop.App
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.ScreenUtils
import databinding.InstrumentDialogBinding
import databinding.InstrumentItemBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.view.CompactSettingView
import app.view.EnergyGaugeView
import app.view.ErrorStateView
import app.view.FullSettingView
import app.view.LoadingView
import app.view.NoticeView
import app.view.SpeedGaugeView
import org.greenrobot.eventbus.ThreadMode
import unnamed.UiUtils.getDimensionPx
import unnamed.UiUtils.getLocalizedString
import unnamed.UiUtils.setTextViewColor

/**
 * 仪表样式弹窗，按类型显示对应的仪表视图。
 */
class InstrumentDialog : BaseFloatDialog<InstrumentDialogBinding>(InstrumentDialog.InstrumentBindingFactory) {
    var adapter: InstrumentDialog.InstrumentAdapter? = null
    // 记录当前选中样式
    var mSelectedType = 1000
    val types: ArrayList<InstrumentDialog.InstrumentViewData> = arrayListOf(
        InstrumentDialog.InstrumentViewData(1000, StringDecoder.decode(byteArrayOf())).apply { isSelect = true },
        InstrumentDialog.InstrumentViewData(0, StringDecoder.decode(byteArrayOf())),
        InstrumentDialog.InstrumentViewData(1, StringDecoder.decode(byteArrayOf())),
        InstrumentDialog.InstrumentViewData(2, StringDecoder.decode(byteArrayOf())),
        InstrumentDialog.InstrumentViewData(3, StringDecoder.decode(byteArrayOf())),
        InstrumentDialog.InstrumentViewData(4, StringDecoder.decode(byteArrayOf())),
        InstrumentDialog.InstrumentViewData(5, StringDecoder.decode(byteArrayOf())),
        InstrumentDialog.InstrumentViewData(6, StringDecoder.decode(byteArrayOf())),
        InstrumentDialog.InstrumentViewData(7, getLocalizedString(R.string.dual_energy)),
        InstrumentDialog.InstrumentViewData(999, StringDecoder.decode(byteArrayOf()))
    )

    init {
        // the gauge pages' number cells (AcWrapper) come after the window is added: it takes key input, as DialogController's
        focusable = true
    }

    override fun getDialogWidth(): Int {
        return (ScreenUtils.getScreenWidth() * 0.95f).toInt()
    }

    override fun getDialogHeight(): Int {
        val scale = 0.82f
        val maxHeight = (ScreenUtils.getScreenHeight() * scale).toInt()
        return if (maxHeight < 1) 1 else maxHeight  // 确保不为 0 或负数
    }

    /**
     * 显示指定 type 的界面
     */
    fun showInstrument(type: Int) {
        binding?.let { p ->
            p.rootLayout.apply {
                removeAllViews()
                val lp = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )
                val view = when (type) {
                    999 -> NoticeView(App.appContext)
                    1000 -> FullSettingView(App.appContext)
                    0 -> CompactSettingView(App.appContext)
                    1 -> LoadingView(App.appContext)
                    2 -> SpeedGaugeView(App.appContext).apply { setSpeedType(SpeedGaugeView.SpeedType.ENGINE) }
                    3 -> SpeedGaugeView(App.appContext).apply { setSpeedType(SpeedGaugeView.SpeedType.MOTOR) }
                    4 -> ErrorStateView(App.appContext)
                    5 -> EnergyGaugeView(App.appContext).apply { setEnergyType(EnergyGaugeView.EnergyType.FUEL) } // 燃油
                    6 -> EnergyGaugeView(App.appContext).apply { setEnergyType(EnergyGaugeView.EnergyType.ELEC) } // 电动
                    7 -> EnergyGaugeView(App.appContext).apply { setEnergyType(EnergyGaugeView.EnergyType.COMBINED) } // 混动
                    else -> NoticeView(App.appContext)
                }
                addView(view, lp)
            }
        }
    }

    override fun dismiss() {
        hide()
        if (isShowing) {
            super.dismiss()
        }
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBusData) {
        if (event.type == StringDecoder.decode(byteArrayOf())) {
            dismiss()
        }
    }

    override fun bindView(viewBinding: InstrumentDialogBinding) {
        binding = viewBinding as InstrumentDialogBinding
        // the style list: a tap selects a style and shows it (ListenerDispatcher 21)
        adapter = InstrumentAdapter(types).also {
            it.onItemClickListener = app.desktop.click.ListenerDispatcher(it, 21, this)
            viewBinding.recyclerView.adapter = it
        }
        showInstrument(mSelectedType)
    }

    /** The style shown, as ListenerDispatcher 21 reads and sets it. */
    var currentValue: Int
        get() = mSelectedType
        set(value) {
            mSelectedType = value
        }

    fun applyValue(type: Int) = showInstrument(type)

    object InstrumentBindingFactory :
        (LayoutInflater) -> InstrumentDialogBinding {
        override fun invoke(inflater: LayoutInflater): InstrumentDialogBinding {
            val view = inflater.inflate(2131558507, null, false)
            val layout = view as ConstraintLayout
            var id = 2131362013
            val container = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362013) as ConstraintLayout?
            if (container != null) {
                id = 2131362907
                val recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362907) as RecyclerView?
                if (recyclerView != null) {
                    return InstrumentDialogBinding(layout, layout, container, recyclerView)
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

    class InstrumentAdapter(list: List<InstrumentViewData>) : BaseListAdapter(list) {
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, any: Any?) {
            val binding = (holder as InstrumentDialog.InstrumentAdapter.InstrumentViewHolder).binding
            val data = any as InstrumentDialog.InstrumentViewData? ?: return
            binding.desView.text = data.name
            binding.desView.setTextViewColor()
            binding.desView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimensionPx(R.dimen.space16))
            if (data.isSelect) {
                binding.rootView.setBackgroundResource(
                    if (AppConfig.isUiMode) R.drawable.border_button_blue1_mi
                    else R.drawable.border_button_blue1
                )
            } else {
                binding.rootView.setBackgroundResource(R.drawable.border_button_bg)
            }

        }

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return InstrumentViewHolder(parent)
        }

        class InstrumentViewHolder(parent: ViewGroup, val binding: InstrumentItemBinding = InstrumentItemBinding.inflate(LayoutInflater.from(parent.context), parent)) : RecyclerView.ViewHolder(binding.root)
    }

    data class InstrumentViewData(val type: Int, val name: String) {
        var isSelect = false

        var selected: Boolean
            get() = isSelect
            set(value) {
                isSelect = value
            }

        val value: Int
            get() = type
    }
}
