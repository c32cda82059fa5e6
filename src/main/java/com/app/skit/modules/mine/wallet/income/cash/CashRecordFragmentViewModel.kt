/*
 * Loads cash records for a refreshable list: the MvvmRefreshViewModel base calls loadData and gets
 * whatever list DataRepository returns.
 */
package com.app.skit.modules.mine.wallet.income.cash

import com.app.skit.data.models.CoinRecordModel
import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.pelnono.common.mvvm.MvvmRefreshViewModel

class CashRecordFragmentViewModel(
    private val localRepository: LocalDataRepository,
    private val repository: DataRepository
) : MvvmRefreshViewModel<CoinRecordModel>() {

    override suspend fun loadData(callback: ((List<CoinRecordModel>?) -> Unit)?) {
        // The inherited pages value picks the request; a null result still reaches the callback.
        repository.cashRecordList(pages) { callback?.invoke(it) }
    }
}
