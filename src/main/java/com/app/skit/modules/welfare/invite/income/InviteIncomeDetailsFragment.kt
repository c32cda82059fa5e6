/*
 * Shows each invited friend's earnings for the inviter as a paged list, wired the same way as the
 * friends tab: showInvitePages joins the view model's pages to this adapter, the refresh layout
 * and the state layout.
 */
package com.app.skit.modules.welfare.invite.income

import android.os.Bundle
import com.app.skit.R
import com.app.skit.databinding.FragmentInviteIncomeDetailsBinding
import com.app.skit.modules.welfare.invite.showInvitePages
import com.pelnono.common.mvvm.MvvmFragment
import config.BindingConfig
import org.koin.androidx.viewmodel.ext.android.viewModel

/** 收益明细: what each invited friend has earned the inviter, page by page. */
class InviteIncomeDetailsFragment : MvvmFragment<FragmentInviteIncomeDetailsBinding, InviteIncomeDetailsViewModel>() {

    override val viewModel: InviteIncomeDetailsViewModel by viewModel()

    private val mListAdapter = InviteIncomeListAdapter()

    override fun getBindingConfig() = BindingConfig(R.layout.fragment_invite_income_details, 6, viewModel)

    override fun onInitView(savedInstanceState: Bundle?) {
        // The adapter must be attached first; showInvitePages only fills it and checks its rows.
        binding.recyclerView.adapter = mListAdapter
        showInvitePages(viewLifecycleOwner, viewModel, mListAdapter, binding.refreshLayout, binding.stateLayout)
    }

    companion object {
        @JvmStatic
        fun newInstance() = InviteIncomeDetailsFragment()
    }
}
