package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import app.adapter.ItemDelegate
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.priroria.desktop.App
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.custom_bar.CustomBarItem
import com.priroria.desktop.ui.float_dialog.ControlActionHandler
import com.priroria.desktop.ui.floatview.bar.view_holder.CustomBarViewHolder
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.FileUtil
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.user.UserInfoHelper
import unnamed.UiUtils
import databinding.AcNavBinding
import image.ImageLoader

class AcTemperatureNavViewHolder(itemBinding: AcNavBinding) :
    CustomBarViewHolder<AcNavBinding>(itemBinding) {

    override fun onDataChanged() {
        App.forwardRequest(App.instance, 20085, 1)
    }

    override fun recycleImages() {
        itemBinding?.run {
            UiUtils.resetBackground(root)
        }
        if (AppConfig.tintIconsByMode){
            getViews().forEach {
                if(it is ImageView)UiUtils.setIconTintByMode(it)
        }
        }else{
            updateIcon()
        }
    }

    override fun initViews() {
        itemBinding?.run {
            icon.setOnClickListener(
                NavItemClickListener2(
                    this@AcTemperatureNavViewHolder,
                    8
                )
            )
        }
    }

    override fun clearViews() {
        val controlActionHandler = ControlActionHandler(this, 27)
        registerListener(20085, controlActionHandler)
        registerListener(10085, controlActionHandler)
    }

    override fun getViews(): ArrayList<View> {
        return arrayListOf()
    }

    override fun refreshUi() {
        updateIcon()
    }

    fun updateIcon()  {
        val carInfo = carInfo
        val temperatureIsSync = carInfo.isAcTemperatureSubControlSwitch
        val iconPath = if (!UserInfoHelper.isCustomIconEnabled()
            || !KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))
        ) {
            null
        } else {
            val dayNight = if (carInfo.isUiMode) {
                StringDecoder.decode(byteArrayOf())
            } else {
                StringDecoder.decode(byteArrayOf())
            }
            val synchronization = if (!temperatureIsSync) {
                StringDecoder.decode(byteArrayOf())
            } else {
                StringDecoder.decode(byteArrayOf())
            }
            FileUtil.getPath(
                "icon_nav_temperature_synchronization_" + synchronization + "_" + dayNight
            )
        }
        itemBinding?.run {
            if (iconPath == null) {
                val padding21 = UiUtils.getDimensionPx(R.dimen.x11).toInt()
                icon.setPadding(padding21, padding21, padding21, padding21)
                icon.imageTintList = ColorStateList.valueOf(
                    if (temperatureIsSync) {
                        if (carInfo.isUiMode) {
                            Color.BLACK
                        } else {
                            Color.WHITE
                        }
                    } else {
                        Color.rgb(0, 117, 207)
                    }
                )
                ImageLoader.load(
                    icon,
                    R.drawable.ic_nav_temperature_synchronization
                )
            } else {
                // Custom icons are shown without tint
                icon.imageTintList = null
                icon.setPadding(padding,padding,padding,padding)
                ImageLoader.load(icon, iconPath)
            }
        }
    }

    class AcTemperatureNavFactory : ItemDelegate {

        override fun createViewHolder(context: Context, parent: ViewGroup?): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.ac_nav, parent, false)
            val root = view as ConstraintLayout
            // A missing icon view is reported with its resource name
            val icon = androidx.viewbinding.ViewBindings.findChildViewById<ImageView>(view, R.id.icon)
                ?: throw NullPointerException(
                    StringDecoder.decode(byteArrayOf()) + view.resources.getResourceName(R.id.icon)
                )
            return AcTemperatureNavViewHolder(AcNavBinding(root, icon))
        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {

        }

        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {

        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any?) {
            (holder as AcTemperatureNavViewHolder).bind(item as CustomBarItem)
        }

        override fun onAttached(holder: RecyclerView.ViewHolder) {

        }

        override fun onDetached(holder: RecyclerView.ViewHolder) {

        }
    }
    companion object{
        const val DEFAULT_VALUE = 0
    }
}
