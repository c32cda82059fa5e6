/*
 * Supplies rows for a list of VideoModel items. Each row is inflated from layout H1 into a
 * data-binding holder, which exposes the row's generated LayoutItemVideoCollectionBinding.
 */
package com.app.skit.modules.main.collection

import android.content.Context
import android.view.ViewGroup
import com.app.skit.R
import com.app.skit.databinding.LayoutItemVideoCollectionBinding
import com.app.skit.modules.main.models.VideoModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

class VideoCollectionListAdapter :
    BaseQuickAdapter<VideoModel, DataBindingHolder<LayoutItemVideoCollectionBinding>>() {
    override fun onBindViewHolder(holder: DataBindingHolder<LayoutItemVideoCollectionBinding>, position: Int, model: VideoModel?) {

    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): DataBindingHolder<LayoutItemVideoCollectionBinding> {
        // viewType is not checked, so every row uses the same layout.
        return DataBindingHolder(R.layout.H1, parent)
    }

}
