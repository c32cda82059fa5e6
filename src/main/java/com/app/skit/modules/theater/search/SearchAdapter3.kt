/*
 * Renders a list of ranking sections, one per SearchModel, where each model's type number selects
 * one of eight layouts and the provider that draws it. SearchAdapter3 registers the providers
 * under the codes 1001 to 1008 and routes each row to one of them by its type. On create, each
 * provider inflates its own binding. On bind, it writes a two-part title and fills a nested list
 * from the model's dataList through a fresh SearchAdapter2. All eight providers share the one
 * callback passed to SearchAdapter3, so a tap on an entry in any section reports that entry's
 * SketchModel to the same receiver.
 */
package com.app.skit.modules.theater.search

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.skit.data.models.SearchModel
import com.app.skit.data.models.SketchModel
import com.app.skit.databinding.LayoutItemSearchRankBaiduBinding
import com.app.skit.databinding.LayoutItemSearchRankDouyinBinding
import com.app.skit.databinding.LayoutItemSearchRankHotBinding
import com.app.skit.databinding.LayoutItemSearchRankKuaishouBinding
import com.app.skit.databinding.LayoutItemSearchRankNewestBinding
import com.app.skit.databinding.LayoutItemSearchRankPddBinding
import com.app.skit.databinding.LayoutItemSearchRankTaobaoBinding
import com.app.skit.databinding.LayoutItemSearchRankTengxunBinding
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.drake.spannable.span.ColorSpan
import com.drake.spannable.addSpan

/**
 * The callback may be null. Every section then still shows its list, but taps on inner entries do
 * nothing, because each click goes through callback?.invoke.
 */
class SearchAdapter3(callback: ((SketchModel?) -> Unit)?) : BaseMultiItemAdapter<SearchModel>() {

    init {
        // These codes must match the type values the SearchModel rows carry. For a row with type
        // 1003, the lookup below returns 1003, and the provider registered here for 1003 creates
        // and binds it. A type outside 1001 to 1008 has no provider registered in this adapter.
        // Each addItemType call returns the adapter, which is what lets the registrations chain.
        addItemType(
            1001,
            NewestItemProvider(callback)
        ).addItemType(
            1002,
            HotItemProvider(callback)
        ).addItemType(
            1003,
            DouyinItemProvider(callback)
        ).addItemType(
            1004,
            TaobaoItemProvider(callback)
        ).addItemType(
            1005,
            KuaishouItemProvider(callback)
        ).addItemType(
            1006,
            BaiduItemProvider(callback)
        ).addItemType(
            1007,
            TengxunItemProvider(callback)
        ).addItemType(
            1008,
            PddItemProvider(callback)
        ).onItemViewType { position, list ->
            // The view type of each row is the model's own type
            list[position].type
        }

    }

