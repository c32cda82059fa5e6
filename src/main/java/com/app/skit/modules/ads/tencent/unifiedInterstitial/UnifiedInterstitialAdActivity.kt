/*
 * Shows a unified interstitial ad on a screen that exists only to host it. The view model supplies
 * the ad entry, `initView` observes it, and `loadAd` creates and loads the SDK object with the
 * shared listener. When the ad arrives, that listener attaches the media and reward listeners and
 * shows it. Closing the ad finishes the screen, and `onDestroy` releases the ad object.
 */
package com.app.skit.modules.ads.tencent.unifiedInterstitial

import android.os.Bundle
import com.app.skit.R
import com.app.skit.databinding.ActivityUnifiedInterstitialAdBinding
import com.pelnono.common.mvvm.MvvmActivity
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import app.ads.listeners2.UnifiedMediaListenerBase
import org.koin.androidx.viewmodel.ext.android.viewModel
import log.LogUtils
import config.BindingConfig
import statusbar.BarUtils

class UnifiedInterstitialAdActivity: MvvmActivity<ActivityUnifiedInterstitialAdBinding, UnifiedInterstitialAdViewModel>() {

    inner class UnifiedInterstitialAdListener : app.ads.listeners2.UnifiedInterstitialAdListener() {

        // Shows the ad as soon as it has been received
        override fun onADReceive() {
            super.onADReceive()
            unifiedInterstitialAd?.setMediaListener(mediaListener)
            // Reward values are only written to the error log; nothing else in this screen reacts
            // to them.
            unifiedInterstitialAd?.setRewardListener {value ->
                logReward(value)
            }
            unifiedInterstitialAd?.show(this@UnifiedInterstitialAdActivity)
        }

        override fun onADClosed() {
            super.onADClosed()
            finish()
        }

        private fun logReward(value: Map<*, *>?) {
            LogUtils.e("UnifiedInterstitial AD onReward value: $value")
        }

    }

    /**
     * This class adds no overrides, so it keeps whatever media callbacks
     * `UnifiedMediaListenerBase` provides.
     */
    inner class UnifiedMediaListener: UnifiedMediaListenerBase() {}

    override val viewModel: UnifiedInterstitialAdViewModel by viewModel()

    override fun getBindingConfig(): BindingConfig {
        return BindingConfig(R.layout.activity_unified_interstitial_ad, 6, viewModel)
    }

    val adListener: UnifiedInterstitialAdListener by lazy { UnifiedInterstitialAdListener() }

    private val mediaListener: UnifiedMediaListener by lazy { UnifiedMediaListener() }

    private var unifiedInterstitialAd: UnifiedInterstitialAD? = null

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBar(this, 0, true)

        viewModel.adItemLiveData.observeSticky(this) {
            it?.let {
                loadAd(it.postId ?: "")
            }
        }
    }

    private fun loadAd(id: String) {
        // Destroying any earlier ad object first means a repeated delivery of the entry replaces
        // the old ad instead of leaving it alive.
        unifiedInterstitialAd?.destroy()
        unifiedInterstitialAd = UnifiedInterstitialAD(this, id, adListener)
        unifiedInterstitialAd?.loadAD()
    }

    override fun onDestroy() {
        // Clearing the field turns any later listener callback into a no-op, because those
        // callbacks reach the ad only through safe calls.
        unifiedInterstitialAd?.destroy()
        unifiedInterstitialAd = null
        super.onDestroy()
    }
}
