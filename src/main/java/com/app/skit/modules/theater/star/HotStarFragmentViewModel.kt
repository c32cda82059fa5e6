/*
 * Loads pages of actors for a refreshable list, sends a behaviour event to the server, and shows
 * sketch details. getTheaterDetails first binds local details to the shared SkitVideoManager and
 * hands them to the caller. It then fetches fresh details and updates only the like state and
 * weblink on that manager.
 */
package com.app.skit.modules.theater.star

import com.app.skit.data.models.ActorModel
import com.app.skit.data.models.SketchModel
import com.app.skit.data.repository.DataRepository
import com.pelnono.common.mvvm.MvvmRefreshViewModel
import network.hpHttpRequest
import app.skit.utils.SkitVideoManager

class HotStarFragmentViewModel(
    private val repository: DataRepository
) : MvvmRefreshViewModel<ActorModel>() {

    override suspend fun loadData(callback: ((List<ActorModel>?) -> Unit)?) {
        // The page number is the inherited pages value, and the callback may receive null.
        repository.getActors(pages) { callback?.invoke(it) }
    }

    fun createBehaviour(type: String = "STAR_HOMEPAGE_ENTRY") {
        hpHttpRequest {
            onRequest {
                repository.createBehaviour(type)
            }
            // The error handler is empty, so a failed report does nothing visible.
            onError {}
        }
    }

    fun getTheaterDetails(data: SketchModel, callback: ((SketchModel) -> Unit)? = null) {
        // Show the cached details right away, then refresh the like state from the server
        val details = repository.cacheTheaterDetails(data.sketchId) ?: data
        // With no cached entry for sketchId, the passed-in model is bound unchanged.
        SkitVideoManager.getInstance()?.bindSketch(details)
        // The callback receives the same details that were bound just above.
        callback?.invoke(details)
        hpHttpRequest {
            onRequest {
                // If the server returns null, the like state is set to false and the weblink to
                // null.
                repository.theaterDetails(data.sketchId) { model ->
                    SkitVideoManager.getInstance()?.updateStarStatus(
                        model?.isLike ?: false, model?.weblink
                    )
                }
            }
            requestMode(1)
        }
    }
}
