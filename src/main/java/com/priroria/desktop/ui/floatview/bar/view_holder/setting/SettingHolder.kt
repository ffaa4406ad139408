package com.priroria.desktop.ui.floatview.bar.view_holder.setting

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.click.ActionClickListener
import app.tasks2.ClickHandler
import binding.SettingUserBinding
import com.bumptech.glide.Glide
import com.priroria.desktop.R
import com.priroria.desktop.ui.float_dialog.FloatDialogViews
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.ItemClickListener

/**
 * The user row of the account window (SettingDialog): the avatar, showing the picture at [avatarPath] (a click loads
 * it again), the log-out action (ItemClickListener kind 4), which puts back the default avatar and marks the row
 * [loggedOut], and the settings backup buttons: name a backup, upload to and download from the cloud
 * (ActionClickListener 18, 19, 20; the cloud ones confirm with this row's LazyValueSupplier 8 and 9).
 */
class SettingHolder(val binding: SettingUserBinding, private val avatarPath: String) :
    RecyclerView.ViewHolder(binding.root) {

    @JvmField
    var loggedOut: Boolean = false

    init {
        bindImage(binding.avatar, avatarPath)
        binding.avatar.setOnClickListener(ClickHandler(this, AVATAR_CLICK, binding.avatar, avatarPath))
        binding.root.setOnLongClickListener { view ->
            ItemClickListener(binding, LOG_OUT, this).onClick(view)
            true
        }
        for ((kind, text) in listOf(18 to R.string.setting_backup_name, 19 to R.string.cloud_upload, 20 to R.string.cloud_download)) {
            FloatDialogViews.button(binding.rootView, binding.root.context.getString(text)).setOnClickListener(ActionClickListener(kind))
        }
    }

    /** Shows the picture at [path] in [view], the default avatar when there is none. */
    fun bindImage(view: ImageView, path: String) {
        if (loggedOut || path.isEmpty()) {
            view.setImageResource(R.drawable.gui_temp_default_avatar_ic)
            return
        }
        Glide.with(view).load(path).placeholder(R.drawable.gui_temp_default_avatar_ic).into(view)
    }

    companion object {
        const val VIEW_TYPE: Int = 0
        const val DEFAULT_VALUE: Int = 0
        private const val LOG_OUT = 4
        private const val AVATAR_CLICK = 10
    }
}
