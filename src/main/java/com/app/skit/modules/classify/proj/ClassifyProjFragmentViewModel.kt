/*
 * Loads the classify list for a given type through the repository and exposes it to observers as
 * read-only LiveData. A successful callback sets loadState to Success and then publishes the list.
 * A failure only sets loadState to Error and leaves the last published list in place.
 */
package com.app.skit.modules.classify.proj

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.network.hpHttpRequest
import app.state.LoadState
import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.app.skit.modules.classify.models.ClassifyModel
import com.pelnono.common.mvvm.MvvmViewModel

class ClassifyProjFragmentViewModel(
    private val localRepository: LocalDataRepository,
    private val repository: DataRepository
) : MvvmViewModel() {

    /**
     * Mutable backing field that only this ViewModel writes.
     */
    private val classifyListData = MutableLiveData<List<ClassifyModel>>()

    /**
     * Exposed as LiveData so observers can read the list but cannot post into it.
     */
    fun getClassifyLiveData(): LiveData<List<ClassifyModel>> = classifyListData

    /**
     * Each call starts a new request. Results arrive through the repository callback, not as a
     * return value.
     */
    fun loadClassifyList(type: String) {
        hpHttpRequest {
            block = {
                repository.classifyList(type = type) {
                    // loadState switches before the list is published, so an observer of both sees
                    // Success before the new data arrives.
                    loadState.value = LoadState.Success
                    classifyListData.value = it
                }
            }
            onError = {
                loadState.value = LoadState.Error
            }
        }
    }

}
