/*
 * Supplies the income screen with the current user and routes to the withdraw screens. A user
 * fetch starts as soon as the view model is constructed. Results are written to a private
 * MutableLiveData and exposed read-only.
 */
package com.app.skit.modules.mine.wallet.income

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.skit.data.models.UserModel
import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.pelnono.common.mvvm.MvvmViewModel
import http.hpHttpRequest
import com.xiaojinzi.component.impl.Router

class IncomeActivityViewModel(
    private val localRepository: LocalDataRepository,
    private val repository: DataRepository
) : MvvmViewModel() {

    private val userInfoLiveData = MutableLiveData<UserModel>()
    val userModel: LiveData<UserModel>
        get() = userInfoLiveData

    fun openWithdraw() {
        Router.with().hostAndPath("mine/wallet/withdraw").forward()
    }

    fun openWithdrawHistory() {
        Router.with().hostAndPath("mine/wallet/withdraw/history").forward()
    }

    fun userInfo() {
        // Only a non-null user replaces the LiveData value, so a null result leaves any earlier
        // value in place.
        hpHttpRequest {
            block {
                repository.userInfo {
                    if (it != null) {
                        userInfoLiveData.value = it
                    }
                }
            }
        }
    }

    /**
     * Placed after the property declarations because Kotlin runs initializers in order; above
     * them, userInfoLiveData would still be null when userInfo() writes to it.
     */
    init {
        userInfo()
    }
}
