package com.priroria.desktop.ui.float_dialog

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import app.click.ActionClickListener as IndexedClickListener
import com.bitvale.switcher.SwitcherX
import com.priroria.desktop.App
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.data.LogFormatter
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.ScreenUtils
import com.priroria.desktop.utils.SettingBackupDefaults
import com.priroria.desktop.view.ConfigSliderView
import com.priroria.desktop.view.MiSansTextView
import app.tasks.StringFormatter
import databinding.DialogViews
import androidx.viewbinding.ViewBindings
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.UiUtils

class FloatSettingsDialog : BaseFloatDialog<DialogViews>(BindingInflater) {

    var pendingAction: (() -> Unit)? = null
    var callback: (() -> Unit)? = null
    @JvmField
    var thirdSliderValue = 0
    @JvmField
    var firstSliderValue = 8
    @JvmField
    var widthValue = 70
    @JvmField
    var spacingValue = 15
    @JvmField
    var switchChecked = true
    @JvmField
    var alphaValue = 5

    // Inflates the layout and binds its views, failing with the name of the first missing one.
    private object BindingInflater : (LayoutInflater) -> DialogViews {
        override fun invoke(inflater: LayoutInflater): DialogViews {
            val root: View = LogFormatter.inflate(byteArrayOf(37, 114), inflater, 2131558570, null, false)
            ViewBindings.findChildViewById<MiSansTextView>(root, 2131361976) ?: throw NullPointerException(StringDecoder.decode(byteArrayOf()) + root.resources.getResourceName(2131361976))
            val dialogRootId = ViewBindings.findChildViewById<ConstraintLayout>(root, 2131362006) ?: throw NullPointerException(StringDecoder.decode(byteArrayOf()) + root.resources.getResourceName(2131362006))
            val navBarId = ViewBindings.findChildViewById<ConfigSliderView>(root, 2131362115) ?: throw NullPointerException(StringDecoder.decode(byteArrayOf()) + root.resources.getResourceName(2131362115))
            val navHeightId = ViewBindings.findChildViewById<ConfigSliderView>(root, 2131362116) ?: throw NullPointerException(StringDecoder.decode(byteArrayOf()) + root.resources.getResourceName(2131362116))
            val topBarId = ViewBindings.findChildViewById<ConfigSliderView>(root, 2131362121) ?: throw NullPointerException(StringDecoder.decode(byteArrayOf()) + root.resources.getResourceName(2131362121))
            val statusBarId = ViewBindings.findChildViewById<ConfigSliderView>(root, 2131362122) ?: throw NullPointerException(StringDecoder.decode(byteArrayOf()) + root.resources.getResourceName(2131362122))
            val previewTextId = ViewBindings.findChildViewById<ConfigSliderView>(root, 2131362124) ?: throw NullPointerException(StringDecoder.decode(byteArrayOf()) + root.resources.getResourceName(2131362124))
            ViewBindings.findChildViewById<LinearLayout>(root, 2131362593) ?: throw NullPointerException(StringDecoder.decode(byteArrayOf()) + root.resources.getResourceName(2131362593))
            val hideNavId = ViewBindings.findChildViewById<LinearLayout>(root, 2131362607) ?: throw NullPointerException(StringDecoder.decode(byteArrayOf()) + root.resources.getResourceName(2131362607))
            ViewBindings.findChildViewById<NestedScrollView>(root, 2131362786) ?: throw NullPointerException(StringDecoder.decode(byteArrayOf()) + root.resources.getResourceName(2131362786))
            val switchId = ViewBindings.findChildViewById<SwitcherX>(root, 2131363017) ?: throw NullPointerException(StringDecoder.decode(byteArrayOf()) + root.resources.getResourceName(2131363017))
            val tvSettingsId = ViewBindings.findChildViewById<MiSansTextView>(root, 2131363267)
                ?: throw NullPointerException(StringDecoder.decode(byteArrayOf()) + root.resources.getResourceName(2131363267))
            val tvTipId = ViewBindings.findChildViewById<MiSansTextView>(root, 2131363275)
                ?: throw NullPointerException(StringDecoder.decode(byteArrayOf()) + root.resources.getResourceName(2131363275))
            val tvTitleId = ViewBindings.findChildViewById<MiSansTextView>(root, 2131363303)
                ?: throw NullPointerException(StringDecoder.decode(byteArrayOf()) + root.resources.getResourceName(2131363303))

            return DialogViews(
                root as ConstraintLayout,
                dialogRootId,
                navBarId,
                navHeightId,
                topBarId,
                statusBarId,
                previewTextId,
                hideNavId,
                switchId,
                tvSettingsId,
                tvTipId,
                tvTitleId)
        }
    }

    override fun getDialogWidth(): Int =
        (ScreenUtils.getScreenHeight() * 1.0f).toInt()

    override fun isCancelable(): Boolean =
        true

    override fun getDialogHeight(): Int =
        -1

