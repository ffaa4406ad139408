package com.priroria.desktop.ui.float_dialog

import android.graphics.Bitmap
import android.view.View
import databinding.QuickSettingsBinding

/**
 * The desktop wallpaper loaded for [QuickSettingsDialog]'s background: shown behind its mask, or, when
 * there is none, the mask goes and the background stays plain.
 */
class WallpaperCallback(private val binding: QuickSettingsBinding, private val kind: Int) : (Bitmap?) -> Unit {
    override fun invoke(wallpaper: Bitmap?) {
        if (wallpaper == null || wallpaper.isRecycled) {
            binding.wallpaperMask.visibility = View.GONE
            return
        }
        binding.backgroundImage.setImageBitmap(wallpaper)
        binding.wallpaperMask.visibility = View.VISIBLE
    }
}
