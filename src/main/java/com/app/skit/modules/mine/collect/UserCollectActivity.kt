/*
 * Shows a paged list of the user's collected items, with pull-to-refresh, load-more, an edit mode
 * for selecting items, select-all and delete. The adapter's items and the view model's
 * selectedItems map, keyed by item id, hold the selection together, and each handler updates both.
 * The view model drives the screen through three observed streams: editMode resets selection and
 * locks paging, loadState picks the state layout, and pageData replaces or appends list data and
 * ends the refresh indicators. initView must run initRecyclerView before the observers so the
 * adapter is attached when data arrives.
 */
package com.app.skit.modules.mine.collect

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.xiaojinzi.component.anno.RouterAnno
import com.app.skit.R
import com.app.skit.databinding.ActivityUserCollectBinding
import com.pelnono.common.mvvm.MvvmActivity
import mvvm.BindingConfig
import mvvm.LoadState
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.state.EmptyState
import app.state.ErrorState
import app.state.LoadingState
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import ui.BarUtils

@RouterAnno(hostAndPath = "mine/collect")
class UserCollectActivity : MvvmActivity<ActivityUserCollectBinding, UserCollectActivityViewModel>() {
    /**
     * Lazy single adapter shared by the click handlers and observers, and its items are what the
     * selection counts are compared against.
     */
    private val adapter by lazy { UserCollectListAdapter() }

    override fun getBindingConfig(): BindingConfig =
        BindingConfig(R.layout.activity_user_collect, 6, viewModel)

    override val viewModel: UserCollectActivityViewModel by viewModel()

    fun initRecyclerView() {
        dataBinding.recyclerView.adapter = adapter

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            // PlayModelAction is passed as the callback; it is the object that routes to playback
            // for a given model.
            viewModel.requestVideoDetails(item.id, PlayModelAction)
        }
        adapter.addOnItemChildClickListener(R.id.iv_select) { _, _, position ->
            val item = adapter.getItem(position) ?: return@addOnItemChildClickListener
            // Order matters: flip the model flag, record it in the view model's map, then redraw
            // only that row.
            item.selected = !item.selected
            viewModel.setItemSelected(item.selected,item)
            adapter.notifyItemChanged(position)

            // Select-all is true only when the selected id count equals the loaded item count, for
            // example 3 selected of 3 loaded gives true, but after load-more brings the list to 13
            // the same 3 give false.
            val checkState = viewModel.selectedItems.keys.toList().size == adapter.items.size
            viewModel.selectedState.value = checkState

            if(checkState){
                dataBinding.checkIcon.setImageResource(R.mipmap.ic_check_selected)
                dataBinding.checkText.text = getString(R.string.cancel_select_all)
            }else{
                dataBinding.checkIcon.setImageResource(R.mipmap.ic_check_normal)
                dataBinding.checkText.text = getString(R.string.select_all)
            }
        }

