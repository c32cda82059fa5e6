/*
 * Loads the user's income balance, task list and invite link through the repository, exposes each
 * as LiveData, and runs the accept-then-complete flow for ad tasks. Each load writes its LiveData
 * before passing the same value to an optional callback. taskId is shared between acceptTask and
 * saveWatchAdData.
 */
package com.app.skit.modules.welfare

import androidx.lifecycle.MutableLiveData
import com.app.skit.data.AppStorage
import com.app.skit.data.models.AdsItem
import com.app.skit.data.models.IncomeBalanceModel
import com.app.skit.data.repository.DataRepository
import com.pelnono.common.mvvm.MvvmViewModel
import http.hpHttpRequest

class Welfare2FragmentViewModel(private val repository: DataRepository) : MvvmViewModel() {

    val incomeBalance = MutableLiveData<IncomeBalanceModel>()
    val ads = MutableLiveData<List<AdsItem>>()
    val inviteLink = MutableLiveData<String>()
    val taskId = MutableLiveData<Int>()
    /**
     * Starts false and is set to true only after a completeTask call succeeds; nothing here resets
     * it.
     */
    val taskCompleted = MutableLiveData(false)

    /**
     * All three loads start on construction; under test play only getTask reaches the repository.
     */
    init {
        getIncomeBalance()
        getTask()
        getInviteLink()
    }

    fun getInviteLink(callback: ((inviteLink: String?) -> Unit)? = null) {
        // Under test play no request is made, so the callback is never called.
        if (AppStorage.getInstance().isTestPlay) {
            return
        }
        val link = inviteLink.value
        // The link is cached in inviteLink, so only the first call, or one after an empty result,
        // goes to the repository.
        if (link.isNullOrEmpty()) {
            hpHttpRequest {
                request {
                    repository.getInviteLink {
                        inviteLink.value = it
                        callback?.invoke(it)
                    }
                }
            }
        } else {
            callback?.invoke(link)
        }
    }

    fun getIncomeBalance(error: (() -> Unit)? = null, callback: ((balance: IncomeBalanceModel?) -> Unit)? = null) {
        if (AppStorage.getInstance().isTestPlay) {
            return
        }
        hpHttpRequest {
            request {
                repository.getIncomeBalance {
                    incomeBalance.value = it
                    callback?.invoke(it)
                }
            }
            // The error hook receives no details of the failure.
            onError { error?.invoke() }
        }
    }

    fun getTask(callback: ((ads: List<AdsItem>?) -> Unit)? = null) {
        hpHttpRequest {
            request {
                repository.getTasks {
                    ads.value = it
                    callback?.invoke(it)
                }
            }
        }
    }

    fun saveWatchAdData(adData: AdsItem, callback: (() -> Unit)? = null, error: (() -> Unit)? = null) {
        hpHttpRequest {
            request {
                // taskId holds a task accepted but not yet completed; it is cleared once that
                // task is completed, so the next ad accepts its own task.
                if (taskId.value != null) {
                    // Completes whatever task taskId holds, even one accepted through acceptTask
                    // for an ad other than adData.
                    repository.completeTask(taskId.value!!) {
                        taskId.value = null
                        taskCompleted.value = true
                        callback?.invoke()
                    }
                } else {
                    // No task accepted yet: accept it first, then try again to complete it
                    repository.acceptTask(adData.id) {
                        taskId.value = it
                        // On this second pass taskId is set, so the call takes the completeTask
                        // branch with the same callbacks.
                        saveWatchAdData(adData, callback, error)
                    }
                }
            }
            onError { error?.invoke() }
        }
    }


    /** The names the tab and its reward helpers call the loads above by. */
    fun refreshTaskList() = getTask()
    fun loadTasks(callback: (List<AdsItem>?) -> Unit) = getTask(callback)
    fun refreshInviteLink() = getInviteLink()
    fun loadInviteLink(callback: (String?) -> Unit) = getInviteLink(callback)
    fun refreshIncomeBalance(callback: (IncomeBalanceModel?) -> Unit) = getIncomeBalance(callback = callback)
    /**
     * The error callback always receives null, since getIncomeBalance's error hook carries no
     * message.
     */
    fun loadIncomeBalance(callback: (IncomeBalanceModel?) -> Unit, error: (String?) -> Unit) =
        getIncomeBalance({ error(null) }, callback)

    /**
     * Only records the accepted id, so the next saveWatchAdData completes this task instead of
     * accepting its own.
     */
    fun acceptTask(id:Int) {
        hpHttpRequest {
            request {
                repository.acceptTask(id){
                    taskId.value = it
                }
            }
        }
    }
}
