/*
 * Loads the privacy policy address from a string resource into a WebView and hides the progress
 * bar once the page finishes.
 */
package com.smart.tvremote.all.tv.control.universal.tet.ui.activities

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import app.handlers.PrivacyPolicyActivityBase
import app.ui.binding.WebViewBinding
import com.smart.tvremote.all.tv.control.universal.tet.R

/**
 * The privacy policy page in a WebView; the progress bar shows until the page has loaded.
 */
class PrivacyPolicyActivity : PrivacyPolicyActivityBase() {
    lateinit var binding: WebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The client is set before loadUrl so this load's onPageFinished is caught; a plain
        // WebViewClient also keeps followed links inside the WebView.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                binding.progressBar.visibility = View.GONE
            }
        }
        binding.webView.loadUrl(getString(R.string.privacy_policy_url))
    }
}
