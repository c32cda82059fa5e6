/*
 * Shows a paged history of watched videos, with an edit mode for multi-select deletion, a
 * select-all toggle and per-item like buttons. The view model drives the screen through three
 * observed values: likeState switches edit mode, loadState picks the loading, empty, error or
 * content view, and pageData delivers each page to replace or extend the list. Each item's
 * selected flag and the view model's selectedVideos map (keyed by video id) are updated together,
 * and every edit-mode switch clears both. Tapping an item fetches its details first, then routes
 * to the player and binds the model into SkitVideoManager once navigation succeeds.
 */
package com.app.skit.modules.mine.history

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.xiaojinzi.component.anno.RouterAnno
import com.app.skit.R
import com.app.skit.data.models.SketchModel
import com.app.skit.databinding.ActivityVideoHistoryBinding
import com.pelnono.common.mvvm.MvvmActivity
import app.state.EmptyState
import app.state.ErrorState
import app.state.LoadingState
import app.skit.utils.SkitVideoManager
import com.xiaojinzi.component.impl.RouterResult
import com.xiaojinzi.component.impl.Router
import mvvm.BindingConfig
import mvvm.LoadState
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xiaojinzi.component.support.CallbackAdapter
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import utils.BarUtils

/**
 * Reachable through the router under "mine/videoHistory"; the binding, the injected view model and
 * the lazily built adapter are wired together in initView.
 */
@RouterAnno(hostAndPath = "mine/videoHistory")
class VideoHistoryActivity : MvvmActivity<ActivityVideoHistoryBinding, VideoHistoryActivityViewModel>() {
    // 6 is the data binding variable id the view model is bound to
    override fun getBindingConfig(): BindingConfig =
        BindingConfig(R.layout.activity_video_history, 6, viewModel)
    override val viewModel: VideoHistoryActivityViewModel by viewModel()

    val adapter: VideoHistoryListAdapter by lazy { VideoHistoryListAdapter() }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBarColor(this, 0, true)
        BarUtils.fitStatusBar(dataBinding.clTitleBar)
        dataBinding.btnBack.setOnClickListener { finish() }
        dataBinding.btnDelete.setOnClickListener {

            // The callback receives the ids that were deleted. It walks a copy of the list so that
            // removing rows from the adapter cannot disturb the loop, and it looks up each
            // position again in the live list because earlier removals shift indices. For items
            // [a, b, c] and ids {a, c}, a is removed at 0, and c is then found at 1, not 2.
            viewModel.delete { ids ->

                val iterator = adapter.items.toMutableList().iterator()
                while (iterator.hasNext()) {
                    val model = iterator.next()
                    if (ids.contains(model.id)) {
                        val position = adapter.items.indexOf(model)
                        if (position >= 0) {
                            iterator.remove()
                            adapter.removeAt(position)
                            // The id is also dropped from the selection map so that the select-all
                            // count stays consistent with the remaining rows.
                            viewModel.selectedVideos.remove(model.id)
                        }
                    }
                }
            }
        }

        initAdapterListeners()
        dataBinding.btnAllCheck.setOnClickListener {
            // editMode is read here as an "everything selected" flag: when it is false or null,
            // this tap selects every row, and otherwise it deselects every row. The new value is
            // stored afterwards so that the next tap reverses it.
            val isSelectAll = !(viewModel.editMode.value ?: false)
            if (isSelectAll) {
                adapter.items.forEach {
                    it.selected = true
                    viewModel.setSelected(true, it)
                }
            } else {
                adapter.items.forEach {
                    it.selected = false
                    viewModel.setSelected(false, it)
                }
            }
            // The selected flags were changed in place on the existing items, so the list itself
            // does not differ and a full redraw is requested.
            adapter.notifyDataSetChanged()
            viewModel.editMode.value = isSelectAll
            if (isSelectAll) {
                dataBinding.backButton.setImageResource(R.mipmap.ic_checked)
                dataBinding.titleView.setText(getString(R.string.cancel_select_all))
            } else {
                dataBinding.backButton.setImageResource(R.mipmap.ic_unchecked)
                dataBinding.titleView.setText(getString(R.string.select_all))
            }

        }

