package app.dialog.theme

import app.tasks2.PipVehicleInfoView
import com.priroria.desktop.adapter.AppCenterAdapter
import com.priroria.desktop.ui.float_dialog.CustomVariableDialog
import com.priroria.desktop.ui.float_dialog.FloatDialog5
import com.priroria.desktop.ui.float_dialog.RuleEditDialog
import com.priroria.desktop.ui.float_dialog.TaskListFragment
import com.priroria.desktop.utils.ViewUtils
import dialog.ActionDialog

/**
 * The small actions that [owner] posts to run a little later, chosen by [kind]:
 * 3 hides the keyboard of a confirmed [ActionDialog]; 14 asks the car again for the values
 * [PipVehicleInfoView] shows; 23 turns the app-center pager to the page held under the dragged
 * icon; 26-29 end the opening of a bottom window once its content is laid out.
 */
class DispatchRunnable(private val owner: Any, private val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            3 -> {
                val binding = (owner as ActionDialog).binding ?: return
                ViewUtils.hideSoftInput(binding.inputView)
            }
            14 -> {
                (owner as PipVehicleInfoView).refreshViews()
                PipVehicleInfoView.initConfig()
            }
            23 -> {
                val adapter = owner as AppCenterAdapter
                val page = adapter.pendingPosition
                adapter.pendingRunnable = null
                adapter.pendingPosition = -1
                if (page >= 0 && page < adapter.itemCount) {
                    adapter.onSelect.invoke(page)
                }
            }
            26 -> (owner as FloatDialog5).showPending = false
            27 -> (owner as TaskListFragment).showPending = false
            28 -> (owner as RuleEditDialog).showPending = false
            29 -> (owner as CustomVariableDialog).showPending = false
        }
    }
}
