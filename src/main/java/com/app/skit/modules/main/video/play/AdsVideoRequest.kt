/*
 * Sets up a request DSL that loads the self-drawn theater video ad for one slot. The job is handed
 * to onStart, and the result is reported to onResult tagged with that slot's index.
 */
package com.app.skit.modules.main.video.play

import app.network.RequestDsl
import com.app.skit.data.models.AdsItem
import kotlinx.coroutines.Job

class AdsVideoRequest(
    private val onStart: ((Job) -> Unit)?,
    private val viewModel: VideoPlayActivityViewModel2,
    private val onResult: ((index: Int, AdsItem?) -> Unit)?,
    private val index: Int
) : (RequestDsl) -> Unit {
    override fun invoke(dsl: RequestDsl) {
        dsl.setOnStart {
            onStart?.invoke(it)
        }

        dsl.setBlock {
            viewModel.apiService.adsVideoList() {
                onResult?.invoke(index, it?.theaterSelfDrawVideo)
            }
        }
        // On an error, null is reported for the same index, just as when the response itself is
        // null.
        dsl.setOnError {
            onResult?.invoke(index, null)

        }
    }
}
