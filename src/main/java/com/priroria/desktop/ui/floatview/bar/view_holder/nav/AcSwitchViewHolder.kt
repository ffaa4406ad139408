package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemDelegate
import com.priroria.desktop.App
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.LogFormatter
import com.priroria.desktop.data.custom_bar.CustomBarItem
import com.priroria.desktop.ui.float_dialog.ControlActionHandler
import com.priroria.desktop.ui.floatview.bar.view_holder.CustomBarViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card.NavItemClickListener
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.FileUtil
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.user.UserInfoHelper
import image.ImageLoader
import androidx.viewbinding.ViewBindings
import unnamed.UiUtils
import databinding.AcSwitchBinding

/**
 * AC switch view holder with theme-aware icon loading.
 */
class AcSwitchViewHolder(binding: AcSwitchBinding) :
    CustomBarViewHolder<AcSwitchBinding>(binding) {

    val textByUiMode = linkedMapOf(
        true to StringDecoder.decode(byteArrayOf()),
        false to StringDecoder.decode(byteArrayOf())
    )
    val textByDefaultMode = linkedMapOf(
        true to StringDecoder.decode(byteArrayOf()),
        false to StringDecoder.decode(byteArrayOf())
    )
    val iconsByUiMode = linkedMapOf(
        true to R.drawable.ui_control_bar_ac_switch_on,
        false to R.drawable.ui_control_bar_ac_switch_off
    )
    val iconsByDefaultMode = linkedMapOf(
        true to R.drawable.default_control_bar_ac_switch_on,
        false to R.drawable.default_control_bar_ac_switch_off
    )
    val padding3 = UiUtils.getDimensionPx(R.dimen.padding_3).toInt()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getViews(): ArrayList<View?> {
        return ArrayList()
    }

    override fun clearViews() {
        val action = ControlActionHandler(this, 11)
        registerListener(id = 10105, action)
        registerListener(id = 20105, action)
    }

    override fun initViews() {
        itemBinding?.let { binding ->
            val listener = NavItemClickListener(this, 3)
            binding.b.setOnClickListener(listener)
        }
    }

    override fun onDataChanged() {
        App.forwardRequest(App.instance, 10105, 1)
    }

    override fun refreshUi() {
        itemBinding?.let { binding ->
            StringDecoder.decode(byteArrayOf())
            ImageLoader.load(
                binding.b,
                resolveIcon(carInfo.isAcAutoSwitch())
            )
        }
    }

    override fun recycleImages() {
        val binding = itemBinding
        binding?.a?.let { UiUtils.resetBackground(it) }
        if (AppConfig.useModeTint) {
            getViews().forEach { view ->
                if (view is ImageView) {
                    UiUtils.setIconTintByMode(view)
                }
            }
            return
        }

        binding?.let {
            val resetKey = StringDecoder.decode(byteArrayOf())
            ImageLoader.load(it.b, resolveIcon(carInfo.isAcAutoSwitch()))
        }
    }

    /**
     * Resolve icon resource based on switch and theme mode.
     */
    fun resolveIcon(isOn: Boolean): Any {
        if (UserInfoHelper.isCustomIconEnabled() && KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
            itemBinding?.b?.setPadding(padding, padding, padding, padding)
            val isUiMode = carInfo.isUiMode()
            return if (isUiMode) {
                FileUtil.resolvePath(textByUiMode[isOn]) ?: defaultIcon(isOn)
            } else {
                FileUtil.resolvePath(textByDefaultMode[isOn]) ?: defaultIcon(isOn)
            }
        }
        return defaultIcon(isOn)
    }

    fun defaultIcon(isOn: Boolean): Int {
        itemBinding?.b?.setPadding(padding3, padding3, padding3, padding3)
        return if (carInfo.isUiMode()) {
            (LogFormatter.getValue(isOn, iconsByUiMode) as Number).toInt()
        } else {
            (LogFormatter.getValue(isOn, iconsByDefaultMode) as Number).toInt()
        }
    }

    /**
     * Adapter factory for AcSwitchViewHolder.
     */
    class Factory : ItemDelegate {

        override fun createViewHolder(context: Context, parent: ViewGroup?): RecyclerView.ViewHolder {
            StringDecoder.decode(byteArrayOf())
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.ac_switch, parent, false)
            val binding = AcSwitchBinding(
                view as ConstraintLayout,
                ViewBindings.findChildViewById<ImageView>(view, R.id.root_ac_switch)
                    ?: throw NullPointerException(
                        StringDecoder.decode(byteArrayOf()) + view.resources.getResourceName(R.id.root_ac_switch)
                    )
            )
            StringDecoder.decode(byteArrayOf())
            return AcSwitchViewHolder(binding)
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder, itemArg: Any?) {
            val item = itemArg as CustomBarItem
            with(holder as AcSwitchViewHolder) {
                bind(item)
            }
        }

        override fun onAttached(holder: RecyclerView.ViewHolder) {}

        override fun onDetached(holder: RecyclerView.ViewHolder) {}

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {}

        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {}

        override fun bindWithPayloads(
            holder: RecyclerView.ViewHolder,
            position: Int,
            itemArg: Any?,
            payloads: List<Any?>
        ) {
            val item = itemArg as CustomBarItem
            super.bindWithPayloads(holder as AcSwitchViewHolder, position, item, payloads)
        }
    }

}