        // Entering or leaving edit mode resets every row to unselected and empties selectedVideos,
        // so no selection survives a mode switch.
        viewModel.likeState.observe(this) { editMode ->
            if (editMode) {
                dataBinding.actionView.setText(getString(R.string.edit_done))
            } else {
                dataBinding.actionView.setText(getString(R.string.edit))
            }

            if (editMode) {
                // 进入编辑状态
                adapter.items.forEach {
                    it.editMode = true
                    it.selected = false
                }
            } else {
                adapter.items.forEach {
                    it.editMode = false
                    it.selected = false
                }
            }
            viewModel.selectedVideos.clear()
            adapter.notifyDataSetChanged()

            // Pull-to-refresh and load-more are disabled while editing so that a new page cannot
            // replace or extend the list during a selection.
            dataBinding.refreshLayout.setEnableRefresh(!editMode)
            dataBinding.refreshLayout.setEnableLoadMore(!editMode)
        }

        // The reload button lives inside the error state view; it shows the loading view again and
        // asks for the first page.
        val btnEmptyAction =
            dataBinding.stateLayout.getStateView(ErrorState::class.java).findViewById<View>(R.id.btn_reload)
        btnEmptyAction.setOnClickListener {
            dataBinding.stateLayout.showState(LoadingState::class.java)
            viewModel.refresh()
        }
        // The loading view is shown before the first loadState value arrives.
        dataBinding.stateLayout.showState(LoadingState::class.java)

        viewModel.loadState.observe(this) {
            if (it == LoadState.Success) {
                dataBinding.stateLayout.showContent()
                dataBinding.refreshLayout.setEnableRefresh(true)
                dataBinding.refreshLayout.setEnableLoadMore(true)
            } else if (it == LoadState.Empty) {
                // Empty or Error only take over the screen when nothing has been loaded. If a
                // later page fails or comes back empty, the existing rows stay visible and pulling
                // stays enabled.
                if (adapter.items.isEmpty()) {
                    dataBinding.stateLayout.showState(EmptyState::class.java)
                    dataBinding.refreshLayout.setEnableRefresh(true)
                    dataBinding.refreshLayout.setEnableLoadMore(false)
                } else {
                    dataBinding.stateLayout.showContent()
                    dataBinding.refreshLayout.setEnableRefresh(true)
                    dataBinding.refreshLayout.setEnableLoadMore(true)
                }
            } else if (it == LoadState.Error) {
                if (adapter.items.isEmpty()) {
                    dataBinding.stateLayout.showState(ErrorState::class.java)
                    dataBinding.refreshLayout.setEnableRefresh(false)
                    dataBinding.refreshLayout.setEnableLoadMore(false)
                } else {
                    dataBinding.stateLayout.showContent()
                    dataBinding.refreshLayout.setEnableRefresh(true)
                    dataBinding.refreshLayout.setEnableLoadMore(true)
                }

            } else {
                // Any other state is treated as loading, and both pull gestures are locked until a
                // result arrives.
                dataBinding.stateLayout.showState(LoadingState::class.java)
                dataBinding.refreshLayout.setEnableRefresh(false)
                dataBinding.refreshLayout.setEnableLoadMore(false)
            }
        }

