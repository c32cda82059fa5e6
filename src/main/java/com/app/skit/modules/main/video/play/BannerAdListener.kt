/*
 * Implements each UnifiedBannerADListener callback as a single Log.e line under the tag
 * BannerAdListener; being open, the class lets a subclass override the callbacks it acts on.
 */
package com.app.skit.modules.main.video.play

import android.util.Log
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.comm.util.AdError

/**
 * The play page's GDT banner listener: it logs what the banner reports.
 */
open class BannerAdListener : UnifiedBannerADListener {
    override fun onNoAD(adError: AdError?) {
        // A null adError logs the word null in place of the message.
        Log.e("BannerAdListener", "onNoAD: ${adError?.errorMsg}")
    }

    override fun onADReceive() {
        Log.e("BannerAdListener", "onADReceive")
    }

    override fun onADExposure() {
        Log.e("BannerAdListener", "onADExposure")
    }

    override fun onADClosed() {
        Log.e("BannerAdListener", "onADClosed")
    }

    override fun onADClicked() {
        Log.e("BannerAdListener", "onADClicked")
    }

    override fun onADLeftApplication() {
        Log.e("BannerAdListener", "onADLeftApplication")
    }
}
