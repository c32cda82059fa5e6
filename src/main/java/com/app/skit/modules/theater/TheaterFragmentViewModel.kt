package com.app.skit.modules.theater

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import http.hpHttpRequest

import com.app.skit.data.models.SearchHintModel
import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.app.skit.modules.theater.models.TheaterTabModel

import app.skit.utils.Navigator

import com.pelnono.common.mvvm.MvvmViewModel

import state.LoadState

/**
 * 剧场页的ViewModel
 */
class TheaterFragmentViewModel(
    /** 本地数据 */
    private val localRepository: LocalDataRepository,
    /** 远程数据 */
    private val repository: DataRepository,
) : MvvmViewModel() {

    /**
     * Backing list for tabs; only tabList writes it, and observers see it read-only through tabs.
     */
    private val _tabs = MutableLiveData<List<TheaterTabModel>>()
    val tabs: LiveData<List<TheaterTabModel>>
        get() = _tabs
    /** 搜索提示数据 */
    val searchHints = MutableLiveData<List<SearchHintModel>>()
    /** 是否存在演员 */
    val hasActors = MutableLiveData<Boolean>()

    /**
     * Hints and actor presence load as soon as the ViewModel is built, but tabs stay unset until a
     * caller invokes tabList.
     */
    init {
        searchHintList()

        getActors()
    }

    /**
     * 上报事件
     */
    fun createBehaviour(type: String = "THEATER_PAGE_ENTRY") {
        hpHttpRequest {
            setBlock { repository.createBehaviour(type) }
            // The empty error handler means a failed report changes no state here.
            setOnError { }
        }
    }

    /**
     * 加载Actors，判断是否存在演员
     */
    fun getActors() {
        hpHttpRequest {
            // hasActors becomes true only when the returned actor list has at least one entry.
            setBlock { repository.getActors { hasActors.value = it.isNotEmpty() } }
        }
    }

    fun clearCache() {
        Navigator.clear()
    }

    /**
     * 加载搜索热词
     */
    fun searchHintList() {
        hpHttpRequest {
            setBlock {
                repository.searchHintList {
                    // Each raw hint entry is wrapped in a SearchHintModel, and the whole list is
                    // replaced.
                    searchHints.value = it.map { e -> SearchHintModel(e) }
                }
            }
        }
    }

    /**
     * 加载数据
     */
    fun tabList() {
        hpHttpRequest {
            setBlock {
                repository.theaterTabList {
                    // The state comes from the server list before the collect tab is added. For
                    // example, 3 server tabs give Success and 4 published tabs, while an empty
                    // list gives Empty but still publishes the collect tab alone.
                    if (it.isEmpty()) {
                        loadState().value = LoadState.Empty
                    } else {
                        loadState().value = LoadState.Success
                    }

                    val temp = it.toMutableList()

                    // 增加收藏
                    temp.add(0, TheaterTabModel.collect)

                    _tabs.value = temp
                }
            }
            setOnError {
                // On failure, _tabs keeps whatever list it held before.
                loadState().value = LoadState.Error
            }
        }
    }

    /** The theater tab was entered: report it and reload the search hints. */
    fun refresh() {
        // Tabs are not reloaded here.
        createBehaviour()
        searchHintList()
    }
}
