package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import androidx.recyclerview.widget.RecyclerView
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.adapter.ItemDelegate
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.custom_bar.CustomBarItem
import com.priroria.desktop.ui.floatview.bar.view_holder.CustomBarViewHolder
import com.priroria.desktop.utils.AppConfig
import databinding.NavIconBinding2

class NavIconViewHolder2(
    binding: NavIconBinding2
) : CustomBarViewHolder<NavIconBinding2>(binding) {

    companion object {
        const val DEFAULT_STATE = 0
    }

    override fun getViews(): ArrayList<View?> = arrayListOf(itemBinding?.iconView)

    override fun clearViews() {

    }

    override fun initViews() {
        val b = itemBinding ?: return
        b.rootView.setOnClickListener(NavItemClickListener2(this, 6))
    }

    override fun onDataChanged() {
    }

    override fun refreshUi() {
        val b = itemBinding ?: return
        b.iconView.apply {
            alpha = 0.5f
            setBackgroundResource(if (AppConfig.uiSettings.isUiMode()) 2131099681 else 2131100523)
        }
    }

    class NavIconDelegate : ItemDelegate {
        override fun createViewHolder(parent: Context, viewGroup: ViewGroup?): NavIconViewHolder2 {
            val view = LayoutInflater.from(parent).inflate(2131558753, viewGroup, false)
            val layout = view as ConstraintLayout
            val icon = androidx.viewbinding.ViewBindings.findChildViewById<ImageView>(view, 2131362424)
            if (icon == null) {
                val resourceName = view.resources.getResourceName(2131362424)
                throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
            }
            val b = NavIconBinding2(layout, icon)
            return NavIconViewHolder2(b)
        }

        override fun bindViewHolder(viewHolderArg: RecyclerView.ViewHolder, itemArg: Any?) {
            val viewHolder = viewHolderArg as NavIconViewHolder2
            val item = itemArg as CustomBarItem?
            viewHolder.bind(item)
        }
        override fun onAttached(holder: RecyclerView.ViewHolder) {

        }

        override fun onDetached(holder: RecyclerView.ViewHolder) {

        }

        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {

        }

        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {

        }
    }
}
