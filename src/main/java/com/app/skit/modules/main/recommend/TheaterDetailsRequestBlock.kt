/*
 * Fills in a request DSL whose block fetches theater details for the detail sketch's id and passes
 * the outcome to a SketchLikeCallback built from the optional sketch and onComplete. The load type
 * is 2 when no sketch was given and 1 otherwise. It is written through the private type property,
 * which maps onto loadType.
 */
package com.app.skit.modules.main.recommend

import app.network.RequestDsl
import com.app.skit.data.models.SketchModel

class TheaterDetailsRequestBlock(
    private val sketch: SketchModel?,
    private val viewModel: RecommendFragmentViewModel,
    private val detail: SketchModel,
    private val onComplete: (() -> Unit)?
) : Function1<RequestDsl, Unit> {

    override fun invoke(requestDsl: RequestDsl) {
        requestDsl.block = {
            viewModel.request.theaterDetails(
                detail.id,
                onSuccess = com.app.skit.modules.main.recommend.SketchLikeCallback(sketch, onComplete)
            )
        }
        requestDsl.type = if (sketch == null) 2 else 1
    }
}

/** The request's load type, under the name this block gives it. */
private var RequestDsl.type: Int
    get() = loadType
    set(value) { loadType = value }
