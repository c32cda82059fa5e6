/*
 * Shows episode sections as a row of titles, one VideoEpisodeSection per row. The selected section
 * gets a yellow title and the rest grey; a divider follows each section except the last. Null
 * items skip binding.
 */
package com.app.skit.modules.main.video.details.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.app.skit.R
import com.app.skit.data.models.VideoEpisodeSection
import com.app.skit.databinding.LayoutItemTheaterEposideSectionBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

class TheaterSectionAdapter : BaseQuickAdapter<VideoEpisodeSection, DataBindingHolder<LayoutItemTheaterEposideSectionBinding>>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<LayoutItemTheaterEposideSectionBinding> {
        return DataBindingHolder<LayoutItemTheaterEposideSectionBinding>(
            R.layout.layout_item_theater_eposide_section,
            parent
        )
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<LayoutItemTheaterEposideSectionBinding>,
        position: Int,
        item: VideoEpisodeSection?
    ) {
        val model = item ?: return
        with(holder.binding) {
            // toString keeps this working whatever type title has.
            titleText.text = model.title.toString()
            // The colour is set on both branches, so a reused row never keeps the colour of its
            // previous section.
            if (model.selected) {
                titleText.setTextColor(Color.parseColor("#FFC300"))
            } else {
                titleText.setTextColor(Color.parseColor("#CCCCCC"))
            }
            // Uses the model's own index rather than the bind position, so indexes must count from
            // zero in list order. With 5 items, index 3 gives 3 < 4 and shows the divider, while
            // index 4 gives 4 < 4 and hides it.
            divider.isVisible = model.index < items.size - 1
        }
    }
}
