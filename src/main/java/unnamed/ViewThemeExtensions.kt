// Day/night styling of the desktop's panels and images, as extensions on the views.
package unnamed

import android.view.View
import android.widget.ImageView
import com.priroria.desktop.R
import com.priroria.desktop.utils.AppConfig

/** The panel background of the current theme. */
fun View.setLayoutBackground() = UiUtils.resetBackground(this)

/** No panel background: the wallpaper shows through. */
fun View.clearLayoutBackground() {
    background = null
}

/** The day or the night picture. */
fun ImageView.setImageByTheme() =
    setImageResource(if (AppConfig.carInfo.isUiMode) R.drawable.bg_light_mode_setting else R.drawable.bg_dark_mode_setting)

/** Tints the icon in the colour of the current theme. */
fun ImageView.setImageTintFallback() = UiUtils.setImageTintForTheme(this)
