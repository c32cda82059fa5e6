/*
 * Runs the repository's notification call inside an hpHttpRequest block and passes its Boolean
 * result to an optional callback.
 */
package com.app.skit.modules.welfare

import com.app.skit.data.repository.DataRepository
import com.pelnono.common.mvvm.MvvmViewModel
import http.hpHttpRequest

class WelfareFragmentViewModel(
    val repository: DataRepository
) : MvvmViewModel(){

    fun showNotification(callback: ((Boolean) -> Unit)? = null){
        hpHttpRequest {
            setBlock {
                repository.showNotification {
                    // With no callback, the result is dropped.
                    callback?.invoke(it)
                }
            }
            setLoadType(1)
        }
    }
}
