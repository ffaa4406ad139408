// The floating top bar over other apps; what the tree keeps of it is the start report that its posted tasks
// (TaskDispatcher 3 and 4) make.
package dorvobex

import com.priroria.desktop.utils.SettingBackupDefaults

class FloatTopBarView : DorvoBexBaseView() {

    companion object {
        private const val TAG = "FloatTopBarView"

        @JvmStatic
        fun reportStartup() {
            SettingBackupDefaults.writeLog(TAG, "top bar started")
        }
    }
}
