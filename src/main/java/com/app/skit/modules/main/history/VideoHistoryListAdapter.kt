/*
 * Supplies rows for a list of VideoModel items. Each row is inflated from layout I1 into a
 * data-binding holder, which exposes the row's generated LayoutItemVideoHistoryBinding.
 */
package com.app.skit.modules.main.history

import android.content.Context
import android.view.ViewGroup
import com.app.skit.R
import com.app.skit.databinding.LayoutItemVideoHistoryBinding
import com.app.skit.modules.main.models.VideoModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

class VideoHistoryListAdapter :
    BaseQuickAdapter<VideoModel, DataBindingHolder<LayoutItemVideoHistoryBinding>>() {
    override fun onBindViewHolder(holder: DataBindingHolder<LayoutItemVideoHistoryBinding>, position: Int, model: VideoModel?) {

    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): DataBindingHolder<LayoutItemVideoHistoryBinding> {
        // viewType is not checked, so every row uses the same layout.
        return DataBindingHolder(R.layout.I1, parent)
    }

}
