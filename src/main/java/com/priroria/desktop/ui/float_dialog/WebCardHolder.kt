package com.priroria.desktop.ui.float_dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import app.tasks.StringFormatter
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.utils.ScreenUtils
import databinding.WebCardBinding
import databinding.WebCardViews
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The web card (NavDialogAction): a page shown under the status bar, loaded by TaskRunnable(5) into [views]'s web
 * view; its close button (PanelCloseClickListener) closes it, and so does the close event of the float dialogs.
 */
class WebCardHolder : BaseFloatDialog<WebCardViews>(::buildWebCardViews) {

    /** Whether the card is on screen. */
    @JvmField
    var visible: Boolean = false

    /** A page load is waiting for the views. */
    @JvmField
    var pending: Boolean = false

    /** A touch outside closes the card. */
    @JvmField
    var dismissable: Boolean = false

    /** The views of the shown card. */
    @JvmField
    var views: ViewBinding? = null

    override fun getDialogWidth(): Int = (ScreenUtils.getScreenWidth() * 0.6f).toInt()

    override fun getDialogHeight(): Int = (ScreenUtils.getScreenHeight() * 0.7f).toInt()

    override fun closeOnOutsideTouch(): Boolean = dismissable

    override fun bindView(binding: WebCardViews) {
        views = binding
        pending = false
        (binding.view as WebView).webViewClient = WebViewClient()
        val close = binding.rootView.getChildAt(1)
        close.setOnClickListener(PanelCloseClickListener(WebCardBinding(binding.rootView, close), this))
    }

    override fun onShown() {
        visible = true
    }

    override fun dismiss() {
        visible = false
        views = null
        super.dismiss()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBusData) {
        if (StringFormatter.format(byteArrayOf(), event) == StringDecoder.decode(byteArrayOf()) && isShowing) {
            close()
            EventBus.getDefault().unregister(this)
        }
    }
}

/** Built in code: the web view filling the card and a close button in its corner. */
private fun buildWebCardViews(inflater: LayoutInflater): WebCardViews {
    val context = inflater.context
    val root = ConstraintLayout(context)
    root.setBackgroundResource(FloatDialogViews.dialogBackground())
    val web = WebView(context)
    root.addView(web, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    val close = ImageView(context).apply { setImageResource(R.drawable.ic_auto_zone_close) }
    val size = FloatDialogViews.dp(40)
    root.addView(close, ConstraintLayout.LayoutParams(size, size).apply {
        topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
    })
    return WebCardViews(root, web)
}
