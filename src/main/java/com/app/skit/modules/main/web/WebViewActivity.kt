/*
 * Shows a web page in a routed screen, taking the page title and address from route extras. The
 * initView method sets up the status bar, the back button and the WebView, then loads the address.
 * Network images stay blocked until a page finishes loading. Back presses step through the WebView
 * history before leaving the screen.
 */
package com.app.skit.modules.main.web

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.app.skit.R
import com.app.skit.databinding.ActivityWebviewBinding
import com.pelnono.common.mvvm.MvvmActivity
import config.BindingConfig
import org.koin.androidx.viewmodel.ext.android.viewModel
import router.Extra
import router.Route
import statusbar.BarUtils

@Route(hostAndPath = "main/web")
class WebViewActivity : MvvmActivity<ActivityWebviewBinding, WebViewActivityViewModel>() {

    /**
     * Filled from the route extra, and a null or empty value leaves the title text blank.
     */
    @Extra("title")
    var pageTitle: String? = ""

    @Extra("url")
    var url: String? = ""

    /**
     * The lazy delegate resolves the view model only when the viewModel property is first read.
     */
    val viewModelLazy = viewModel<WebViewActivityViewModel>()

    override val viewModel: WebViewActivityViewModel get() = viewModelLazy.value

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarColor(this, 0, true)
        BarUtils.fitStatusBar(dataBinding.clTitleBar)
        dataBinding.btnBack.setOnClickListener {
            onBack()
        }
        dataBinding.titleText.text = pageTitle
        dataBinding.webView.run {
            settings.allowFileAccess = false
            settings.databaseEnabled = true
            settings.domStorageEnabled = true
            settings.javaScriptEnabled = true
            settings.builtInZoomControls = false
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            // Images stay blocked until the page has finished loading
            settings.blockNetworkImage = true
            settings.loadsImagesAutomatically = true
            webChromeClient = ProgressChromeClient()
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // Image blocking is switched off here and never set back, so pages loaded
                    // later fetch their images right away.
                    dataBinding.webView.settings.blockNetworkImage = false
                }
            }
            // A null address falls back to loading an empty string.
            loadUrl(this@WebViewActivity.url ?: "")
        }
    }

    /**
     * Each back press pops one history entry. The screen's own back handling runs only when no
     * earlier page remains.
     */
    override fun onBack() {
        if (dataBinding.webView.canGoBack()) {
            dataBinding.webView.goBack()
        } else {
            super.onBack()
        }
    }

    override fun getBindingConfig(): BindingConfig = BindingConfig(R.layout.activity_webview, 6, viewModel)

    inner class ProgressChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }
    }
}
