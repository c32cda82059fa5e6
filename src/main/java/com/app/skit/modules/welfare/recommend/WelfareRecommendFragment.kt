package com.app.skit.modules.welfare.recommend

import android.os.Bundle
import com.app.skit.R
import com.app.skit.data.models.AdsItem
import com.app.skit.databinding.FragmentWelfareRecommendNewBinding
import com.app.skit.modules.welfare.adapter.HeaderBannerAdapter
import com.pelnono.common.mvvm.MvvmFragment
import config.BindingConfig
import listener.BannerClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 福利推荐, on the welfare tab: the partner apps' banners. Each shown banner is reported; a tap
 * reports the click and downloads the app's APK (its link), which is then offered for install.
 */
class WelfareRecommendFragment : MvvmFragment<FragmentWelfareRecommendNewBinding, WelfareRecommendViewModel>() {

    override val viewModel: WelfareRecommendViewModel by viewModel()

    private val mBannerAdapter = HeaderBannerAdapter(object : BannerClickListener {
        override fun onAdExpose(data: AdsItem) = viewModel.uploadAdShow(data)

        override fun onAdClick(data: AdsItem) {
            viewModel.uploadAdClick(data)
            viewModel.startDownload(activity, data.link ?: return)
        }
    })

    override fun getBindingConfig() = BindingConfig(R.layout.fragment_welfare_recommend_new, 6, viewModel)

    override fun onInitView(savedInstanceState: Bundle?) {
        binding.rvBanner.adapter = mBannerAdapter
        viewModel.banner.observe(viewLifecycleOwner) { mBannerAdapter.submitList(it?.banners) }
        viewModel.request()
    }
}
