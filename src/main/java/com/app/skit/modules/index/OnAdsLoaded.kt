/*
 * Splash-ad result callback. A null result moves on through navigateAfter(2L), and any other
 * result is put into adsLiveDataField for observers.
 */
package com.app.skit.modules.index

import com.app.skit.data.models.AdsModel

class OnAdsLoaded(
    private val model: SplashActivityViewModel2
) : (AdsModel?) -> Unit {
    override fun invoke(model2: AdsModel?) {
        if (model2 == null) {
            model.navigateAfter(2L)
        } else {
            model.adsLiveDataField.value = model2
        }
    }
}
