/*
 * Backs the collected-videos screen. It pages the user's collection through the refresh base
 * class, tracks an edit-mode flag and a map of selected items, and deletes the selection in one
 * repository request. init starts the first refresh as soon as the view model is built. loadData
 * passes the base class's current page and wraps the caller's callback. setItemSelected fills the
 * selection that delete later reads.
 */
package com.app.skit.modules.mine.collect

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import http.hpHttpRequest
import com.app.skit.data.models.SketchModel
import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.pelnono.common.mvvm.MvvmRefreshViewModel

class UserCollectActivityViewModel(
    private val localRepository: LocalDataRepository,
    private val repository: DataRepository
) : MvvmRefreshViewModel<SketchModel>() {

    private val editMode: MutableLiveData<Boolean> = MutableLiveData()
    private val selectedState: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Keyed by id, so selecting the same item twice keeps one entry, and deselecting removes by id
     * even when a different instance with that id is passed.
     */
    private val selectedItems = mutableMapOf<Long, SketchModel>()

    init {
        refresh()
    }

    fun requestVideoDetails(id: Long, callback: ((SketchModel?) -> Unit)? = null) {
        hpHttpRequest(this) {
            setBlock {
                repository.watchLatest(id, DetailCallback(callback))
            }
            setLoadType(2)
        }
    }

    override suspend fun loadData(callback: ((List<SketchModel>?) -> Unit)?) {
        repository.collectList(currentPage(),CollectListCallback(callback) )
    }

    fun getEditMode(): LiveData<Boolean> {
        return editMode
    }

    fun delete( callback: ((List<Long>) -> Unit)? = null) {
        // The keys are copied at call time, so later selection changes do not alter the ids sent
        // or the ids reported back.
        val idList = selectedItems.keys.toList()
        // With nothing selected no request is made and the callback is never called.
        if (idList.isEmpty()) return
        hpHttpRequest(this) {
            setBlock {
                repository.deleteCollectedVideo(idList, DeleteCollectedCallback(callback,idList))
            }
        }
    }

    fun toggleEditMode() {
        // An unset value counts as false, so the first toggle turns edit mode on.
        editMode.value = !(editMode.value ?: false)
    }
    fun getSelectedState(): MutableLiveData<Boolean> {
        return selectedState
    }

    fun getSelectedItems(): MutableMap<Long, SketchModel> {
        return selectedItems
    }

    fun setItemSelected(selected: Boolean, data: SketchModel) {
        if (selected) {
            selectedItems[data.id] = data
        } else {
            selectedItems.remove(data.id)
        }
    }

    /**
     * Hands the caller the same id list that was sent for deletion.
     */
    private class DeleteCollectedCallback(
        private val callback: ((List<Long>) -> Unit)?,
        private val ids: List<Long>
    ) : () -> Unit {
        override fun invoke() {
            callback?.invoke(ids)
        }
    }

    private class DetailCallback(private val callback: ((SketchModel?) -> Unit)?) :
        (SketchModel?) -> Unit {
        override fun invoke(model: SketchModel?) {
            onDetailLoaded(model)
        }

        private fun onDetailLoaded(model: SketchModel?) {
            callback?.invoke(model)
        }
    }

    /**
     * A null result from the repository reaches the caller as an empty list, so an empty page
     * gives listOf() rather than null.
     */
    class CollectListCallback(
        private val callback: ((List<SketchModel>) -> Unit)?
    ) : (List<SketchModel>?) -> Unit {
        override fun invoke(list: List<SketchModel>?) {
            onListLoaded(list)
        }
        private fun onListLoaded(list: List<SketchModel>?) {
            callback?.invoke(list.orEmpty())
        }
    }
}

// The activity's names for the view model's state above.
val UserCollectActivityViewModel.editMode: LiveData<Boolean> get() = getEditMode()
val UserCollectActivityViewModel.selectedState: MutableLiveData<Boolean> get() = getSelectedState()
val UserCollectActivityViewModel.selectedItems: MutableMap<Long, SketchModel> get() = getSelectedItems()