        // A refresh result replaces the list through submitList, while a load-more result is
        // appended with addAll. On error, only the matching indicator is stopped, and
        // finishLoadMore(false) marks that load as failed. On the last page, the footer is
        // switched to its no-more-data mode.
        viewModel.pageData.observe(this) { state ->
            if (state != null) {
                if (state.isError) {
                    if (state.isRefresh) {
                        dataBinding.refreshLayout.finishRefresh()
                    } else {
                        dataBinding.refreshLayout.finishLoadMore(false)
                    }
                } else {
                    if (state.isRefresh) {
                        dataBinding.refreshLayout.finishRefresh()
                        adapter.submitList(state.list)
                        if (!state.isLastPage) {
                            dataBinding.refreshLayout.finishLoadMore()
                        } else {
                            dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    } else {
                        adapter.addAll(state.list)
                        if (!state.isLastPage) {
                            dataBinding.refreshLayout.finishLoadMore()
                        } else {
                            dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                        }
                    }
                }
            }
        }

    }

    /**
     * Attaches the adapter and all row and pull listeners. It is called from initView before the
     * observers are registered.
     */
    fun initAdapterListeners() {
        dataBinding.historyList.setAdapter(adapter)
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            if (item != null) {
                // Detail loading is asynchronous; if the callback returns null, the tap does
                // nothing.
                viewModel.requestVideoDetails(item.id) { model ->
                    if (model != null) {
                        // When the model carries a current drama entry, its id is passed to the
                        // player as anthology_id. Otherwise the player is opened with no extras.
                        if (model.currentDramaInfo != null) {
                            Router.with().hostAndPath("video/play")
                                .putLong("anthology_id", model.currentDramaInfo!!.id)
                                .forward(PlayAnthologyCallback(model))
                        } else {
                            Router.with().hostAndPath("video/play").forward(PlayVideoCallback(model))
                        }
                    }
                }
            }
        }

        // Toggles one row's checkbox. Selection counts as complete when the number of distinct
        // selected ids equals the row count; for example, 3 rows with 3 selected ids turn the
        // header to "cancel select all". That result is also written to editMode, so the
        // select-all button's next tap follows it.
        adapter.addOnItemChildClickListener(R.id.iv_check) { _, _, position ->
            val item = adapter.getItem(position)
            if (item != null) {
                item.selected = !item.selected
                viewModel.setSelected(item.selected, item)
                adapter.notifyItemChanged(position)
                val selectAll =
                    viewModel.selectedVideos.keys.toSet().size == adapter.items.size
                viewModel.editMode.value = selectAll
                if (selectAll) {
                    dataBinding.backButton.setImageResource(R.mipmap.ic_checked)
                    dataBinding.titleView.setText(getString(R.string.cancel_select_all))
                } else {
                    dataBinding.backButton.setImageResource(R.mipmap.ic_unchecked)
                    dataBinding.titleView.setText(getString(R.string.select_all))
                }

            }
        }

        adapter.addOnItemChildClickListener(R.id.btn_like) { _, _, position ->
            val item = adapter.getItem(position)
            if (item != null) {
                // The current like flag is sent, and the result is applied only if the returned id
                // matches the tapped item. The new value is written to the item's collected flag,
                // and that row is redrawn.
                viewModel.videoLike(item.id, item.isLike) { id, isLike ->
                    if (id == item.id) {
                        item.collected = isLike
                        adapter.notifyItemChanged(position)
                    }
                }
            }
        }
        // Pull gestures are forwarded to the view model, whose results come back through pageData.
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
     * Once the router reports a successful navigation to the player, this hands the chosen model
     * to the SkitVideoManager singleton. If getInstance returns null, nothing is bound.
     */
    private class PlayVideoCallback(private val model: SketchModel) : CallbackAdapter() {
        override fun onSuccess(result: RouterResult) {
            SkitVideoManager.getInstance()?.bindSketch(model)
        }
    }

    /**
     * Behaves the same as PlayVideoCallback but is used for the route that carries anthology_id.
     * The model is bound only after navigation succeeds.
     */
    private class PlayAnthologyCallback(private val model: SketchModel) : CallbackAdapter() {
        override fun onSuccess(result: RouterResult) {
            SkitVideoManager.getInstance()?.bindSketch(model)
        }
    }
}
