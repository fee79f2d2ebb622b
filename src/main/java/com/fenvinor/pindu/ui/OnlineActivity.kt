package com.fenvinor.pindu.ui

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.fenvinor.pindu.databinding.ActivityWebBinding
import com.fenvinor.pindu.ui.base.NetworkActivity
import com.fenvinor.pindu.webcall.JsAndroid

/**
 * Shows the online page given as the intent's data, with the "android" bridge so the page can
 * sync a login and close itself.
 */
class OnlineActivity : NetworkActivity() {
    private lateinit var binding: ActivityWebBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // JsAndroid.close starts this screen again with "exit", which clears it off the stack.
        if (intent.getBooleanExtra("exit", false)) {
            finish()
            return
        }
        binding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val webView = binding.webView
        webView.settings.javaScriptEnabled = true
        webView.addJavascriptInterface(
            JsAndroid(this,
                { runOnUiThread { loadingShow() } },
                { runOnUiThread { loadingClose() } }),
            "android"
        )
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                loadingClose()
            }
        }
        loadingShow()
        webView.loadUrl(intent.dataString!!)
    }
}
