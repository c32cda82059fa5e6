/*
 * Supplies rows for a youth banner carousel of search hints. onCreateHolder inflates the row,
 * onBindView sets the hint text and a color chosen by tabIndex, and a payload path recolors a row
 * without touching its text.
 */
package com.app.skit.modules.theater.search

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.app.skit.R
import com.app.skit.data.models.SearchHintModel
import com.youth.banner.adapter.BannerAdapter

class SearchHintBannerAdapter(
    dataList: List<SearchHintModel>? = null
) : BannerAdapter<SearchHintModel, SearchHintBannerAdapter.BannerViewHolder>(dataList) {


    /**
     * Every access is null-safe, so a null model sets the text to null and takes the grey branch,
     * because a null tabIndex is not equal to 2.
     */
    override fun onBindView(holder: BannerViewHolder?, model: SearchHintModel?, i: Int, i1: Int) {
        holder?.textView?.text = model?.text

        if (model?.tabIndex == 2) {
            holder?.textView?.setTextColor(Color.WHITE)
        } else {
            holder?.textView?.setTextColor(Color.parseColor("#9B999C"))
        }


    }

    /**
     * After the base binding, a payload equal to 101 re-applies only the color from
     * getData(position); other payloads change nothing here. For example, tabIndex 2 gives white
     * and any other value gives #9B999C.
     */
    override fun onBindViewHolder(
        holder: BannerViewHolder, position: Int, payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        for (i in payloads) {
            if (i == 101) {

                val data = getData(position)
                if (data.tabIndex == 2) {
                    holder.textView.setTextColor(Color.WHITE)
                } else {
                    holder.textView.setTextColor(Color.parseColor("#9B999C"))
                }

            }
        }
    }


    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val bannerView = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_search_hint, parent, false)
        return BannerViewHolder(bannerView)
    }

    /**
     * The text view is looked up once per holder, so later binds skip the findViewById call.
     */
    inner class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: AppCompatTextView = view.findViewById(R.id.text_view)
    }
}