    override fun bindView(binding: DialogViews) {
        this.binding?.let { views ->
            val xButton = views.root.findViewById<View>(2131361976)
            val btnRestore = views.root.findViewById<View>(2131362593)
            xButton.setOnClickListener(ViewClickListener(this, 0))
            views.dialogRoot.setOnClickListener(IndexedClickListener(6))

            this.binding?.apply {
                // the close view is text in this layout; it is tinted when it is an image
                (xButton as? ImageView)?.let { UiUtils.refreshLevelRecursive(it) }
                dialogRoot.setBackgroundResource(
                    if (AppConfig.instance.isUiMode()) 2131230948
                    else 2131230949
                )
                UiUtils.setTextViewColor(tvTitle)
                UiUtils.setTextViewColor(tvSettings)
                UiUtils.setTextViewColor(tvTip)
                sliderLeftMargin.resetSafely()
                sliderRightMargin.resetSafely()
                sliderVerticalMargin.resetSafely()
                sliderLocateDialog.resetSafely()
                sliderAlpha.resetSafely()
            }

            this.binding?.apply {
                sliderLeftMargin.setValueFrom(3f)
                sliderLeftMargin.setValueTo(10f)
                sliderRightMargin.setValueFrom(10f)
                sliderRightMargin.setValueTo(200f)
                sliderVerticalMargin.setValueFrom(5f)
                sliderVerticalMargin.setValueTo(100f)
                sliderLocateDialog.setValueFrom(0f)
                sliderLocateDialog.setValueTo(100f)
                sliderAlpha.setValueFrom(0f)
                sliderAlpha.setValueTo(100f)
                sliderLeftMargin.setOnValueChangeListener(SliderChangeListener(this@FloatSettingsDialog, 0))
                sliderRightMargin.setOnValueChangeListener(SliderChangeListener(this@FloatSettingsDialog, 1))
                sliderVerticalMargin.setOnValueChangeListener(SliderChangeListener(this@FloatSettingsDialog, 2))
                sliderLocateDialog.setOnValueChangeListener(SliderChangeListener(this@FloatSettingsDialog, 3))
                swHideNavBarWriteCache.setOnCheckedChangeListener(SliderChangeListener(this@FloatSettingsDialog, 4))
                sliderAlpha.setOnValueChangeListener(SliderChangeListener(this@FloatSettingsDialog, 5))
            }

            loadSettings()
            btnRestore.setOnClickListener(
                FloatSettingsSaveListener(views, this))
            views.tvSettings.setOnClickListener(ViewClickListener(this, 1))
        }
    }

    private fun loadSettings() {
        (StringFormatter.getConfiguration(App.companion).orientation == 1).let { isPortrait ->
            firstSliderValue = KvStore.getString(
                if (isPortrait) StringDecoder.decode(byteArrayOf())
                else StringDecoder.decode(byteArrayOf())).toIntOrNull()
                ?: if (isPortrait) 5 else 8
            widthValue = KvStore.getString(
                if (isPortrait) StringDecoder.decode(byteArrayOf())
                else StringDecoder.decode(byteArrayOf())).toIntOrNull()
                ?: if (isPortrait) 60 else 70
            spacingValue = KvStore.getString(
                if (isPortrait) StringDecoder.decode(byteArrayOf())
                else StringDecoder.decode(byteArrayOf())).toIntOrNull() ?: 15
            thirdSliderValue = KvStore.getString(
                if (isPortrait) StringDecoder.decode(byteArrayOf())
                else StringDecoder.decode(byteArrayOf())).toIntOrNull() ?: 0
            switchChecked = KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))
            alphaValue = StringFormatter.getIntKey(byteArrayOf()) ?: 5
            binding?.swHideNavBarWriteCache?.setCheckedNoCallBack(switchChecked)
        }

        binding?.apply {
            sliderLeftMargin.setValue(firstSliderValue)
            sliderRightMargin.setValue(widthValue)
            sliderVerticalMargin.setValue(spacingValue)
            sliderLocateDialog.setValue(thirdSliderValue)
            sliderAlpha.setValue(alphaValue)
        }
    }

    override fun onShown() {
        val isFirstShow = shown
        super.onShown()
        if (isFirstShow) {
            pendingAction?.invoke()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBusData?) {
        if (event == null) return
        when (event.type) {
            StringDecoder.decode(byteArrayOf()) -> onShown()
            StringDecoder.decode(byteArrayOf()) -> {
                binding?.apply {
                    tvTitle.setTextColor(
                        if (AppConfig.instance.isUiMode())
                            StringDecoder.decode(byteArrayOf()).safeColorOrDefault()
                        else StringDecoder.decode(byteArrayOf()).safeColorOrDefault())
                    dialogRoot.setBackgroundResource(
                        if (AppConfig.instance.isUiMode()) 2131230948
                        else 2131230949)
                }
            }
        }
    }

    // Parses this color, logging and falling back to the default color when it is malformed.
    private fun String.safeColorOrDefault(): Int {
        return try {
            Color.parseColor(this)
        } catch (e: Exception) {
            SettingBackupDefaults.writeLog(
                StringDecoder.decode(byteArrayOf()),
                StringFormatter.format("color=", this, " Exception =", e, " "))
            Color.parseColor(StringDecoder.decode(byteArrayOf()))
        }
    }
}
