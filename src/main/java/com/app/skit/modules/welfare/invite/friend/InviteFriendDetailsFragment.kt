/*
 * Shows the invited friends as a paged list. The adapter goes on the recycler view, and
 * showInvitePages wires the view model's pages, the refresh layout and the state layout to it.
 */
package com.app.skit.modules.welfare.invite.friend

import android.os.Bundle
import com.app.skit.R
import com.app.skit.databinding.FragmentInviteFriendDetailsBinding
import com.app.skit.modules.welfare.invite.showInvitePages
import com.pelnono.common.mvvm.MvvmFragment
import config.BindingConfig
import org.koin.androidx.viewmodel.ext.android.viewModel

/** 好友明细: the friends who joined through the invite link, page by page. */
class InviteFriendDetailsFragment : MvvmFragment<FragmentInviteFriendDetailsBinding, InviteFriendDetailsViewModel>() {

    override val viewModel: InviteFriendDetailsViewModel by viewModel()

    private val mListAdapter = InviteFriendListAdapter()

    override fun getBindingConfig() = BindingConfig(R.layout.fragment_invite_friend_details, 6, viewModel)

    override fun onInitView(savedInstanceState: Bundle?) {
        // Set before showInvitePages, whose observer reads the adapter's rows to pick the content,
        // empty or error view.
        binding.recyclerView.adapter = mListAdapter
        showInvitePages(viewLifecycleOwner, viewModel, mListAdapter, binding.refreshLayout, binding.stateLayout)
    }

    companion object {
        @JvmStatic
        fun newInstance() = InviteFriendDetailsFragment()
    }
}
