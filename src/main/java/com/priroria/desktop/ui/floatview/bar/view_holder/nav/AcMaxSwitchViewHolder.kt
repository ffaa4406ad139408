package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import app.adapter.ItemDelegate
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.priroria.desktop.App
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.LogFormatter
import com.priroria.desktop.data.custom_bar.CustomBarItem
import com.priroria.desktop.ui.float_dialog.ControlActionHandler
import com.priroria.desktop.ui.floatview.bar.view_holder.CustomBarViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card.NavItemClickListener
import com.priroria.desktop.utils.FileUtil
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.user.UserInfoHelper
import databinding.AcMaxSwitchBinding
import image.ImageLoader
import androidx.viewbinding.ViewBindings
import unnamed.UiUtils

/**
 * AC MAX 开关
 */
class AcMaxSwitchViewHolder(binding: AcMaxSwitchBinding) : CustomBarViewHolder<AcMaxSwitchBinding>(binding) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    val uiLabelByState = linkedMapOf(
        true to StringDecoder.decode(byteArrayOf()),
        false to StringDecoder.decode(byteArrayOf())
    )
    val labelByState = linkedMapOf(
        true to StringDecoder.decode(byteArrayOf()),
        false to StringDecoder.decode(byteArrayOf())
    )
    val uiIconByState = linkedMapOf(
        true to R.drawable.ic_auto_zone_open,
        false to R.drawable.ic_auto_zone_close,
    )
    val iconByState = linkedMapOf(
        true to R.drawable.ic_auto_zone_open_night,
        false to R.drawable.ic_auto_zone_close_night,
    )
    val paddingPx = UiUtils.getDimensionPx(R.dimen.module_padding_l).toInt()

    override fun recycleImages() {
        super.recycleImages()
        (binding as AcMaxSwitchBinding?)?.let {
            val acActive = carInfo.isAcMaxSwitchState()
            ImageLoader.load(it.icon, getIconForState(acActive))
        }
    }

    override fun getViews(): ArrayList<Any> {
        return arrayListOf()
    }

    override fun clearViews() {
        ControlActionHandler(this, 17)
            .let { handler ->
                registerListener(200151, handler)
                registerListener(100151, handler)
            }
    }

    override fun initViews() {
        (binding as AcMaxSwitchBinding?)?.let {
            NavItemClickListener(this, 6).let { listener ->
                it.icon.setOnClickListener(listener)
            }
        }
    }

    override fun onDataChanged() {
        App.apiRequest(App.instance, 200151, 0)
    }

    override fun refreshUi() {
        (binding as AcMaxSwitchBinding?)?.let {
            val acActive = carInfo.isAcMaxSwitchState()
            ImageLoader.load(it.icon, getIconForState(acActive))
        }
    }

    //AC MAX 开关图标，优先使用自定义图标
    fun getIconForState(isOn: Boolean): Any {
        return if (UserInfoHelper.isCustomIconEnabled() && KvStore.isEnabled(
                StringDecoder.decode(byteArrayOf())
            )
        ) {
            (binding as AcMaxSwitchBinding?)?.let {
                val padding = padding
                it.icon.setPadding(padding, padding, padding, padding)
            }
            if (carInfo.isUiMode()) {
                val str = FileUtil.getIconPath(uiLabelByState[isOn])
                return str ?: getDefaultIcon(isOn)
            } else {
                val str = FileUtil.getIconPath(labelByState[isOn])
                return str ?: getDefaultIcon(isOn)
            }
        } else {
            getDefaultIcon(isOn)
        }
    }

    fun getDefaultIcon(isOn: Boolean): Int {
        (binding as AcMaxSwitchBinding?)?.let {
            it.icon.setPadding(
                paddingPx,
                paddingPx,
                paddingPx,
                paddingPx
            )
        }
        return if (carInfo.isUiMode()) {
            (LogFormatter.getValue(isOn, uiIconByState) as Number).toInt()
        } else {
            (LogFormatter.getValue(isOn, iconByState) as Number).toInt()
        }
    }

    class AcMaxSwitchDelegate : ItemDelegate {
        override fun createViewHolder(context: Context, parent: ViewGroup?): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(context).inflate(2131558709, parent, false)
            val layout = view as ConstraintLayout
            val icon = ViewBindings.findChildViewById<ImageView>(view, 2131362523)
            if (icon == null) {
                val resourceName = view.resources.getResourceName(2131362523)
                throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
            }
            val binding = AcMaxSwitchBinding(layout, icon)
            return AcMaxSwitchViewHolder(binding)
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any?) {
            (holder as AcMaxSwitchViewHolder).bind(item as CustomBarItem)
        }

        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        }

        override fun onAttached(holder: RecyclerView.ViewHolder) {
        }

        override fun onDetached(holder: RecyclerView.ViewHolder) {
        }

        override fun bindWithPayloads(
            holder: RecyclerView.ViewHolder,
            position: Int,
            item: Any?,
            payloads: List<Any?>
        ) {
            super.bindWithPayloads(holder as AcMaxSwitchViewHolder, position, item as CustomBarItem, payloads)
        }
    }
}
