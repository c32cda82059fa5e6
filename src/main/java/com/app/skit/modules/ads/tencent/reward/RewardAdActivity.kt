/*
 * Shows a rewarded video ad on a screen that exists only to host it. The view model reads the ad
 * entry from local storage. `initView` observes that entry, and `loadAd` builds the SDK ad object,
 * loads it and shows it once `onADLoad` fires. The screen finishes when the ad closes or its video
 * completes.
 */
package com.app.skit.modules.ads.tencent.reward

import android.os.Bundle
import com.app.skit.R
import com.app.skit.databinding.ActivityRewardAdBinding
import com.pelnono.common.mvvm.MvvmActivity
import com.xiaojinzi.component.anno.RouterAnno
import com.qq.e.ads.rewardvideo.RewardVideoAD
import app.ads.listeners2.RewardVideoAdListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import config.BindingConfig
import statusbar.BarUtils

@RouterAnno(hostAndPath = "ads/tencent/reward")
class RewardAdActivity: MvvmActivity<ActivityRewardAdBinding, RewardAdViewModel>() {

    private var rewardVideoAd: RewardVideoAD? = null

    override val viewModel: RewardAdViewModel by viewModel()

    override fun getBindingConfig(): BindingConfig {
        return BindingConfig(R.layout.activity_reward_ad, 6, viewModel)
    }

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBar(this, 0, true)

        // The view model sets this value in its `init`, before this observer attaches, so a sticky
        // observation is needed to receive it. A null entry loads nothing, and the screen stays
        // open.
        viewModel.adItemLiveData.observeSticky(this) {
            it?.let {
                loadAd(it.postId ?: "")
            }
        }
    }

    private fun loadAd(id: String) {
        // The field is assigned before `loadAD` runs, so `onADLoad` can reach the ad through it. A
        // missing `postId` is passed on as an empty string.
        rewardVideoAd = RewardVideoAD(this, id,
            object: RewardVideoAdListener() {
                override fun onADLoad() {
                    super.onADLoad()
                    rewardVideoAd?.showAD(this@RewardAdActivity)
                }

                // The activity only hosts the ad, so it closes together with it
                override fun onADClose() {
                    finish()
                }
                override fun onVideoComplete() {
                    finish()
                }
            },
            true)
        rewardVideoAd?.loadAD()
    }
}
