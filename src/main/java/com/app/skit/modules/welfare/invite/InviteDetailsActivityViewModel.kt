/*
 * Fetches the invite count through the repository as soon as it is created and exposes it as
 * inviteCount for the activity to display.
 */
package com.app.skit.modules.welfare.invite

import androidx.lifecycle.MutableLiveData
import com.app.skit.data.repository.DataRepository
import com.pelnono.common.mvvm.MvvmViewModel
import http.hpHttpRequest

/**
 * InviteDetailsActivity 视图管理器
 */
class InviteDetailsActivityViewModel(
    private val repository: DataRepository
) : MvvmViewModel() {
    val inviteCount = MutableLiveData<String>()

    /**
     * The count is requested once, at creation; getInviteCount can be called again to refresh it.
     */
    init {
        getInviteCount()
    }

    fun getInviteCount() {
        hpHttpRequest {
            block = {
                repository.getInviteCount {
                    // Setting value updates the observer in the activity, which shows the count in
                    // its header.
                    inviteCount.value = it
                }
            }
        }
    }
}
