/*
 * Binds search keyword suggestions into rows: each row shows the model's name, recolors every
 * literal occurrence of its keywords text through replaceSpan, and shows a badge view only for
 * actor entries.
 */
package com.app.skit.modules.theater.search

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.app.skit.R
import com.app.skit.data.models.SearchKeywordModel
import com.app.skit.databinding.LayoutItemSearchKeywordBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import app.spannable.replaceSpan
import app.span.ClickableSpanCreator

class KeywordListAdapter : BaseQuickAdapter<SearchKeywordModel, DataBindingHolder<LayoutItemSearchKeywordBinding>>() {

    /**
     * One shared span factory gives each match the same ClickableSpanCreator color and ignores the
     * MatchResult content.
     */
    private object HighlightStyleProvider : (MatchResult) -> ClickableSpanCreator {
        override fun invoke(it: MatchResult): ClickableSpanCreator {
            return ClickableSpanCreator("#FF7F08")
        }
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<LayoutItemSearchKeywordBinding>, position: Int, model: SearchKeywordModel?
    ) {
        if (model == null) return

        holder.binding.textView.text = model.name
        // The keyword is matched as literal text, so regex characters in it have no special
        // meaning.
        val keyword = model.keywords ?: ""
        // The map holds one pattern-to-provider pair, and each pair rewrites the text left by the
        // previous pass. Adding more pairs layers more highlights on the same text.
        mapOf(Regex.escape(keyword).toRegex() to HighlightStyleProvider).forEach {
            holder.binding.textView.text = holder.binding.textView.text.replaceSpan(
                it.key,
                replacement = it.value
            )
        }

        // Both branches set visibility because holders are recycled. A row reused from an actor
        // entry would otherwise keep its badge.
        if (model.isActor) {
            holder.binding.roundTextView.visibility = View.VISIBLE
        } else {
            holder.binding.roundTextView.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): DataBindingHolder<LayoutItemSearchKeywordBinding> {
        return DataBindingHolder(R.layout.layout_item_search_keyword, parent)
    }
}
