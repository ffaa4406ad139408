package task

import android.view.View
import app.click.TaskDispatcher
import com.priroria.desktop.utils.ViewUtils

/**
 * The delayed half of a nav-bar click, run once the event posted before it has been handled:
 * 8 = the apps button ([com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavAppHolder.onIconClicked]),
 * 9 = the nav-bar button ([com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavBarViewHolder.handleClick]).
 */
class ViewActionTask(
    val view: View,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            8 -> {
                ViewUtils.handleNavClick(view)
                view.postDelayed(TaskDispatcher(26), 1500)
            }
            9 -> {
                ViewUtils.setLoading(view)
                view.postDelayed(TaskDispatcher(28), 1500L)
            }
        }
    }
}
