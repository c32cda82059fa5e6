/*
 * Supplies the withdraw history pages by asking the data repository for the records at the current
 * page held by the base view model. Calling refresh in init starts the first load as soon as the
 * view model is created. A null list from the repository is passed on as an empty list.
 */
package com.app.skit.modules.mine.wallet.history

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.app.skit.modules.mine.models.WithdrawRecordModel
import com.pelnono.common.mvvm.MvvmRefreshViewModel

class WithdrawHistoryActivityViewModel(
    private val localRepository: LocalDataRepository,
    private val repository: DataRepository,
) : MvvmRefreshViewModel<WithdrawRecordModel>() {

    init {
        refresh()
    }

    override suspend fun loadData(callback: ((List<WithdrawRecordModel>?) -> Unit)?) {
        repository.withdrawRecordList(page, object : (List<WithdrawRecordModel>?) -> Unit {
            override fun invoke(list: List<WithdrawRecordModel>?) {
                callback?.invoke(list ?: emptyList())
            }
        })
    }
}
