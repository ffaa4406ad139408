package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import app.adapter.ItemDelegate
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.custom_bar.CustomBarItem
import com.priroria.desktop.ui.floatview.bar.view_holder.CustomBarViewHolder
import com.priroria.desktop.utils.FileUtil
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.user.UserInfoHelper
import unnamed.UiUtils
import databinding.LoginNavBinding
import image.ImageLoader

class LoginNavViewHolder(itemBinding: LoginNavBinding) :
    CustomBarViewHolder<LoginNavBinding>(itemBinding) {

    override fun onDataChanged() {

    }

    override fun recycleImages() {
        super.recycleImages()
        itemBinding?.run {
            ImageLoader.load(icon, loginIcon)
        }
    }

    override fun initViews() {
        itemBinding?.run {
            val listener = ItemClickListener(this@LoginNavViewHolder, 2, this)
            icon.setOnClickListener(listener)
        }
    }

    override fun clearViews() {

    }

    override fun refreshUi() {
        itemBinding?.run {
            ImageLoader.load(icon, loginIcon)
        }
    }

    val loginIcon: Any
        get() {
            if (!UserInfoHelper.isCustomIconEnabled() || !KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))) {
                return default
            }
            itemBinding?.let { it.icon.setPadding(padding,padding,padding,padding) }
            return if (carInfo.isUiMode) {
                FileUtil.getPath(StringDecoder.decode(byteArrayOf()))
                    ?: default
            } else {
                FileUtil.getPath(StringDecoder.decode(byteArrayOf()))
                    ?: default
            }
        }

    override fun getViews(): ArrayList<View> = arrayListOf()

    val default: Int
        get() {
            itemBinding?.let { it.icon.setPadding(padding7,padding7,padding7,padding7) }
            return if (carInfo.isUiMode) R.drawable.ic_nav_user_blue
            else R.drawable.ic_nav_user
        }

    class LoginNavFactory : ItemDelegate {

        override fun createViewHolder(context: Context, parent: ViewGroup?)
                : RecyclerView.ViewHolder {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.login_nav, parent, false)
            val root = view as ConstraintLayout
            // A missing icon view is reported with its resource name
            val icon = androidx.viewbinding.ViewBindings.findChildViewById<ImageView>(view, R.id.icon)
                ?: throw NullPointerException(
                    StringDecoder.decode(byteArrayOf()) + view.resources.getResourceName(R.id.icon)
                )
            return LoginNavViewHolder(LoginNavBinding(root, icon))
        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {

        }

        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {

        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any?) {
            (holder as LoginNavViewHolder).bind(item as CustomBarItem)
        }

        override fun onAttached(holder: RecyclerView.ViewHolder) {

        }

        override fun onDetached(holder: RecyclerView.ViewHolder) {

        }
    }
    companion object{
        const val DEFAULT_VALUE = 0
    }
    val padding7 = UiUtils.getDimensionPx(R.dimen.x7).toInt()
}
