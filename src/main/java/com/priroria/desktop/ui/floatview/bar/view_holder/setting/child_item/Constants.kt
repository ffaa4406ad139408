package com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.view.EnergyGaugeView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.litao.slider.NiftySlider
import com.priroria.desktop.data.SettingSwitchItemData
import com.priroria.desktop.ui.floatview.bar.view_holder.SettingSwitchViewHolder
import com.priroria.desktop.utils.ConfigurationHelper
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.user.UserInfoHelper
import unnamed.UiUtils

/**
 * A slider row of a settings list (type 5): its title, a slider over the row's value (0-100, stored under the
 * row's key) and the value beside it. A move of the slider (SettingValueListener 1) shows the value and hands the
 * row's value handler ([handlerFor]) to the list, which runs it: it stores the value and tells the instrument
 * views where their settings changed.
 */
class Constants(val views: SliderRowBinding) : SettingSwitchViewHolder(views) {

    override fun bindData(data: SettingSwitchItemData) {
        views.title.text = data.title
        val value = KvStore.getString(data.key).toFloatOrNull()?.toInt()?.coerceIn(0, 100) ?: 0
        views.slider.setValueNoCallBack(value.toFloat())
        views.value.text = value.toString()
        @Suppress("UNCHECKED_CAST")
        views.slider.setOnIntValueChangeListener(SettingValueListener(data, this, 1) as (NiftySlider, Int, Boolean) -> Any?)
    }

    /** The row's views: the title over the slider and its value. */
    class SliderRowBinding(
        private val rootView: LinearLayout,
        @JvmField val title: TextView,
        @JvmField val slider: NiftySlider,
        @JvmField val value: TextView,
    ) : ViewBinding {
        override fun getRoot(): LinearLayout = rootView

        companion object {
            fun build(context: Context): SliderRowBinding {
                val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
                val title = TextView(context).apply { UiUtils.setTextViewColor(this) }
                root.addView(title)
                val line = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }
                val slider = NiftySlider(context)
                line.addView(slider, LinearLayout.LayoutParams(0, UiUtils.dpToPx(32f).toInt(), 1f))
                val value = TextView(context).apply { UiUtils.setTextViewColor(this) }
                line.addView(value)
                root.addView(line, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                return SliderRowBinding(root, title, slider, value)
            }
        }
    }

    /** Creates and binds the slider rows of a list. */
    class RowDelegate : BaseMultiItemAdapter.OnMultiItemAdapterListener<SettingSwitchItemData, Constants> {
        override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): Constants =
            Constants(SliderRowBinding.build(context))

        override fun onBind(holder: Constants, position: Int, item: SettingSwitchItemData?) {
            holder.bindSwitch(item)
        }
    }

    companion object {
        /** The list item type of the slider rows; read by the handlers made here before they run. */
        const val VALUE = 5

        /** The slider of [holder]'s row now stands at [value]. */
        @JvmStatic
        fun applySlider(item: SettingSwitchItemData, holder: Constants, slider: NiftySlider, value: Int) {
            holder.views.value.text = value.toString()
            if (isOpen(item)) dispatch(holder, handlerFor(item, value))
        }

        /** A row for VIP users changes nothing for the others: they get the VIP prompt. */
        @JvmStatic
        fun isOpen(item: SettingSwitchItemData): Boolean {
            if (item.isHaveVip && !ConfigurationHelper.isVip) {
                UserInfoHelper.refreshDialogState()
                return false
            }
            return true
        }

        /** Hands [handler] to the list of [holder]'s row, which runs it; run here when the row is in no list. */
        @JvmStatic
        fun dispatch(holder: SettingSwitchViewHolder, handler: Function0<*>) {
            val sink = holder.bindingAdapter as? SettingActionSink
            if (sink != null) sink.dispatch(handler) else handler.invoke()
        }

        /**
         * The value handler of a row set to [value]: an energy gauge's place and scale (ViewBoundsAction) and text
         * size (ViewOpacityAction, a style change) go to its instrument view; other rows are stored by their
         * SettingItemAction ([ChildItemGuard]).
         */
        @JvmStatic
        fun handlerFor(item: SettingSwitchItemData, value: Int): Function0<*> {
            val key = item.key
            for (type in EnergyGaugeView.EnergyType.values()) {
                val viewType = when (type) {
                    EnergyGaugeView.EnergyType.ELEC -> 6
                    EnergyGaugeView.EnergyType.FUEL -> 5
                    EnergyGaugeView.EnergyType.COMBINED -> 7
                }
                when (key) {
                    type.getXKey(), type.getYKey(), type.getScaleKey() ->
                        return ViewBoundsAction(value, key, type.getShowKey(), type.getScaleKey(), type.getXKey(), viewType, type.getYKey())
                    type.getTextSizeKey() -> return ViewOpacityAction(value, viewType, 1, key, type.getShowKey())
                }
            }
            return ChildItemGuard.settingAction(item, value)
        }
    }
}
