/*
 * Builds a bottom-anchored dialog for the sketch held by SkitVideoManager, showing its cover,
 * name, episode count, a star button and an episode picker. getSectionList groups the episodes
 * into sections, and a tab strip shows one tab per section. The selected tab decides which
 * section's episodes the list adapter holds. Picking an episode sends it to the callback and
 * closes the dialog. If there is no sketch, nothing is bound.
 */
package dialog

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.Gravity
import android.view.View
import app.file.setOnDebouncedClick
import app.skit.utils.Navigator
import app.skit.utils.SkitVideoManager
import app.ui.loadUrl
import com.app.skit.R
import com.app.skit.data.models.SketchModel
import com.app.skit.data.models.VideoAnthologyModel
import com.app.skit.databinding.LayoutBottomDialogTheaterDetailsBinding
import com.app.skit.widgets.PagerTitleView
import com.app.skit.widgets.dialog.TheaterEpisodeListAdapter
import com.pelnono.common.base.dialog.base.BaseDialog
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

class TheaterDetailsDialog {

    /**
     * currentEpisode picks the tab that opens first and is passed to getSectionList; moduleType is
     * only forwarded to Navigator.toVideoDetails.
     */
    @SuppressLint("SetTextI18n")
    class Builder(
        context: Context,
        currentEpisode: Int = 1,
        moduleType: Int = 0,
        private val onStar: ((SketchModel) -> Unit)? = null,
        private val callback: ((VideoAnthologyModel) -> Unit)? = null,
    ) : BaseDialog.Builder<Builder>(context) {

        private lateinit var dataBinding: LayoutBottomDialogTheaterDetailsBinding

        init {
            setContentView(R.layout.m0)

            getContentView()?.also { root ->
                dataBinding = LayoutBottomDialogTheaterDetailsBinding.bind(root)
                val model = SkitVideoManager.instance()?.sketch

                model?.also { data ->
                    dataBinding.btnStar.setOnDebouncedClick(500) { onStar?.invoke(data) }
                    // The cover and the info block both open the same details screen with the
                    // sketch id and moduleType.
                    dataBinding.rivVideoAvatar.setOnDebouncedClick(500) { Navigator.toVideoDetails(context, data.id, moduleType) }
                    dataBinding.llVideoInfo.setOnDebouncedClick(500) { Navigator.toVideoDetails(context, data.id, moduleType) }

                    updateLikeState(data.isLike)
                    dataBinding.rivVideoAvatar.loadUrl(root.context, data.cover ?: "")

                    dataBinding.subtitleText.setText(data.name)
                    dataBinding.titleText.setText("共" + data.number + "集")
                    val sectionList = data.getSectionList(currentEpisode)

                    // Finds the section whose inclusive start..end range holds currentEpisode. For
                    // example, episode 25 with sections 1–20 and 21–40 gives index 1. The last
                    // match wins, and with no match tab 0 stays selected.
                    var currentTabIndex: Int = 0

                    sectionList.forEach {
                        if (currentEpisode >= it.start && currentEpisode <= it.end) {
                            currentTabIndex = sectionList.indexOf(it)
                        }
                    }

                    val adapter = TheaterEpisodeListAdapter()

                    val navigator = CommonNavigator(root.context).apply {
                        isAdjustMode = false
                        setAdapter(object : CommonNavigatorAdapter() {
                            override fun getCount(): Int {
                                return sectionList.size
                            }

                            override fun getIndicator(context: Context): IPagerIndicator {
                                return LinePagerIndicator(context).apply {
                                    mode = LinePagerIndicator.MODE_EXACTLY
                                    // A zero line height hides the indicator line, so the
                                    // selection shows only through the title colors.
                                    lineHeight = 0f
                                }
                            }

                            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                                return PagerTitleView(context).apply {
                                    setText(sectionList[index].title)
                                    selectedTextSize = 14f
                                    normalTextSize = 14f
                                    selectedColor = Color.parseColor("#010101")
                                    normalColor = Color.parseColor("#8C8C8C")
                                    setOnClickListener { view -> onTabClick(index, view) }
                                }
                            }

                            // Keeps the tabs and the list in step: it stores the index, tells the
                            // indicator so the title colors update, and swaps in that section's
                            // episodes.
                            private fun onTabClick(index: Int, view: View) {
                                Log.e("TheaterDetails", "index: $index")
                                currentTabIndex = index
                                dataBinding.tabIndicator.onPageSelected(currentTabIndex)
                                adapter.submitList(sectionList[currentTabIndex].dataList)
                            }
                        })
                    }

                    dataBinding.tabIndicator.navigator = navigator
                    // Called after the navigator is set so that the starting tab is highlighted.
                    dataBinding.tabIndicator.onPageSelected(currentTabIndex)

                    adapter.submitList(sectionList[currentTabIndex].dataList)
                    dataBinding.episodeList.adapter = adapter
                    adapter.setOnItemClickListener { _, _, position ->
                        (adapter.getItem(position))?.also {
                            callback?.invoke(it)
                            dismiss()
                        }
                    }
                }
            }

            // Anchors the dialog to the bottom of the screen; this runs even when no sketch was
            // bound.
            setGravity(Gravity.BOTTOM)
        }

        /**
         * Swaps the star button's label and background between the liked and unliked forms. It
         * needs dataBinding to have been set in init.
         */
        fun updateLikeState(isLike: Boolean) {
            if (isLike) {
                dataBinding.btnStar.setText("已追剧")
                dataBinding.btnStar.setBackgroundResource(R.drawable.o)
            } else {
                dataBinding.btnStar.setText("追剧")
                dataBinding.btnStar.setBackgroundResource(R.drawable.n)
            }
        }
    }
}