        // Both gestures only start requests; the pageData observer below ends the refresh or
        // load-more indicator.
        dataBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.loadMore()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.refresh()
            }
        })
    }


    /**
     * Suppressed because select-all and edit-mode toggling redraw every row with
     * notifyDataSetChanged.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBar(this, Color.TRANSPARENT, true)
        BarUtils.fitStatusBar(dataBinding.clTitleBar)
        dataBinding.btnBack.setOnClickListener {
            finish()
        }

        initRecyclerView()

        dataBinding.btnDelete.setOnClickListener {

            // The callback gets the deleted ids; iterating over a copy keeps removals from
            // disturbing the loop.
            viewModel.delete {deletedList->
                val iterator = adapter.items.toMutableList().iterator() // Iterate over a copy of the items
                while (iterator.hasNext()) {
                    val model = iterator.next()
                    if (deletedList.contains(model.id)) {
                        // Position is looked up again for each match because earlier removals
                        // shift indices, for example deleting a and c from [a, b, c] removes a at
                        // 0, then finds c at 1.
                        val position = adapter.items.indexOf(model)
                        if (position >= 0) {
                            iterator.remove()
                            adapter.removeAt(position) // Remove the item from the adapter
                            // Dropping the id keeps the selection count in step with the shrunken
                            // list for the select-all check.
                            viewModel.selectedItems.remove(model.id)
                        }
                    }
                }
            }

        }

        dataBinding.btnAllCheck.setOnClickListener {
            // A null state counts as not all-selected, so the first tap selects every item.
            var state = viewModel.selectedState.value ?: false
            state = state.not()

            if(state) {
                for (model in adapter.items) {
                    model.selected = true
                    viewModel.setItemSelected(true, model)
                }
            }else{
                for (model in adapter.items) {
                    model.selected = false
                    viewModel.setItemSelected(false, model)
                }
            }
            // Every row may have changed, so the whole list is redrawn.
            adapter.notifyDataSetChanged()
            viewModel.selectedState.value = state

            if(state){
                dataBinding.checkIcon.setImageResource(R.mipmap.ic_check_selected)
                dataBinding.checkText.text = getString(R.string.cancel_select_all)
            }else{
                dataBinding.checkIcon.setImageResource(R.mipmap.ic_check_normal)
                dataBinding.checkText.text = getString(R.string.select_all)
            }
        }


        // Both entering and leaving edit mode clear every selection, so no stale selection
        // survives a mode change.
        viewModel.editMode.observe(this, Observer { state ->
            if(state){
                dataBinding.editText.text = getString(R.string.done)
            }else{
                dataBinding.editText.text = getString(R.string.edit)
            }

            if(state){
                for (model in adapter.items) {
                    model.editMode = true
                    model.selected = false
                }
            }else{
                for (model in adapter.items) {
                    model.editMode = false
                    model.selected = false
                }
            }
            viewModel.selectedItems.clear()

            adapter.notifyDataSetChanged()

            // Paging is disabled while editing so the list cannot change under the user's
            // selection.
            dataBinding.refreshLayout.setEnableRefresh(state.not())
            dataBinding.refreshLayout.setEnableLoadMore(state.not())
        })


        val errorPageState = dataBinding.stateLayout.getStateView(ErrorState::class.java)
        // Reload shows the loading state first, then refreshes; loadState then replaces it.
        errorPageState.findViewById<View>(R.id.btn_reload).setOnClickListener {
            dataBinding.stateLayout.showState(LoadingState::class.java)
            viewModel.refresh()
        }

        // Loading is shown before the first loadState value arrives.
        dataBinding.stateLayout.showState(LoadingState::class.java)

        viewModel.loadState().observe(this, Observer { state ->
            if (state == LoadState.Success) {
                dataBinding.stateLayout.showContent()
                dataBinding.refreshLayout.setEnableRefresh(true)
                dataBinding.refreshLayout.setEnableLoadMore(true)

            } else if (state == LoadState.Empty) {

                // Empty with items already shown, such as a load-more returning nothing, keeps the
                // content; only an empty list shows the empty page, with load-more off.
                if (adapter.items.isEmpty()) {
                    dataBinding.stateLayout.showState(EmptyState::class.java)
                    dataBinding.refreshLayout.setEnableRefresh(true)
                    dataBinding.refreshLayout.setEnableLoadMore(false)
                }else{
                    dataBinding.stateLayout.showContent()
                    dataBinding.refreshLayout.setEnableRefresh(true)
                    dataBinding.refreshLayout.setEnableLoadMore(true)
                }

            } else if (state == LoadState.Error && adapter.items.isEmpty()) {
                dataBinding.stateLayout.showState(ErrorState::class.java)
                dataBinding.refreshLayout.setEnableRefresh(false)
                dataBinding.refreshLayout.setEnableLoadMore(false)
            } else if (state == LoadState.Error) {
                dataBinding.stateLayout.showContent()
                dataBinding.refreshLayout.setEnableRefresh(true)
                dataBinding.refreshLayout.setEnableLoadMore(true)
            } else {
                // Any other state shows loading with both gestures disabled.
                dataBinding.stateLayout.showState(LoadingState::class.java)
                dataBinding.refreshLayout.setEnableRefresh(false)
                dataBinding.refreshLayout.setEnableLoadMore(false)
            }
        })


        viewModel.pageData().observe(this) { pages ->
            if (pages != null) {
                // On error only the running indicator is stopped; finishLoadMore(false) marks the
                // load-more as failed and the list is untouched.
                if (pages.isError()) {

                    if (pages.isRefresh()) {
                        dataBinding.refreshLayout.finishRefresh()
                    } else {
                        dataBinding.refreshLayout.finishLoadMore(false)
                    }
                } else {
                    if (pages.isRefresh()) {
                        dataBinding.refreshLayout.finishRefresh()
                        // A refresh replaces the whole list with the first page.
                        adapter.submitList(pages.dataList())

                        // After refresh, load-more is reset unless this page is the last, in which
                        // case the no-more-data footer is shown.
                        if (!pages.isLastPage()) {
                            dataBinding.refreshLayout.finishLoadMore()
                        } else {
                            dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }

                    } else {
                        // Load-more appends the new page to the existing items.
                        adapter.addAll(pages.dataList())

                        if (!pages.isLastPage()) {
                            dataBinding.refreshLayout.finishLoadMore()
                        } else {
                            dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    }
                }
            }
        }
    }
}
