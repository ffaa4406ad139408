package floatwindow

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.priroria.desktop.App
import com.priroria.desktop.R
import com.priroria.desktop.ui.float_dialog.BaseFloatDialog
import unnamed.UiUtils

/**
 * Shown by PermissionHelper while the app may not open windows over other apps: says so and opens the system page
 * where the user allows it. PermissionHelper closes it once the permission is there.
 */
class FloatingWindow : BaseFloatDialog<FloatingWindow.Views>(FloatingWindow::inflate) {

    class Views(val panel: LinearLayout, val message: TextView, val settingsButton: Button) : ViewBinding {
        override fun getRoot(): View = panel
    }

    override fun bindView(binding: Views) {
        UiUtils.setTextViewColor(binding.message)
        binding.settingsButton.setOnClickListener {
            val context = App.getContext()
            val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            runCatching { context.startActivity(intent) }
        }
    }

    /** Without that permission a window over other apps is refused: the guide is a panel of the desktop's own window. */
    override fun applyWindowParams(params: WindowManager.LayoutParams) {
        val desktopWindow = App.currentActivity()?.window?.decorView?.windowToken ?: return
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
        params.token = desktopWindow
    }

    companion object {
        private fun inflate(inflater: LayoutInflater): Views {
            val context = inflater.context
            val padding = UiUtils.dpToPx(24).toInt()
            val root = LinearLayout(context)
            root.orientation = LinearLayout.VERTICAL
            root.setPadding(padding, padding, padding, padding)
            UiUtils.resetBackground(root)
            val message = TextView(context)
            message.setText(R.string.overlay_permission_hint)
            val button = Button(context)
            button.setText(R.string.open_overlay_settings)
            root.addView(message)
            root.addView(button)
            return Views(root, message, button)
        }
    }
}
