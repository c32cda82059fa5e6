/*
 * Fetches the rank tab list from the repository as soon as the view model is built. It publishes
 * the list through the read-only tabs LiveData and reports Empty, Success or Error on loadState.
 * createBehaviour sends a behaviour record of the given type and does nothing when it fails.
 */
package com.app.skit.modules.theater.rank

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.skit.data.repository.DataRepository
import com.app.skit.modules.theater.models.TheaterTabModel
import com.pelnono.common.mvvm.MvvmViewModel
import network.hpHttpRequest
import state.LoadState

class RankFragmentViewModel(private val dataRepository: DataRepository) :
    MvvmViewModel() {

    private val _tabs = MutableLiveData<List<TheaterTabModel>>()

    val tabs: LiveData<List<TheaterTabModel>>
        get() = _tabs

    /**
     * Runs the first fetch at construction, so observers of tabs get data without calling
     * getTabList; a later call refetches.
     */
    init {
        getTabList()
    }

    fun createBehaviour(type: String = "HOT_CLICK") {
        hpHttpRequest {
            request {
                dataRepository.createBehaviour(type)
            }

            failure {

            }
        }
    }

    fun getTabList() {
        hpHttpRequest {
            request {
                dataRepository.rankTabList {
                    // loadState is set before _tabs, so state observers learn Empty or Success
                    // before the list is posted.
                    if (it.isEmpty()) {
                        loadState.value = LoadState.Empty
                    } else {
                        loadState.value = LoadState.Success
                    }
                    _tabs.value = it
                }
            }

            failure {
                loadState.value = LoadState.Error
            }
        }
    }
}
