package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemDelegate
import com.airbnb.lottie.LottieAnimationView
import com.priroria.desktop.App
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.LogFormatter
import com.priroria.desktop.data.custom_bar.CustomBarItem
import com.priroria.desktop.ui.float_dialog.ControlActionHandler
import com.priroria.desktop.ui.floatview.bar.view_holder.CustomBarViewHolder
import com.priroria.desktop.utils.ConfigurationHelper
import com.priroria.desktop.utils.FileUtil
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.user.UserInfoHelper
import image.ImageLoader
import androidx.viewbinding.ViewBindings
import unnamed.UiUtils
import databinding.FrontDefrostBinding

class FrontDefrostHolder(binding: FrontDefrostBinding) : CustomBarViewHolder<FrontDefrostBinding>(binding) {

    override fun initViews() {
        itemBinding?.apply {
            val jsonObject = ConfigurationHelper.navAcBarDefrost()
            animation.setAnimationFromJson(jsonObject)
            val array = arrayOf(icon, animation)
            val acFrontDefrostClickListener = FrontDefrostClickListener(this, this@FrontDefrostHolder)
            for (view in array) {
                view.setOnClickListener(acFrontDefrostClickListener)
            }
        }
    }

    override fun clearViews() {
        val controlActionHandler = ControlActionHandler(this, 13)
        registerListener(10088, controlActionHandler)
        registerListener(20088, controlActionHandler)
    }

    val labelsUi = linkedMapOf(
        Pair(true, StringDecoder.decode(byteArrayOf())),
        Pair(false, StringDecoder.decode(byteArrayOf()))
    )

    val labelsNormal = linkedMapOf(
        Pair(true, StringDecoder.decode(byteArrayOf())),
        Pair(false, StringDecoder.decode(byteArrayOf()))
    )

    val iconsUi = linkedMapOf(
        Pair(true, 2131231233),
        Pair(false, 2131231232)
    )

    val iconsNormal = linkedMapOf(
        Pair(true, 2131231235),
        Pair(false, 2131231234)
    )

    val iconPadding = UiUtils.getDimensionPx(R.dimen.dp_2).toInt()

    val paddingDefault =
        UiUtils.getDimensionPx(2131165684).toInt()

    // Custom icon when enabled for the user, otherwise the built-in drawable
    fun resolve(b: Boolean): Any {
        if (UserInfoHelper.isCustomIconEnabled() && KvStore.isEnabled(
                StringDecoder.decode(byteArrayOf())
            )
        ) {
            itemBinding?.apply {
                icon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding)
            }
            if (carInfo.isUiMode()) {
                return FileUtil.getCustomIcon(labelsUi[b]) ?: resolveDefrostIcon(b)
            }
            return FileUtil.getCustomIcon(labelsNormal[b]) ?: resolveDefrostIcon(b)
        }
        return resolveDefrostIcon(b)
    }

    fun resolveDefrostIcon(b: Boolean): Int {
        itemBinding?.apply {
            icon.setPadding(paddingDefault, paddingDefault, paddingDefault, paddingDefault)
        }
        if (carInfo.isUiMode()) {
            return (LogFormatter.lookup(b, iconsUi) as Number).toInt()
        }
        return (LogFormatter.lookup(b, iconsNormal) as Number).toInt()
    }

    override fun getViews(): ArrayList<View?> {
        return arrayListOf()
    }

    override fun onDataChanged() {
        App.pseudoIoLockP(App.app, 10088, -1)
    }

    override fun recycleImages() {
        super.recycleImages()
        itemBinding?.apply {
            val isUiNavAllowed = UserInfoHelper.isUiNavAllowed()
            if (isUiNavAllowed) {
                icon.setVisibility(8)
                animation.setVisibility(0)
                UiUtils.setupLottieByTheme(animation)
            } else {
                icon.setVisibility(0)
                animation.setVisibility(8)
                ImageLoader.load(icon, resolve(carInfo.isAcFrontDefrostSwitch()))
            }
        }
    }

    override fun refreshUi() {
        itemBinding?.apply {
            val isUiNavAllowed = UserInfoHelper.isUiNavAllowed()
            if (isUiNavAllowed) {
                icon.setVisibility(8)
                animation.setVisibility(0)
                UiUtils.setupLottieByTheme(animation)
                animation.post(DefrostAnimationRunnable(this, if (carInfo.isAcFrontDefrostSwitch()) 0 else 1))
            } else {
                icon.setVisibility(0)
                animation.setVisibility(8)
                ImageLoader.load(icon, resolve(carInfo.isAcFrontDefrostSwitch()))
            }
        }
    }

    class FrontDefrostFactory : ItemDelegate {
        override fun bindWithPayloads(
            holder: RecyclerView.ViewHolder,
            position: Int,
            item: Any?,
            payloads: List<Any?>
        ) {
            super.bindWithPayloads(holder as FrontDefrostHolder, position, item as CustomBarItem, payloads)
        }

        override fun createViewHolder(context: Context, parent: ViewGroup?): RecyclerView.ViewHolder {
            val processed = LayoutInflater.from(context).inflate(2131558707, parent, false)
            val constraintLayoutBuilder = processed as ConstraintLayout
            // Tracks which child view is missing for the error message
            var targetId = R.id.icon
            val subject = ViewBindings.findChildViewById<ImageView>(processed, R.id.icon)
            if (subject != null) {
                targetId = R.id.animation
                val animation = ViewBindings.findChildViewById<LottieAnimationView>(processed, R.id.animation)
                if (animation != null) {
                    val binding = FrontDefrostBinding(constraintLayoutBuilder, subject, animation)
                    return FrontDefrostHolder(binding)
                }
            }
            val displayName = processed.resources.getResourceName(targetId)
            throw NullPointerException(StringDecoder.decode(byteArrayOf()) + displayName)
        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        }

        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        }

        override fun onAttached(holder: RecyclerView.ViewHolder) {
        }

        override fun onDetached(holder: RecyclerView.ViewHolder) {
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any?) {
            holder as FrontDefrostHolder
            item as CustomBarItem
            holder.bind(item)
        }
    }
}
