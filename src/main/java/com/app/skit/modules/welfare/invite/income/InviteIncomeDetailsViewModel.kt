/*
 * Pages invite income records into a refreshable list: the init block calls refresh as soon as the
 * view model is built, and each loadData call asks the repository for the current page, passing a
 * callback that turns a null reply into an empty list.
 */
package com.app.skit.modules.welfare.invite.income

import com.app.skit.data.models.IncomeRecordModel
import com.app.skit.data.repository.DataRepository
import com.pelnono.common.mvvm.MvvmRefreshViewModel

class InviteIncomeDetailsViewModel(repository: DataRepository) : MvvmRefreshViewModel<IncomeRecordModel>() {

    private val repository: DataRepository = repository

    init {
        refresh()
    }

    override suspend fun loadData(callback: ((List<IncomeRecordModel>?) -> Unit)?) {
        // The page number is read when the request starts.
        this.repository.getInviteRecordIncome(currentPage(), IncomeRecordCallback(callback))
    }

    // Hands the loaded records on, an empty list when none came back.
    private class IncomeRecordCallback(
        private val callback: ((List<IncomeRecordModel>) -> Unit)?
    ) : (List<IncomeRecordModel>?) -> Unit {

        override fun invoke(records: List<IncomeRecordModel>?) {
            this.callback?.invoke(records ?: emptyList())
        }
        
    }
    
}
