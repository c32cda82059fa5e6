/*
 * Loads theater tab models through the repository as soon as the view model is created and exposes
 * them read-only via tabListLiveData, while the inherited loadState reports Empty, Success or
 * Error from the outcome.
 */
package com.app.skit.modules.theater.recommend

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.network.hpHttpRequest
import com.app.skit.data.repository.DataRepository
import com.app.skit.modules.theater.models.TheaterTabModel
import com.pelnono.common.mvvm.MvvmViewModel
import app.state.LoadState

class TheaterRecommendViewModel(
    private val dataRepository: DataRepository
) : MvvmViewModel() {

    /** 标签列表数据  */
    private val tabLiveData = MutableLiveData<List<TheaterTabModel>>()

    val tabListLiveData: LiveData<List<TheaterTabModel>>
        get() = tabLiveData


    /**
     * Starting the load here lets a screen that observes later still receive the list, because
     * LiveData keeps its last value.
     */
    init {
        getTabList()

    }


    /** 加载标签列表数据  */
    fun getTabList() {
        hpHttpRequest {
            setBlock {
                // An empty list still reaches tabLiveData after loadState becomes Empty, so
                // observers get both the state and the empty list.
                dataRepository.theaterTabList { list ->
                    if (list.isEmpty()) {
                        loadState.value = LoadState.Empty
                    } else {
                        loadState.value = LoadState.Success
                    }
                    tabLiveData.value = list
                }
            }
            setOnError {
                loadState.value = LoadState.Error
            }
        }

    }

}