    /**
     * Keeps the generated binding so onBind can reach tvNewest and rvResult directly. Every holder
     * class below follows the same pattern for its own layout.
     */
    class ItemNewestVH(val binding: LayoutItemSearchRankNewestBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Provider for type 1002. Apart from its binding class and title label, it matches the other
     * seven providers line for line, so a change to how sections bind has to be made in all eight.
     */
    class HotItemProvider(private val callback: ((SketchModel?) -> Unit)?) :
        BaseMultiItemAdapter.OnMultiItemAdapterListener<SearchModel, ItemHotVH> {
        /**
         * Called only when a new holder of this view type is needed. RecyclerView recycles
         * holders, so one holder may later be bound to several different models.
         */
        override fun onCreate(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): ItemHotVH {
            // attachToParent is false because RecyclerView adds the item view itself. Inflating
            // attached would return the parent instead of the item root.
            val binding = LayoutItemSearchRankHotBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            return ItemHotVH(binding)
        }

        /**
         * Runs on every bind, including the rebinding of a recycled holder, so everything shown in
         * the section has to be rewritten here.
         */
        override fun onBind(
            holder: ItemHotVH,
            position: Int,
            item: SearchModel?
        ) {
            // On a null item the holder keeps whatever title and nested list it showed for its
            // previous model.
            item ?: return
            holder.binding.apply {
                // The title starts from an empty string. The label is appended with an orange
                // ColorSpan (#FF7F08), then a fixed suffix in the default text colour, giving a
                // coloured word followed by plain text.
                tvNewest.text = "".addSpan("最热", ColorSpan("#FF7F08")).addSpan("榜单")
                // A new inner adapter per bind, rather than one kept on the holder, means the
                // click lambda below always reads from the adapter holding this model's list. The
                // cost is a new adapter and a fresh inner layout pass on each rebind.
                val searchAdapter2 = SearchAdapter2()
                rvResult.adapter = searchAdapter2
                // A null dataList shows an empty inner list instead of leaving the previous
                // model's entries visible.
                searchAdapter2.submitList(item.dataList ?: emptyList())
                // Here position is the index inside the nested list, shadowing onBind's row
                // position. For example, a tap on the third inner entry passes getItem(2) to the
                // callback, which accepts a null SketchModel.
                searchAdapter2.setOnItemClickListener { _, _, position ->
                    callback?.invoke(searchAdapter2.getItem(position))
                }
            }
        }
    }

    /**
     * Holder for the type 1002 layout, created by HotItemProvider.
     */
    class ItemHotVH(val binding: LayoutItemSearchRankHotBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Provider for type 1001, the first code registered. It binds exactly like the 1002 provider
     * above, differing only in its binding class and label.
     */
    class NewestItemProvider(private val callback: ((SketchModel?) -> Unit)?) :
        BaseMultiItemAdapter.OnMultiItemAdapterListener<SearchModel, ItemNewestVH> {
        override fun onCreate(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): ItemNewestVH {
            val binding = LayoutItemSearchRankNewestBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            return ItemNewestVH(binding)
        }

        override fun onBind(
            holder: ItemNewestVH,
            position: Int,
            item: SearchModel?
        ) {
            // The same null guard applies: a recycled holder bound with null keeps its stale
            // section.
            item ?: return
            holder.binding.apply {
                tvNewest.text = "".addSpan("最新", ColorSpan("#FF7F08")).addSpan("榜单")
                val searchAdapter2 = SearchAdapter2()
                rvResult.adapter = searchAdapter2
                searchAdapter2.submitList(item.dataList ?: emptyList())
                searchAdapter2.setOnItemClickListener { _, _, position ->
                    callback?.invoke(searchAdapter2.getItem(position))
                }
            }
        }

    }

    /**
     * Holder for the type 1003 layout.
     */
    class ItemDouyinVH(val binding: LayoutItemSearchRankDouyinBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Provider for type 1003. It follows the same create and bind steps, with its own binding
     * class and label.
     */
    class DouyinItemProvider(private val callback: ((SketchModel?) -> Unit)?) :
        BaseMultiItemAdapter.OnMultiItemAdapterListener<SearchModel, ItemDouyinVH> {
        override fun onCreate(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): ItemDouyinVH {
            val binding = LayoutItemSearchRankDouyinBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            return ItemDouyinVH(binding)
        }

        override fun onBind(
            holder: ItemDouyinVH,
            position: Int,
            item: SearchModel?
        ) {
            item ?: return
            holder.binding.apply {
                tvNewest.text = "".addSpan("抖音", ColorSpan("#FF7F08")).addSpan("榜单")
                val searchAdapter2 = SearchAdapter2()
                rvResult.adapter = searchAdapter2
                // As in every provider, the list submitted here is the current model's dataList or
                // an empty list, never the previous one.
                searchAdapter2.submitList(item.dataList ?: emptyList())
                searchAdapter2.setOnItemClickListener { _, _, position ->
                    callback?.invoke(searchAdapter2.getItem(position))
                }
            }
        }
    }

    class ItemTaobaoVH(val binding: LayoutItemSearchRankTaobaoBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Provider for type 1004. Only the binding class and label differ from the other providers.
     */
    class TaobaoItemProvider(private val callback: ((SketchModel?) -> Unit)?) :
        BaseMultiItemAdapter.OnMultiItemAdapterListener<SearchModel, ItemTaobaoVH> {
        override fun onCreate(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): ItemTaobaoVH {
            val binding = LayoutItemSearchRankTaobaoBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            return ItemTaobaoVH(binding)
        }

        override fun onBind(
            holder: ItemTaobaoVH,
            position: Int,
            item: SearchModel?
        ) {
            item ?: return
            holder.binding.apply {
                tvNewest.text = "".addSpan("淘宝", ColorSpan("#FF7F08")).addSpan("榜单")
                val searchAdapter2 = SearchAdapter2()
                rvResult.adapter = searchAdapter2
                searchAdapter2.submitList(item.dataList ?: emptyList())
                // The listener closes over this bind's searchAdapter2, so a tap always resolves
                // against the list submitted two lines above.
                searchAdapter2.setOnItemClickListener { _, _, position ->
                    callback?.invoke(searchAdapter2.getItem(position))
                }
            }
        }
    }

    class ItemKuaishouVH(val binding: LayoutItemSearchRankKuaishouBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Provider for type 1005, built on the same pattern as the others.
     */
    class KuaishouItemProvider(private val callback: ((SketchModel?) -> Unit)?) :
        BaseMultiItemAdapter.OnMultiItemAdapterListener<SearchModel, ItemKuaishouVH> {
        override fun onCreate(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): ItemKuaishouVH {
            val binding = LayoutItemSearchRankKuaishouBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            return ItemKuaishouVH(binding)
        }

        override fun onBind(
            holder: ItemKuaishouVH,
            position: Int,
            item: SearchModel?
        ) {
            item ?: return
            holder.binding.apply {
                tvNewest.text = "".addSpan("快手", ColorSpan("#FF7F08")).addSpan("榜单")
                val searchAdapter2 = SearchAdapter2()
                rvResult.adapter = searchAdapter2
                searchAdapter2.submitList(item.dataList ?: emptyList())
                searchAdapter2.setOnItemClickListener { _, _, position ->
                    callback?.invoke(searchAdapter2.getItem(position))
                }
            }
        }
    }

    class ItemBaiduVH(val binding: LayoutItemSearchRankBaiduBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Provider for type 1006, built on the same pattern as the others.
     */
    class BaiduItemProvider(private val callback: ((SketchModel?) -> Unit)?) :
        BaseMultiItemAdapter.OnMultiItemAdapterListener<SearchModel, ItemBaiduVH> {
        override fun onCreate(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): ItemBaiduVH {
            val binding = LayoutItemSearchRankBaiduBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            return ItemBaiduVH(binding)
        }

        override fun onBind(
            holder: ItemBaiduVH,
            position: Int,
            item: SearchModel?
        ) {
            item ?: return
            holder.binding.apply {
                tvNewest.text = "".addSpan("百度", ColorSpan("#FF7F08")).addSpan("榜单")
                val searchAdapter2 = SearchAdapter2()
                rvResult.adapter = searchAdapter2
                searchAdapter2.submitList(item.dataList ?: emptyList())
                // Taps in this section reach the same shared callback as taps in every other
                // section. The receiver only gets the SketchModel, not which section it came from.
                searchAdapter2.setOnItemClickListener { _, _, position ->
                    callback?.invoke(searchAdapter2.getItem(position))
                }
            }
        }
    }

    class ItemTengxunVH(val binding: LayoutItemSearchRankTengxunBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Provider for type 1007, built on the same pattern as the others.
     */
    class TengxunItemProvider(private val callback: ((SketchModel?) -> Unit)?) :
        BaseMultiItemAdapter.OnMultiItemAdapterListener<SearchModel, ItemTengxunVH> {
        override fun onCreate(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): ItemTengxunVH {
            val binding = LayoutItemSearchRankTengxunBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            return ItemTengxunVH(binding)
        }

        override fun onBind(
            holder: ItemTengxunVH,
            position: Int,
            item: SearchModel?
        ) {
            item ?: return
            holder.binding.apply {
                tvNewest.text = "".addSpan("腾讯", ColorSpan("#FF7F08")).addSpan("榜单")
                val searchAdapter2 = SearchAdapter2()
                rvResult.adapter = searchAdapter2
                searchAdapter2.submitList(item.dataList ?: emptyList())
                searchAdapter2.setOnItemClickListener { _, _, position ->
                    callback?.invoke(searchAdapter2.getItem(position))
                }
            }
        }
    }

    class ItemPddVH(val binding: LayoutItemSearchRankPddBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Provider for type 1008, the last code registered in the init block.
     */
    class PddItemProvider(private val callback: ((SketchModel?) -> Unit)?) :
        BaseMultiItemAdapter.OnMultiItemAdapterListener<SearchModel, ItemPddVH> {
        override fun onCreate(
            context: Context,
            parent: ViewGroup,
            viewType: Int
        ): ItemPddVH {
            val binding = LayoutItemSearchRankPddBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            return ItemPddVH(binding)
        }

        override fun onBind(
            holder: ItemPddVH,
            position: Int,
            item: SearchModel?
        ) {
            item ?: return
            holder.binding.apply {
                // This label is three characters long, but the span covers exactly the label
                // whatever its length, so the plain suffix always starts right after it.
                tvNewest.text = "".addSpan("拼多多", ColorSpan("#FF7F08")).addSpan("榜单")
                val searchAdapter2 = SearchAdapter2()
                rvResult.adapter = searchAdapter2
                // Setting a new adapter on rvResult replaces the one from any earlier bind of this
                // holder, so entries from two models never mix in one section.
                searchAdapter2.submitList(item.dataList ?: emptyList())
                searchAdapter2.setOnItemClickListener { _, _, position ->
                    callback?.invoke(searchAdapter2.getItem(position))
                }
            }
        }
    }
}
