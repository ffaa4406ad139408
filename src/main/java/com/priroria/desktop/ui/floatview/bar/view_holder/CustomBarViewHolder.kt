package com.priroria.desktop.ui.floatview.bar.view_holder

import android.content.res.Configuration
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import org.greenrobot.eventbus.EventBus
import app.tasks.StringFormatter
import com.priroria.desktop.App
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.DesktopCarInfoData
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.data.custom_bar.CustomBarItem
import com.priroria.desktop.ui.float_dialog.LandscapeFloatDialog
import com.priroria.desktop.ui.float_dialog.PortraitFloatDialog
import com.priroria.desktop.ui.float_dialog.ReceiverA
import com.priroria.desktop.ui.float_dialog.ReceiverB
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.BarWidthProvider
import com.priroria.desktop.utils.ConfigurationHelper
import com.priroria.desktop.utils.EventRegistry
import com.priroria.desktop.utils.KvStore
import image.ImageLoader
import app.click.TaskDispatcher
import unnamed.UiUtils
import java.util.Objects

abstract class CustomBarViewHolder<B : ViewBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val ITEM_TYPE = 0
        @JvmStatic
        fun hideDialog(holder: CustomBarViewHolder<*>) { holder.toggleDialog(false) }
    }

    val itemBinding: B? = binding
    var item: CustomBarItem? = null

    /** The slot's type (CustomBarItem.type); before Android 10 only type 1 launches its app from the bar. */
    val mode: Int
        get() = item?.type ?: 0

    /** A label shown instead of the app's name; unset, the app's name shows. */
    var customLabel: String? = null
    @JvmField
    var landscapeDialog: LandscapeFloatDialog? = null
    @JvmField
    var portraitDialog: PortraitFloatDialog? = null
    @JvmField
    val carInfo: DesktopCarInfoData = AppConfig.carInfo

    /** Java listeners read the car state through the field or through this getter. */
    fun getCarInfo(): DesktopCarInfoData = carInfo
    val padding: Int = UiUtils.getDimensionPx(2131165684).toInt()
    val listeners: ArrayList<Pair<Int, Function1<*, *>>> = arrayListOf()

    abstract fun getViews(): ArrayList<out Any?>
    abstract fun initViews()
    abstract fun clearViews()
    abstract fun refreshUi()
    abstract fun onDataChanged()

    open fun getImageUrl(): String? = ""
    open fun onReset() {}
    open fun onStringEvent(value: String?) {}
    open fun getRetryRunnable(): Runnable? = TaskDispatcher(0x15)
    
    fun registerListener(id: Int, listener: Function1<*, *>) {
        EventRegistry.register(id, listener); listeners.add(Pair(id, listener))
    }
    
    fun unregisterListeners() { for ((id, listener) in listeners) EventRegistry.unregister(id, listener); listeners.clear() }

    fun sendItemEvent() {
        val current = item ?: return
        EventBus.getDefault().post(EventBusData(StringDecoder.decode(byteArrayOf()), current))
    }

    open fun recycleImages() {
        itemBinding?.root?.let { UiUtils.recycleView(it) }
        for (view in getViews()) {
            if (view is ImageView?) view?.let { UiUtils.recycleImage(it) }
        }
    }
    
    fun bind(barItem: CustomBarItem?) {
        barItem ?: return; unregisterListeners(); clearViews(); item = barItem
        itemBinding?.root?.let { it.layoutParams = ViewGroup.LayoutParams(BarWidthProvider.getWidth(barItem.type), ViewGroup.LayoutParams.MATCH_PARENT) }
        itemBinding?.root?.tag = barItem
        initViews(); recycleImages(); refreshUi()
    }
    
    open fun onEventBus(data: EventBusData) {
        when (data.type) {
            StringDecoder.decode(byteArrayOf()) -> recycleImages()
            StringDecoder.decode(byteArrayOf()) -> refreshUi()
            StringDecoder.decode(byteArrayOf()) -> onDataChanged()
            StringDecoder.decode(byteArrayOf()) -> recycleImages()
            StringDecoder.decode(byteArrayOf()) -> onReset()
            StringDecoder.decode(byteArrayOf()) -> recycleImages()
            StringDecoder.decode(byteArrayOf()) -> onStringEvent(data.value as String?)
        }
    }
    
    fun showImageAnimation(view: ImageView) {
        val shouldShow = ConfigurationHelper.barImageEnabled && KvStore.isEnabled(StringDecoder.decode(byteArrayOf())) && !TextUtils.isEmpty(getImageUrl())
        if (shouldShow) {
            view.removeCallbacks(getRetryRunnable()); ImageLoader.load(view, getImageUrl()); getRetryRunnable()?.let { view.postDelayed(it, 500) }
        }
    }
    
    fun toggleDialog(show: Boolean?) {
        val config = StringFormatter.getConfiguration(App.context)
        val orientation = config.orientation
        if (orientation != Configuration.ORIENTATION_PORTRAIT) {
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (AppConfig.landscapeDialogShown) {
                    EventBus.getDefault().post(EventBusData(StringDecoder.decode(byteArrayOf()), ""))
                    return
                }
                if (landscapeDialog == null) {
                    val dialog = LandscapeFloatDialog()
                    landscapeDialog = dialog
                    dialog.onClose = NullFieldAction(this, 0)
                    StringDecoder.decode(byteArrayOf())
                    Objects.toString(dialog.floatView)
                    if (dialog.floatView != null) {
                        dialog.dismiss()
                    } else {
                        dialog.initView()
                        if (dialog.handler == null) {
                            dialog.handler = Handler(Looper.getMainLooper())
                        }
                        // 每个回调同时注册到两个事件 ID
                        try {
                            dialog.clearListeners()
                            var receiver = ReceiverA(dialog, 16)
                            dialog.addListener(100151, receiver)
                            dialog.addListener(200151, receiver)
                            receiver = ReceiverA(dialog, 7)
                            dialog.addListener(10086, receiver)
                            dialog.addListener(20086, receiver)
                            receiver = ReceiverA(dialog, 8)
                            dialog.addListener(20105, receiver)
                            dialog.addListener(10105, receiver)
                            receiver = ReceiverA(dialog, 9)
                            dialog.addListener(20106, receiver)
                            dialog.addListener(10106, receiver)
                            receiver = ReceiverA(dialog, 10)
                            dialog.addListener(10085, receiver)
                            dialog.addListener(20085, receiver)
                            receiver = ReceiverA(dialog, 11)
                            dialog.addListener(20088, receiver)
                            dialog.addListener(10088, receiver)
                            receiver = ReceiverA(dialog, 12)
                            dialog.addListener(20107, receiver)
                            dialog.addListener(10107, receiver)
                            receiver = ReceiverA(dialog, 13)
                            dialog.addListener(20103, receiver)
                            dialog.addListener(10103, receiver)
                            receiver = ReceiverA(dialog, 14)
                            dialog.addListener(20091, receiver)
                            dialog.addListener(10091, receiver)
                            receiver = ReceiverA(dialog, 15)
                            dialog.addListener(20089, receiver)
                            dialog.addListener(10089, receiver)
                            receiver = ReceiverA(dialog, 17)
                            dialog.addListener(20102, receiver)
                            dialog.addListener(10102, receiver)
                            receiver = ReceiverA(dialog, 18)
                            dialog.addListener(10087, receiver)
                            dialog.addListener(20087, receiver)
                            receiver = ReceiverA(dialog, 0)
                            dialog.addListener(10090, receiver)
                            dialog.addListener(20090, receiver)
                            receiver = ReceiverA(dialog, 1)
                            dialog.addListener(100902, receiver)
                            dialog.addListener(2009012, receiver)
                            receiver = ReceiverA(dialog, 2)
                            dialog.addListener(20092, receiver)
                            dialog.addListener(10092, receiver)
                            receiver = ReceiverA(dialog, 3)
                            dialog.addListener(20093, receiver)
                            dialog.addListener(10093, receiver)
                            receiver = ReceiverA(dialog, 4)
                            dialog.addListener(20094, receiver)
                            dialog.addListener(10094, receiver)
                            receiver = ReceiverA(dialog, 5)
                            dialog.addListener(20095, receiver)
                            dialog.addListener(10095, receiver)
                            receiver = ReceiverA(dialog, 6)
                            dialog.addListener(100153, receiver)
                            dialog.addListener(200153, receiver)
                        } catch (e: Throwable) {}
                        AppConfig.landscapeDialogShown = true
                        if (!EventBus.getDefault().isRegistered(dialog)) {
                            EventBus.getDefault().register(dialog)
                        }
                        dialog.attach()
                        dialog.updateLayout()
                        dialog.refreshData()
                        StringDecoder.decode(byteArrayOf())
                        Objects.toString(dialog.floatView)
                    }
                } else if (show != true) {
                    landscapeDialog?.dismiss()
                    landscapeDialog = null
                    return
                }
            }
        } else {
            if (AppConfig.portraitDialogShown) {
                EventBus.getDefault().post(EventBusData(StringDecoder.decode(byteArrayOf()), ""))
                return
            }
            if (portraitDialog == null) {
                val dialog = PortraitFloatDialog()
                portraitDialog = dialog
                dialog.onClose = NullFieldAction(this, 1)
                if (dialog.floatView != null) {
                    dialog.dismiss()
                } else {
                    dialog.initView()
                    if (dialog.handler == null) {
                        dialog.handler = Handler(Looper.getMainLooper())
                    }
                    AppConfig.portraitDialogShown = true
                    if (!EventBus.getDefault().isRegistered(dialog)) {
                        EventBus.getDefault().register(dialog)
                    }
                    // 每个回调同时注册到两个事件 ID
                    try {
                        dialog.clearListeners()
                        var receiver = ReceiverB(dialog, 13)
                        dialog.addListener(100151, receiver)
                        dialog.addListener(200151, receiver)
                        receiver = ReceiverB(dialog, 4)
                        dialog.addListener(10086, receiver)
                        dialog.addListener(20086, receiver)
                        receiver = ReceiverB(dialog, 5)
                        dialog.addListener(20105, receiver)
                        dialog.addListener(10105, receiver)
                        receiver = ReceiverB(dialog, 6)
                        dialog.addListener(20106, receiver)
                        dialog.addListener(10106, receiver)
                        receiver = ReceiverB(dialog, 7)
                        dialog.addListener(10085, receiver)
                        dialog.addListener(20085, receiver)
                        receiver = ReceiverB(dialog, 8)
                        dialog.addListener(20088, receiver)
                        dialog.addListener(10088, receiver)
                        receiver = ReceiverB(dialog, 9)
                        dialog.addListener(20107, receiver)
                        dialog.addListener(10107, receiver)
                        receiver = ReceiverB(dialog, 10)
                        dialog.addListener(20103, receiver)
                        dialog.addListener(10103, receiver)
                        receiver = ReceiverB(dialog, 11)
                        dialog.addListener(20091, receiver)
                        dialog.addListener(10091, receiver)
                        receiver = ReceiverB(dialog, 12)
                        dialog.addListener(20089, receiver)
                        dialog.addListener(10089, receiver)
                        receiver = ReceiverB(dialog, 14)
                        dialog.addListener(20102, receiver)
                        dialog.addListener(10102, receiver)
                        receiver = ReceiverB(dialog, 15)
                        dialog.addListener(10087, receiver)
                        dialog.addListener(20087, receiver)
                        receiver = ReceiverB(dialog, 16)
                        dialog.addListener(10090, receiver)
                        dialog.addListener(20090, receiver)
                        receiver = ReceiverB(dialog, 17)
                        dialog.addListener(100902, receiver)
                        dialog.addListener(2009012, receiver)
                        receiver = ReceiverB(dialog, 18)
                        dialog.addListener(20092, receiver)
                        dialog.addListener(10092, receiver)
                        receiver = ReceiverB(dialog, 0)
                        dialog.addListener(20093, receiver)
                        dialog.addListener(10093, receiver)
                        receiver = ReceiverB(dialog, 1)
                        dialog.addListener(20094, receiver)
                        dialog.addListener(10094, receiver)
                        receiver = ReceiverB(dialog, 2)
                        dialog.addListener(20095, receiver)
                        dialog.addListener(10095, receiver)
                        receiver = ReceiverB(dialog, 3)
                        dialog.addListener(100153, receiver)
                        dialog.addListener(200153, receiver)
                    } catch (e: Throwable) {}
                    dialog.attach()
                    dialog.updateLayout()
                    dialog.refreshData()
                }
            } else if (show != true) {
                portraitDialog?.dismiss()
                portraitDialog = null
                return
            }
        }
    }
}
