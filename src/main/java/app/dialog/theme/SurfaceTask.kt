package app.dialog.theme

import com.priroria.desktop.utils.FileShareHelper
import com.priroria.desktop.utils.UpdateDialogCallback

/**
 * Runs on the task scheduler once a download is done (DispatchCallback 19, kind 13): the saved file's path
 * goes to the update window's callback, which reports it and closes the window.
 */
class SurfaceTask(
    val callback: UpdateDialogCallback,
    val kind: Int,
    val path: String,
    val shareHelper: FileShareHelper
) : Runnable {
    override fun run() {
        when (kind) {
            13 -> callback.invoke(path)
        }
    }
}
