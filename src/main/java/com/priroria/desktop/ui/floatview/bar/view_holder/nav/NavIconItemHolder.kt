package com.priroria.desktop.ui.floatview.bar.view_holder.nav

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.adapter.ItemDelegate
import com.priroria.desktop.R
import com.priroria.desktop.data.custom_bar.CustomBarItem
import com.priroria.desktop.ui.floatview.bar.view_holder.CustomBarViewHolder
import image.ImageLoader
import unnamed.UiUtils

/**
 * Nav bar item that shows one icon: the built-in drawable of its current state ([resolveValue]), tinted for the
 * day (ui) or night mode like the other nav icons. Subclasses register their car properties in [clearViews]
 * and set the click in [initViews].
 */
abstract class NavIconItemHolder<B : ViewBinding>(binding: B, val iconView: ImageView) : CustomBarViewHolder<B>(binding) {

    val iconPaddingDefault = UiUtils.getDimensionPx(2131165696).toInt()

    /** The icon the item shows now (a drawable id). */
    abstract fun resolveValue(): Any

    override fun getViews(): ArrayList<Any> = arrayListOf()

    override fun clearViews() {}

    override fun onDataChanged() {}

    override fun recycleImages() {
        super.recycleImages()
        refreshUi()
    }

    override fun refreshUi() {
        iconView.visibility = View.VISIBLE
        iconView.setPadding(iconPaddingDefault, iconPaddingDefault, iconPaddingDefault, iconPaddingDefault)
        iconView.imageTintList = ColorStateList.valueOf(if (carInfo.isUiMode()) Color.BLACK else Color.WHITE)
        ImageLoader.load(iconView, resolveValue())
    }

    /** Registers [listener] for both ids of a car property (query and set) and asks for its value. */
    fun listenProperty(queryId: Int, setId: Int, listener: (String) -> Unit) {
        registerListener(queryId, listener)
        registerListener(setId, listener)
    }

    /** Delegate for the one-icon items: inflates nav_item_simple and builds the holder from its root and icon. */
    class IconItemDelegate(val create: (ConstraintLayout, ImageView) -> RecyclerView.ViewHolder) : ItemDelegate {
        override fun createViewHolder(context: Context, parent: ViewGroup?): RecyclerView.ViewHolder {
            val root = LayoutInflater.from(context).inflate(R.layout.nav_item_simple, parent, false) as ConstraintLayout
            val icon = ViewBindings.findChildViewById<ImageView>(root, R.id.icon)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.icon))
            return create(root, icon)
        }

        override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: Any?) {
            (holder as CustomBarViewHolder<*>).bind(item as CustomBarItem?)
        }
    }
}
