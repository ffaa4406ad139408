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
import com.priroria.desktop.data.custom_bar.CustomBarItem
import com.priroria.desktop.ui.float_dialog.ControlActionHandler
import com.priroria.desktop.ui.floatview.bar.view_holder.CustomBarViewHolder
import com.priroria.desktop.utils.AppConfig
import androidx.viewbinding.ViewBindings
import unnamed.UiUtils
import databinding.AcWindBinding

/**
 * AC wind mode view holder.
 */
class AcWindViewHolder(binding: AcWindBinding) :
    CustomBarViewHolder<AcWindBinding>(binding) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getViews(): ArrayList<View?> {
        val binding = itemBinding
        return arrayListOf<View?>(binding?.c, binding?.d, binding?.e)
    }

    override fun clearViews() {
        val action = ControlActionHandler(this, 22)
        registerListener(id = 10102, action)
        registerListener(id = 20102, action)
    }

    override fun initViews() {
        itemBinding?.let { binding ->
            binding.b.setOnClickListener(WindModeClickListener(this, 0))
            binding.c.setOnClickListener(WindModeClickListener(this, 1))
            binding.d.setOnClickListener(WindModeClickListener(this, 2))
            binding.e.setOnClickListener(WindModeClickListener(this, 3))
        }
    }

    override fun onDataChanged() {
        App.forwardRequest(App.instance, 10102, 5)
    }

    override fun refreshUi() {
        itemBinding?.let { binding ->
            AppConfig.clearIconTint(binding.c)
            AppConfig.clearIconTint(binding.d)
            AppConfig.clearIconTint(binding.e)
        }
        updateWindModeIcons()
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

        updateWindModeIcons()
    }

    /**
     * Refresh wind mode icon tint based on current AC mode.
     */
    fun updateWindModeIcons() {
        itemBinding?.let { binding ->
            val currentMode = carInfo.getAcWindMode()
            val windLeft = binding.c
            val windFeet = binding.d
            val windDefrost = binding.e
            AppConfig.clearIconTint(windLeft)
            AppConfig.clearIconTint(windFeet)
            AppConfig.clearIconTint(windDefrost)

            if (currentMode == 4 || currentMode == 5 || currentMode == 6 || currentMode == 7) {
                val enableKey = StringDecoder.decode(byteArrayOf())
                UiUtils.setImageTintOrDefault(windLeft, true)
            }

            if (currentMode == 1 || currentMode == 2 || currentMode == 6 || currentMode == 7) {
                val enableKey = StringDecoder.decode(byteArrayOf())
                UiUtils.setImageTintOrDefault(windFeet, true)
            }

            if (currentMode == 2 || currentMode == 3 || currentMode == 4 || currentMode == 6) {
                val enableKey = StringDecoder.decode(byteArrayOf())
                UiUtils.setImageTintOrDefault(windDefrost, true)
            }
        }
    }

    /**
     * Adapter factory for AcWindViewHolder.
     */
    class Factory : ItemDelegate {

        override fun createViewHolder(context: Context, parent: ViewGroup?): RecyclerView.ViewHolder {
            StringDecoder.decode(byteArrayOf())
            val view = LayoutInflater.from(context)
                .inflate(R.layout.ac_wind, parent, false)

            val viewAcPanelWind = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.view_ac_wind_panel)
                ?: throw NullPointerException(
                    StringDecoder.decode(byteArrayOf()) + view.resources.getResourceName(R.id.view_ac_wind_panel)
                )
            val ivAcWindLeft = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_ac_wind_left)
                ?: throw NullPointerException(
                    StringDecoder.decode(byteArrayOf()) + view.resources.getResourceName(R.id.iv_ac_wind_left)
                )
            val ivAcWindFoot = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_ac_wind_foot)
                ?: throw NullPointerException(
                    StringDecoder.decode(byteArrayOf()) + view.resources.getResourceName(R.id.iv_ac_wind_foot)
                )
            val ivAcWindMode = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_ac_wind_mode)
                ?: throw NullPointerException(
                    StringDecoder.decode(byteArrayOf()) + view.resources.getResourceName(R.id.iv_ac_wind_mode)
                )

            val binding = AcWindBinding(
                view as ConstraintLayout,
                viewAcPanelWind,
                ivAcWindLeft,
                ivAcWindFoot,
                ivAcWindMode
            )
            StringDecoder.decode(byteArrayOf())
            return AcWindViewHolder(binding)
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder, itemArg: Any?) {
            val item = itemArg as CustomBarItem
            with(holder as AcWindViewHolder) {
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
            super.bindWithPayloads(holder as AcWindViewHolder, position, item, payloads)
        }
    }

}
