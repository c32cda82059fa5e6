package com.app.skit.modules.main.video.play

import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import com.app.skit.data.models.AdsItem
import kotlin.jvm.functions.Function2

/**
 * Callback gọi khi ad load xong hoặc bị bỏ.
 *
 * Logic:
 *   - index != activity.getCurrentIndex() → bỏ qua (người dùng đã lướt đi rồi)
 *   - adContent có → phát ad tại position
 *   - adContent null → bỏ qua, chuyển sang page tiếp theo
 */
internal class AdLoadCallback(
    private val activity: VideoPlayActivity2,
    private val position: Int,
    private val layout: FrameLayout,
    private val view: AppCompatImageView
) : Function2<Int, AdsItem?, Unit> {
    override fun invoke(p1: Int, p2: AdsItem?) {
        // A result for a page the user has already left is dropped.
        if (p1 == activity.getCurrentIndex()) {
            if (p2 != null) {
                activity.playAdFor(p2, position, layout, view)
            } else {
                // No ad came back, so skip this slot and move to the next page.
                activity.advanceToPage(position + 1)
            }
        }
    }
}
