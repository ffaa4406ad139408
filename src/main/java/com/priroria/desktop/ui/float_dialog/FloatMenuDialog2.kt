package com.priroria.desktop.ui.float_dialog

import app.click.ActionClickListener
import com.priroria.desktop.adapter.SettingAdapter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.data.LogFormatter
import com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item.SettingItemClickAction
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.ScreenUtils
import com.priroria.desktop.view.MiSansTextView
import common.FloatMenuDialogMenu
import app.tasks.StringFormatter
import databinding.FloatMenuBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import androidx.viewbinding.ViewBindings
import org.greenrobot.eventbus.ThreadMode

class FloatMenuDialog2 : BaseFloatDialog<FloatMenuBinding>(FloatMenuDialogInflater) {
    @JvmField
    var settingItem: SettingItemClickAction? = null
    @JvmField
    var mode = 0
    var settingAdapter: SettingAdapter? = null

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }
    fun onShow() {
        if (isShowing) {
            dismiss()
            return
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        show()
        if (isShowing) {
            val binding = binding
            if (binding != null) {
                val resId =
                    if (AppConfig.config.isUiMode) R.drawable.shape_bg_settings_menu_dark else R.drawable.shape_bg_settings_menu_light
                binding.background.setBackgroundResource(resId)
                binding.overlay.setOnClickListener(ModeClickListener(this, 0))
                binding.background.setOnClickListener(ActionClickListener(4))
                val dialog = FloatMenuDialogMenu(binding, 23, this)
                binding.root.post(dialog)
            }
        }
    }

    override fun dismiss() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.dismiss()
    }

    override fun getGravity(): Int {
        return Gravity.TOP
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventBusData: EventBusData?) {
        val dataValue = StringFormatter.format(byteArrayOf(), eventBusData)
        if (dataValue == StringDecoder.decode(byteArrayOf()) || dataValue == StringDecoder.decode(
                byteArrayOf())
        ) {
            dismiss()
        }
    }

    override fun getDialogWidth(): Int {
        return MATCH_PARENT
    }

    fun resetMode() {
        mode = 5
    }

    override fun getDialogHeight(): Int {
        return (ScreenUtils.getScreenHeight() * 1.toFloat()).toInt()
    }

    override fun bindView(binding: FloatMenuBinding) {
        binding.root.post(FloatMenuLayoutRunnable(this, 0))
    }

    object FloatMenuDialogInflater : (LayoutInflater) -> FloatMenuBinding {
        override fun invoke(inflater: LayoutInflater): FloatMenuBinding {
            val view = LogFormatter.inflate(byteArrayOf(37, 114), inflater,
                R.layout.layout_float_setting, null, false)
            var id = R.id.background
            val background = ViewBindings.findChildViewById<LinearLayout?>(view, R.id.background)
            if (background != null) {
                val root = view as ConstraintLayout
                id = R.id.menuContainer
                val menuContainer = ViewBindings.findChildViewById<ConstraintLayout?>(view, R.id.menuContainer)
                if (menuContainer != null) {
                    id = R.id.okBtn
                    val okBtn = ViewBindings.findChildViewById<MiSansTextView?>(view, R.id.okBtn)
                    if (okBtn != null) {
                        id = R.id.settingItemList
                        val settingItemList = ViewBindings.findChildViewById<RecyclerView?>(view, R.id.settingItemList)
                        if (settingItemList != null) {
                            id = R.id.tipSectionTv
                            val tipSectionTv = ViewBindings.findChildViewById<MiSansTextView?>(view, R.id.tipSectionTv)
                            if (tipSectionTv != null) {
                                id = R.id.titleTv
                                val titleTv = ViewBindings.findChildViewById<MiSansTextView?>(view, R.id.titleTv)
                                if (titleTv != null) {
                                    return FloatMenuBinding(root,
                                        background,
                                        menuContainer,
                                        okBtn,
                                        settingItemList,
                                        tipSectionTv,
                                        titleTv)
                                }
                            }
                        }
                    }
                }
            }
            val missingId = view.resources.getResourceName(id)
            throw NullPointerException(StringDecoder.decode(byteArrayOf()) + missingId)
        }
    }
}
