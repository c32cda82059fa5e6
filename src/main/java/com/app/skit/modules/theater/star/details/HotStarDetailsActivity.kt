/*
 * Shows one actor's details screen: a header with image and intro text, and a paged list of that
 * actor's sketches. The header is first filled from the launch extras, then overwritten when the
 * view model publishes actor details. Load state drives the state overlay and turns
 * pull-to-refresh and load-more on or off, while page data replaces or extends the adapter's list.
 * initView sets the actor id and registers every observer before the final refresh call. Tapping a
 * row loads that sketch, selects an episode on the shared video manager and opens the player.
 */
package com.app.skit.modules.theater.star.details

import android.os.Bundle
import android.view.View

import app.skit.utils.Navigator
import app.skit.utils.SkitVideoManager
import app.state.EmptyState
import app.state.ErrorState
import app.state.LoadingState
import app.ui.loadUrl

import router.Extra
import router.Route

import com.app.skit.R
import com.app.skit.data.AppStorage
import com.app.skit.databinding.ActivityHotStarDetailsBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelnono.common.mvvm.MvvmActivity

import refresh.RefreshLayout

import base.BindingConfig
import base.LoadState

import statusbar.BarUtils

import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(hostAndPath = "theater/star/details")
class HotStarDetailsActivity : MvvmActivity<ActivityHotStarDetailsBinding, HotStarDetailsViewModel>() {

    /**
     * Defaults to 0 when the extra is absent, and is handed to the view model before any refresh
     * in initView.
     */
    @Extra("actor_id")
    var actorId: Long = 0

    @Extra("avatar")
    var avatar: String? = null

    @Extra("intro")
    var intro: String? = null

    override fun getBindingConfig(): BindingConfig {
        // 6 is the data binding variable id the view model is bound to
        return BindingConfig(R.layout.activity_hot_star_details, 6, viewModel)
    }

    override val viewModel: HotStarDetailsViewModel by viewModel()
    /**
     * Assigned in initAdapter, which initView runs before the page-data observer is registered, so
     * the observer never sees it unset.
     */
    private lateinit var mListAdapter: HotStarListAdapter

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.setStatusBar(this, 0, true)
        BarUtils.fitStatusBar(dataBinding.clTitleBar)
        dataBinding.btnBack.setOnClickListener { finish() }
        initAdapter()
        viewModel.setActorId(actorId)
        // A null avatar becomes an empty URL; this image is replaced once the actor-details
        // observer fires.
        dataBinding.imageView.loadUrl(this, avatar ?: "")
        dataBinding.titleText.text = intro

        // The reload button lives inside the error view, so it exists only for that state; it
        // shows loading before refreshing.
        dataBinding.stateLayout.getState(ErrorState::class.java)
            .findViewById<View>(R.id.btn_reload).setOnClickListener {
                dataBinding.stateLayout.show(LoadingState::class.java)
                viewModel.refresh()
            }
        // Shown before any observer exists, so the screen is not blank while the first request
        // runs.
        dataBinding.stateLayout.show(LoadingState::class.java)

        viewModel.getLoadState().observe(this) { loadState ->
            when (loadState) {
                LoadState.Success -> {
                    // Success re-enables both gestures that the other branches turn off.
                    dataBinding.stateLayout.showContent()
                    dataBinding.refreshLayout.setEnableRefresh(true)
                    dataBinding.refreshLayout.setEnableLoadMore(true)
                }

                LoadState.Empty -> {
                    // Only replace the content when nothing has been loaded yet
                    if (viewModel.getPageData().value?.getList().isNullOrEmpty()) {
                        dataBinding.stateLayout.show(EmptyState::class.java)
                        dataBinding.refreshLayout.setEnableRefresh(false)
                        dataBinding.refreshLayout.setEnableLoadMore(false)
                    }
                }

                LoadState.Error -> {
                    // When a list is already on screen, an error leaves it visible; the page
                    // observer still stops the spinner through page.isError.
                    if (viewModel.getPageData().value?.getList().isNullOrEmpty()) {
                        dataBinding.stateLayout.show(ErrorState::class.java)
                        dataBinding.refreshLayout.setEnableRefresh(false)
                        dataBinding.refreshLayout.setEnableLoadMore(false)
                    }
                }

                else -> {
                    dataBinding.stateLayout.show(LoadingState::class.java)
                    dataBinding.refreshLayout.setEnableRefresh(false)
                    dataBinding.refreshLayout.setEnableLoadMore(false)
                }
            }
        }

        dataBinding.refreshLayout.setOnRefreshListener(this::handleRefresh)
        dataBinding.refreshLayout.setOnLoadMoreListener(this::handleLoadMore)

        viewModel.getPageData().observe(this) { page ->
            page ?: return@observe
            // An error page leaves the list unchanged and only stops the active indicator, marking
            // a failed load-more as unsuccessful.
            if (page.isError()) {
                if (page.isRefresh())
                    dataBinding.refreshLayout.finishRefresh()
                else
                    dataBinding.refreshLayout.finishLoadMore(false)
            } else if (page.isRefresh()) {
                dataBinding.refreshLayout.finishRefresh()
                // A refresh replaces the list: three rows followed by a two-row refresh page leave
                // two rows.
                mListAdapter.submitList(page.getList())
                if (page.hasMore()) dataBinding.refreshLayout.finishLoadMore()
                else dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                // Pages that are not refreshes are appended to the rows already shown.
                mListAdapter.addAll(page.getList())
                if (page.hasMore()) dataBinding.refreshLayout.finishLoadMore()
                else dataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        // A null profile URL loads as an empty string, as the avatar extra does.
        viewModel.getActorDetails().observe(this) { model ->
            model ?: return@observe
            dataBinding.imageView.loadUrl(this, model.profileImageUrl ?: "")
            dataBinding.titleText.text = model.intro
        }
        viewModel.refresh()
    }

    private fun initAdapter() {
        mListAdapter = HotStarListAdapter()
        dataBinding.recyclerView.adapter = mListAdapter
        mListAdapter.setOnItemClickListener(this::handleItemClick)
    }

    private fun handleItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // A position with no item ends the click without loading anything.
        val item = mListAdapter.getItem(position) ?: return
        // The key joins the prefix with the sketch id, so sketch 42 reads "newest_42"; the stored
        // value is matched against episode numbers below.
        val newest = AppStorage.getInstance().getVideoNewest("newest_" + item.sketchId)
        viewModel.loadSketch(item.sketchData) { sketchData ->
            // Use the stored episode when the sketch has episodes, else the actor's newest one
            if (sketchData.anthologyList.isEmpty()) {
                SkitVideoManager.getInstance()?.updateAnthology(item.newestAnthology)
            } else {
                // When no episode number matches the stored value, the manager keeps its current
                // episode, yet the player still opens.
                val find = sketchData.anthologyList.find { it.number == newest }
                find?.let {
                    SkitVideoManager.getInstance()?.updateAnthology(it)
                }
            }
            Navigator.openPlayer(this, 1)
            viewModel.onPlayerOpened()
        }
    }

    /**
     * The layout argument is unused; results come back through the page-data observer, which
     * finishes the indicator.
     */
    private fun handleRefresh(refreshLayout: RefreshLayout) {
        viewModel.refresh()
    }

    private fun handleLoadMore(refreshLayout: RefreshLayout) {
        viewModel.loadMore()
    }
}
