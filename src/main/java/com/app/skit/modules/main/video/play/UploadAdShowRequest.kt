/*
 * Calls apiService.advertiseSb with the item and 1; the click request passes 0.
 */
package com.app.skit.modules.main.video.play

import com.app.skit.data.models.AdsItem

suspend fun UploadAdShowRequest(model: VideoPlayActivityViewModel2, item: AdsItem) {
    model.apiService.advertiseSb(item, 1)
}
