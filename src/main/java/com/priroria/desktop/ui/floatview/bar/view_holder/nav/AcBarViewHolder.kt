package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.priroria.desktop.App
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.data.custom_bar.CustomBarItem
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.ConfigurationHelper
import com.priroria.desktop.utils.FileUtil
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.user.UserInfoHelper
import image.ImageLoader
import icon.IconPostRunnable
import unnamed.UiUtils
import databinding.AcBarBinding
import databinding.NavAcBarBinding
import app.adapter.ItemDelegate
import com.priroria.desktop.ui.floatview.bar.view_holder.CustomBarViewHolder
import androidx.viewbinding.ViewBindings

class AcBarViewHolder(binding: NavAcBarBinding) :
    CustomBarViewHolder<NavAcBarBinding>(binding) {

    init {
        onEventBus(EventBusData(StringDecoder.decode(byteArrayOf()), if (AppConfig.isLiteMode) (StringDecoder.decode(byteArrayOf(0x64))) else (StringDecoder.decode(byteArrayOf(0x65)))))
        onEventBus(
            EventBusData(
                StringDecoder.decode(byteArrayOf()),
                "",
            ),
        )
        onDataChanged()
    }

    override fun recycleImages() {
        (itemBinding as NavAcBarBinding?)?.apply {
            UiUtils.applyThemeBackground(root)
            if (AppConfig.isLiteMode) {
                for (view in getViews()) {
                    if (view is ImageView) {
                        UiUtils.applyThemeTint(view)
                    }
                }
                ImageLoader.loadBlur(imAcLeftData, resolveLeftIcon())
                ImageLoader.loadBlur(imAcRight, resolveRightIcon())
                return
            }
            ImageLoader.loadBlur(imAcLeftData, resolveLeftIcon())
            ImageLoader.loadBlur(imAcRight, resolveRightIcon())
            // Animated wind mode when allowed, static icon otherwise
            if (!UserInfoHelper.isUiNavAllowed()) {
                imAcWidMode.visibility = View.VISIBLE
                lAcBarWidMode.visibility = View.GONE
                val params = imAcWindLevel.layoutParams as ConstraintLayout.LayoutParams
                params.height = UiUtils.getDimensionPx(2131165456).toInt()
                params.bottomMargin = UiUtils.getDimensionPx(2131165659).toInt()
            } else {
                imAcWidMode.visibility = View.GONE
                lAcBarWidMode.visibility = View.VISIBLE
                UiUtils.setupLottieByTheme(lAcBarWidMode)
                val params = imAcWindLevel.layoutParams as ConstraintLayout.LayoutParams
                params.height = UiUtils.getDimensionPx(2131165456).toInt()
                params.bottomMargin = UiUtils.getDimensionPx(2131165643).toInt()
            }
            updateWindModeIcon()
            updateFanIcon()
        }
    }

    override fun getViews(): ArrayList<View?> {
        val binding = itemBinding as NavAcBarBinding?
        return arrayListOf<View?>(binding?.imAcWidMode, binding?.imAcWindLevel)
    }

    override fun clearViews() {
        val levelListener = SettingClickListener(this, 0)
        registerListener(10102, levelListener)
        registerListener(20102, levelListener)
        val modeListener = SettingClickListener(this, 1)
        registerListener(20089, modeListener)
        registerListener(10089, modeListener)
        val switchListener = SettingClickListener(this, 2)
        registerListener(10086, switchListener)
        registerListener(20086, switchListener)
    }

    override fun initViews() {
        (itemBinding as NavAcBarBinding?)?.apply {
            lAcBarWidMode.setAnimationFromJson(ConfigurationHelper.navAcBarWindModeOff())

            clAcLeft.setOnClickListener(FanSpeedClickListener(this@AcBarViewHolder,0))

            imAcRight.setOnClickListener(FanSpeedClickListener(this@AcBarViewHolder,1))
            imAcLeftData.setOnClickListener(FanSpeedClickListener(this@AcBarViewHolder,2))

            // kind 1 reads its owner as the AcBarBinding of this item (the bar has no tip view)
            imAcBarBgMask.setOnClickListener(ItemClickListener(this@AcBarViewHolder,1,
                AcBarBinding(rootView, rootView, imAcBarBgMask, lAcBarWidMode, null)))
        }
    }

    override fun onDataChanged() {
        App.forwardRequest(10102, 5)
        App.dispatchRequest(10089, 4, "")
    }

    override fun refreshUi() {
        (itemBinding as NavAcBarBinding?)?.run {
            // Animated wind mode when allowed, static icon otherwise
            if (!UserInfoHelper.isUiNavAllowed()) {
                imAcWidMode.visibility = View.VISIBLE
                lAcBarWidMode.visibility = View.GONE
                val params = imAcWindLevel.layoutParams as ConstraintLayout.LayoutParams
                params.height = UiUtils.getDimensionPx(2131165456).toInt()
                params.bottomMargin = UiUtils.getDimensionPx(2131165659).toInt()
            } else {
                imAcWidMode.visibility = View.GONE
                lAcBarWidMode.visibility = View.VISIBLE
                UiUtils.setupLottieByTheme(lAcBarWidMode)
                val params = imAcWindLevel.layoutParams as ConstraintLayout.LayoutParams
                params.height = UiUtils.getDimensionPx(2131165456).toInt()
                params.bottomMargin = UiUtils.getDimensionPx(2131165643).toInt()
            }
            ImageLoader.loadBlur(imAcLeftData, resolveLeftIcon())
            ImageLoader.loadBlur(imAcRight, resolveRightIcon())
            updateWindModeIcon()
            updateFanIcon()
        }
    }

    val padding2 = UiUtils.getDimensionPx(2131165345).toInt()

    val offIconRes: Int
        get() {
            (itemBinding as NavAcBarBinding?)?.imAcLeftData?.apply {
                setPadding(padding2, padding2, padding2, padding2)
            }
            return if (carInfo.isUiMode) {
                2131231270
            } else {
                2131231273
            }
        }

    val altOffIconRes: Int
        get() {
            (itemBinding as NavAcBarBinding?)?.imAcRight?.apply {
                setPadding(padding2, padding2, padding2, padding2)
            }
            return if (carInfo.isUiMode) {
                2131231274
            } else {
                2131231277
            }
        }

    fun resolveLeftIcon(): Any {
        if (!UserInfoHelper.isCustomIconEnabled() || !KvStore.isEnabled(
                StringDecoder.decode(byteArrayOf())
            )
        ) return offIconRes
        (itemBinding as NavAcBarBinding?)?.imAcLeftData?.apply {
            val p = UiUtils.getDimensionPx(2131165696).toInt()
            setPadding(p, p, p, p)
        }
        return if (carInfo.isUiMode) {
            FileUtil.findFile(
                StringDecoder.decode(byteArrayOf())
            ) ?: offIconRes
        } else {
            FileUtil.findFile(
                StringDecoder.decode(byteArrayOf())
            ) ?: offIconRes
        }
    }

    fun resolveRightIcon(): Any {
        if (!UserInfoHelper.isCustomIconEnabled() || !KvStore.isEnabled(
                StringDecoder.decode(byteArrayOf())
            )
        ) return altOffIconRes
        (itemBinding as NavAcBarBinding?)?.imAcRight?.apply {
            val p = UiUtils.getDimensionPx(2131165696).toInt()
            setPadding(p, p, p, p)
        }
        return if (carInfo.isUiMode) {
            FileUtil.findFile(
                StringDecoder.decode(byteArrayOf())
            ) ?: altOffIconRes
        } else {
            FileUtil.findFile(
                StringDecoder.decode(byteArrayOf())
            ) ?: altOffIconRes
        }
    }

    fun updateFanIcon() {
        (itemBinding as NavAcBarBinding?)?.apply {
            val data = carInfo
            //空调级数
            val iconRes = when (data.acWindLevelValue) {
                1 -> 2131231097
                2 -> 2131231098
                3 -> 2131231099
                4 -> 2131231100
                5 -> 2131231101
                6 -> 2131231102
                7 -> 2131231103
                0 -> {
                    UserInfoHelper.isUiNavAllowed()
                    2131231103
                }
                else -> {
                    UserInfoHelper.isUiNavAllowed()
                    2131231103
                }
            }
            imAcWindLevel.post(IconPostRunnable(iconRes, 6, this))
            /**根据状态设置不同颜色*/
            if (data.acWindLevelValue == 0) {
                UiUtils.setImageTintOrDefault(imAcWindLevel, false)
            } else {
                UiUtils.setImageTintOrDefault(
                    imAcWindLevel,
                    if (UserInfoHelper.isUiNavAllowed()) {
                        data.isAcSwitchState
                    } else {
                        data.isAcSwitchState
                    }
                )
            }
        }
    }

    fun updateWindModeIcon() {
        (itemBinding as NavAcBarBinding?)?.apply {
            val data = carInfo
            if (!UserInfoHelper.isUiNavAllowed()) {
                UiUtils.setImageTintOrDefault(imAcWidMode, data.isAcSwitchState)
                val iconRes = when (data.acWindMode) {
                    1 -> 2131231078
                    2 -> 2131231079
                    3 -> 2131231080
                    4 -> 2131231081
                    5 -> 2131231082
                    6 -> 2131231083
                    7 -> 2131231084
                    else -> {
                        UiUtils.setImageTintOrDefault(imAcWidMode, false)
                        2131231077
                    }
                }
                imAcWidMode.setImageDrawable(
                    App.context.resources.getDrawable(iconRes)
                )
            } else {
                UiUtils.setupLottieByTheme(lAcBarWidMode)
                lAcBarWidMode.setAnimationFromJson(
                    when (data.acWindMode) {
                        1 -> ConfigurationHelper.navAcBarWindModeFace()
                        2 -> ConfigurationHelper.navAcBarWindModeFaceFoot()
                        3 -> ConfigurationHelper.navAcBarWindModeFoot()
                        4 -> ConfigurationHelper.navAcBarWindModeFootDefrost()
                        5 -> ConfigurationHelper.navAcBarWindModeDefrost()
                        6 -> ConfigurationHelper.navAcBarWindModeFaceFootDefrost()
                        7 -> ConfigurationHelper.navAcBarWindModeFaceDefrost()
                        else -> {
                            ConfigurationHelper.navAcBarWindModeOff()
                        }
                    }
                )
                UiUtils.setupLottieByTheme(lAcBarWidMode)
                lAcBarWidMode.playAnimation()
            }
        }
    }



    class AcBarDelegate : ItemDelegate {
        override fun createViewHolder(
            context: Context,
            parent: ViewGroup?
        ): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(context).inflate(2131558720, parent, false)
            // Id of the child view that was not found, reported in the exception below
            var missingId = 2131362052
            val bgMask = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362052)
            if (bgMask != null) {
                missingId = 2131362054
                val acLeft = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362054)
                if (acLeft != null) {
                    missingId = 2131362538
                    val acLeftData = ViewBindings.findChildViewById<ImageView>(view, 2131362538)
                    if (acLeftData != null) {
                        missingId = 2131362539
                        val acRight = ViewBindings.findChildViewById<ImageView>(view, 2131362539)
                        if (acRight != null) {
                            missingId = 2131362540
                            val acWindLevel = ViewBindings.findChildViewById<ImageView>(view, 2131362540)
                            if (acWindLevel != null) {
                                missingId = 2131362541
                                val acWindMode = ViewBindings.findChildViewById<ImageView>(view, 2131362541)
                                if (acWindMode != null) {
                                    missingId = 2131362505
                                    val windModeLottie = ViewBindings.findChildViewById<LottieAnimationView>(view, 2131362505)
                                    if (windModeLottie != null) {
                                        val root = view as ConstraintLayout
                                        val bindingBase = NavAcBarBinding(
                                            root,
                                            bgMask,
                                            acLeft,
                                            acLeftData,
                                            acRight,
                                            acWindLevel,
                                            acWindMode,
                                            windModeLottie
                                        )
                                        return AcBarViewHolder(bindingBase)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
        }

        override fun bindViewHolder(
            holder: RecyclerView.ViewHolder,
            item: Any?
        ) {
            val viewHolder = holder as AcBarViewHolder
            viewHolder.bind(item as CustomBarItem)
        }

        override fun bindWithPayloads(
            holder: RecyclerView.ViewHolder,
            position: Int,
            item: Any?,
            payloads: List<Any?>
        ) {
            super.bindWithPayloads(holder as AcBarViewHolder, position, item as CustomBarItem, payloads)
        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        }

        fun onFailedToRecycle(holder: RecyclerView.ViewHolder) {
        }

        override fun onAttached(holder: RecyclerView.ViewHolder) {
        }

        override fun onDetached(holder: RecyclerView.ViewHolder) {
        }
    }

    companion object {
        const val NO_PADDING = 0
        const val DEFAULT_VALUE = 0
    }
}
