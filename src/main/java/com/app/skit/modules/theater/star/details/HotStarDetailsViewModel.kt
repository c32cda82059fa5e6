/*
 * Loads an actor's detail page as paged sketch lists and feeds the video player. loadData reads
 * the inherited page counter: every page's sketch list goes to the list callback, but only page 1
 * publishes the header details to actorDetailsLiveData. The theater-detail loaders first hand a
 * cached or given sketch to the player and caller synchronously, then fetch fresh details to
 * update its like status and link.
 */
package com.app.skit.modules.theater.star.details

import androidx.lifecycle.MutableLiveData
import app.network.hpHttpRequest
import app.skit.utils.SkitVideoManager
import com.app.skit.data.models.ActorDetailsModel
import com.app.skit.data.models.ActorModel
import com.app.skit.data.models.SketchModel
import com.app.skit.data.repository.DataRepository
import com.pelnono.common.mvvm.MvvmRefreshViewModel

class HotStarDetailsViewModel(private val repository: DataRepository) : MvvmRefreshViewModel<ActorModel>() {
    val actorDetailsLiveData: MutableLiveData<ActorDetailsModel> = MutableLiveData()
    /**
     * Read by loadData on every page and starts at 0, so it must be set through refresh or
     * setActorId before loading.
     */
    var actorId: Long = 0

    override suspend fun loadData(callback: ((List<ActorModel>?) -> Unit)?) {
        repository.getActorDetails(actorId.toInt(), page) { info ->
            // Only the first page carries the actor header data
            if (page == 1) {
                actorDetailsLiveData.value = info
            }
            // A null response or missing sketch list reports an empty page instead of null.
            callback?.invoke(info?.sketches?.dataList ?: emptyList())
        }
    }

    fun refresh(actorId: Long) {
        // Assigned before reload so the load it starts queries the new actor.
        this.actorId = actorId
        reload()
    }

    fun requestBehaviour(type: String = "STAR_HOMEPAGE_CLICK_WATCH") {
        hpHttpRequest {
            block {
                repository.createBehaviour(type)
            }
            onError {

            }
        }
    }

    fun loadTheaterDetailsById(id: Long, callback: ((SketchModel?) -> Unit)? = null) {
        // The cache lookup is synchronous, so the callback runs before the network call and
        // receives null when nothing is cached.
        val cached = repository.cacheTheaterDetails(id)
        if (cached != null) {
            SkitVideoManager.peekInstance()?.bindSketch(cached)
        }
        callback?.invoke(cached)
        hpHttpRequest {
            block {
                // The fresh response only updates like state and link on whatever player instance
                // currently exists; a null response counts as not liked.
                repository.theaterDetails(id) { info ->
                    SkitVideoManager.peekInstance()
                        ?.updateStarStatus(
                            info?.isLike ?: false,
                            info?.weblink
                        )
                }
            }
            loadType = 1
        }
    }

    fun loadTheaterDetails(data: SketchModel, callback: ((SketchModel?) -> Unit)? = null) {
        // Falls back to the passed model, so unlike loadTheaterDetailsById the player and callback
        // always get a non-null sketch.
        val sketch = repository.cacheTheaterDetails(data.id) ?: data
        SkitVideoManager.peekInstance()?.bindSketch(sketch)
        callback?.invoke(sketch)
        hpHttpRequest {
            block {
                repository.theaterDetails(data.id) { info ->
                    SkitVideoManager.peekInstance()
                        ?.updateStarStatus(
                            info?.isLike ?: false,
                            info?.weblink
                        )
                }
            }
            loadType = 1
        }
    }

    // The names HotStarDetailsActivity calls these by.
    @JvmName("assignActorId")
    fun setActorId(id: Long) { actorId = id }
    fun getActorDetails() = actorDetailsLiveData
    fun onPlayerOpened() = requestBehaviour()
    /**
     * A null model is ignored, and because loadTheaterDetails always yields a non-null sketch,
     * callback runs once per call.
     */
    fun loadSketch(data: SketchModel?, callback: (SketchModel) -> Unit) {
        data ?: return
        loadTheaterDetails(data) { it?.let(callback) }
    }
}
