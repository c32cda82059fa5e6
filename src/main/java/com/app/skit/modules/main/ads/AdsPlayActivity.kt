/*
 * Shows one ad image taken from the view model, reporting a show event and, on tap, reporting a
 * click before opening the ad's link. When an ad exists, a countdown starts and closes the
 * activity once it finishes; without an ad the screen stays open and nothing is loaded.
 */
package com.app.skit.modules.main.ads

import android.os.Bundle
import binding.BindingConfig
import com.xiaojinzi.component.anno.RouterAnno
import com.app.skit.R
import com.app.skit.databinding.ActivityAdsPlayBinding
import com.drake.interval.Interval
import com.pelnono.common.mvvm.MvvmActivity
import app.ui.loadUrlWithPlaceholder
import java.util.concurrent.TimeUnit
import app.skit.utils.Navigator
import org.koin.androidx.viewmodel.ext.android.viewModel
import statusbar.BarUtils

@RouterAnno(hostAndPath = "main/ads")
class AdsPlayActivity :
    MvvmActivity<ActivityAdsPlayBinding, AdsPlayActivityViewModel>() {

    var countdown: Interval? = null
        private set

    override val viewModel: AdsPlayActivityViewModel by viewModel()

    override fun getBindingConfig(): BindingConfig {
        return BindingConfig(
            R.layout.activity_ads_play,
            6,
            viewModel
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarColor(this, 0, true)

        // A null ad skips image loading, click handling, the countdown and the show report.
        val ad = viewModel.getFirstNormalAd()

        if (ad != null) {
            with(dataBinding.imageView) {
                loadUrlWithPlaceholder(
                    this@AdsPlayActivity, ad.material ?: ""
                )

                setOnClickListener {
                    viewModel.uploadAdClick(ad)
                    Navigator.toWeb(ad.link ?: "")
                }
            }

            startCountdown()

            viewModel.uploadAdShow(ad)
        }
    }


    // Closes the ad page once the five-second countdown ends.
    fun startCountdown() {
        // Kept in a publicly readable, privately settable field; the per-second tick callback is
        // empty, so only the finish callback acts.
        countdown =
            Interval(5L, 1L, TimeUnit.SECONDS).subscribe {
            }.finish {
                this@AdsPlayActivity.finish()
            }.start()
    }
}
