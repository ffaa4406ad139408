package dorvobex

import android.content.Context
import android.view.WindowManager
import com.priroria.desktop.App
import com.priroria.desktop.service.CarAccessibilityService

/**
 * Base of the overlay windows shown over other apps (CardOverlay): they are added through the window manager of the
 * accessibility service while it runs (its overlay type needs that service's window token), else the app's.
 */
open class DorvoBexBaseView {

    companion object {
        @JvmStatic
        fun getWindowManager(): WindowManager {
            val context: Context = CarAccessibilityService.getServiceInstance() ?: App.getContext()
            return context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        }
    }
}
