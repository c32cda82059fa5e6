/*
 * Calls apiService.advertiseSb with the item and 0; the show request passes 1.
 */
package com.app.skit.modules.main.video.play

import com.app.skit.data.models.AdsItem

suspend fun UploadAdClickRequest(model: VideoPlayActivityViewModel2, item: AdsItem) {
    model.apiService.advertiseSb(item,0)
}
