package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import com.priroria.desktop.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemDelegate
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.custom_bar.CustomBarItem
import com.priroria.desktop.ui.float_dialog.AppItemHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.CustomBarViewHolder
import com.priroria.desktop.utils.FileUtil
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.user.UserInfoHelper
import image.ImageLoader
import unnamed.UiUtils
import databinding.ModeIconBinding

class ModeIconHolder(binding: ModeIconBinding) : CustomBarViewHolder<ModeIconBinding>(binding) {

    val navAction = NavActionRunnable(this, 7)

    override fun getRetryRunnable(): Runnable? {
        return navAction
    }

    val iconPadding = UiUtils.getDimensionPx(R.dimen.dp_2).toInt()

    val paddingDefault =
        UiUtils.getDimensionPx(2131165707).toInt()

    override fun getViews(): ArrayList<View?> {
        return arrayListOf()
    }

    override fun clearViews() {
    }

    override fun initViews() {
        itemBinding?.apply {
            icon.setOnClickListener(NavItemClickListener2(this@ModeIconHolder, 3))
        }
    }

    @JvmField
    var pendingAction: AppItemHolder? = null

    override fun getImageUrl(): String? {
        if (carInfo.isUiMode()) {
            return FileUtil.getCustomIcon(StringDecoder.decode(byteArrayOf()))
        }
        return FileUtil.getCustomIcon(StringDecoder.decode(byteArrayOf()))
    }

    // Custom icon when enabled for the user, otherwise the built-in drawable
    fun resolve(): Any {
        if (UserInfoHelper.isCustomIconEnabled() && KvStore.isEnabled(
                StringDecoder.decode(byteArrayOf())
            )
        ) {
            itemBinding?.apply {
                icon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding)
            }
            if (carInfo.isUiMode()) {
                return FileUtil.getCustomIcon(StringDecoder.decode(byteArrayOf()))
                    ?: resolveIcon()
            }
            return FileUtil.getCustomIcon(StringDecoder.decode(byteArrayOf()))
                ?: resolveIcon()
        }
        return resolveIcon()
    }

    fun resolveIcon(): Int {
        itemBinding?.apply {
            icon.setPadding(paddingDefault, paddingDefault, paddingDefault, paddingDefault)
        }
        return if (carInfo.isUiMode()) {
            2131231171
        } else {
            2131231172
        }
    }

    override fun onDataChanged() {
    }

    override fun recycleImages() {
        super.recycleImages()
        itemBinding?.apply {
            ImageLoader.load(icon, resolve())
        }
    }

    override fun refreshUi() {
        itemBinding?.apply {
            ImageLoader.load(icon, resolve())
        }
    }

    class ModeIconFactory : ItemDelegate {
        override fun bindWithPayloads(
            holder: RecyclerView.ViewHolder,
            position: Int,
            item: Any?,
            payloads: List<Any?>
        ) {
            super.bindWithPayloads(holder as ModeIconHolder, position, item as CustomBarItem, payloads)
        }

        override fun createViewHolder(context: Context, parent: ViewGroup?): RecyclerView.ViewHolder {
            val binding = ModeIconBinding.inflate(LayoutInflater.from(context), parent)
            return ModeIconHolder(binding)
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
            holder as ModeIconHolder
            item as CustomBarItem
            holder.bind(item)
        }
    }
}
