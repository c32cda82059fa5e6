/*
 * Feeds income-balance records to MvvmRefreshViewModel one page at a time, and starts the first
 * load as soon as it is constructed.
 */
package com.app.skit.modules.welfare.account

import com.app.skit.data.models.IncomeRecordModel
import com.app.skit.data.repository.DataRepository
import com.pelnono.common.mvvm.MvvmRefreshViewModel

class AccountDetailsViewModel(
    val repository: DataRepository
) : MvvmRefreshViewModel<IncomeRecordModel>() {

    init{
        refresh()
    }

    override suspend fun loadData(callback: ((List<IncomeRecordModel>?) -> Unit)?) {
       // A null page is passed on as an empty list.
       repository.getIncomeBalanceDetails(page = page, callback = {
           callback?.invoke(it ?: emptyList())
       })
    }
}
