package com.priroria.desktop.ui.float_dialog

import android.webkit.WebChromeClient
import android.webkit.WebView

class WebViewChromeClient : WebChromeClient() {
    // Loading progress is not reported.
    override fun onProgressChanged(webView: WebView, newProgress: Int) {}
    override fun onReceivedTitle(webView: WebView, title: String) {
        super.onReceivedTitle(webView, title)
    }
}
