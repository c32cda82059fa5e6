/*
 * Supplies the interstitial screen with its ad entry. The entry is read once from the local
 * repository's ad settings when the view model is built. Missing settings or a missing entry
 * publish null, so no ad is loaded.
 */
package com.app.skit.modules.ads.tencent.unifiedInterstitial

import com.app.skit.data.models.AdsItem
import com.app.skit.data.models.AdsModel
import com.app.skit.data.repository.LocalDataRepository
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.pelnono.common.mvvm.MvvmViewModel

class UnifiedInterstitialAdViewModel(private val localRepository: LocalDataRepository): MvvmViewModel() {

    val adItemLiveData = UnPeekLiveData<AdsItem>()

    val adsModel: AdsModel? by lazy { localRepository.ads }

    init {
        adItemLiveData.value = adsModel?.unifiedInterstitialAd
    }

}
