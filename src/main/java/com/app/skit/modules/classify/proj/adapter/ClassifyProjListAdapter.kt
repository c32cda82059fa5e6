/*
 * Shows each ClassifyModel as a row from layout_item_classify_proj_list, writing its name and
 * colouring the row by its selected flag. BaseQuickAdapter inflates a data-binding holder through
 * onCreateViewHolder, then calls onBindViewHolder for each position. Colours are read from the
 * flag only at bind time, so a change appears only once that row is bound again.
 */
package com.app.skit.modules.classify.proj.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import com.app.skit.R
import com.app.skit.databinding.LayoutItemClassifyProjListBinding
import com.app.skit.modules.classify.models.ClassifyModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

class ClassifyProjListAdapter : BaseQuickAdapter<ClassifyModel, DataBindingHolder<LayoutItemClassifyProjListBinding>>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<LayoutItemClassifyProjListBinding> {
        return DataBindingHolder<LayoutItemClassifyProjListBinding>(R.layout.layout_item_classify_proj_list, parent)
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<LayoutItemClassifyProjListBinding>,
        position: Int,
        item: ClassifyModel?
    ) {
        // A null item returns before any view is touched, so a reused row keeps its previous text
        // and colours.
        if (item == null) {
            return
        }
        val binding = holder.binding
        binding.nameLabel.setText(item.name);
        // Selected entries are highlighted with dark text on a light grey background
        if (item.selected) {
            binding.nameLabel.setTextColor(Color.BLACK);
            binding.nameLabel.setBackgroundColor(Color.parseColor("#F7F7F7"));
        } else {
            binding.nameLabel.setBackgroundColor(Color.WHITE);
            binding.nameLabel.setTextColor(Color.parseColor("#666666"));
        }
    }
}
