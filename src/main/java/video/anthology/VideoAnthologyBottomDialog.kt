/*
 * Shows a bottom sheet for the video held by SkitVideoManager, with its cover, name, episode
 * count, tags, playback speeds and episodes. The builder binds the layout in its init block, fills
 * the lists and marks the current speed and episode from the manager's live data. Tapping a speed
 * or episode updates the selection flags, then passes the choice back to the manager. Picking an
 * episode also closes the dialog. Without a manager instance or sketch, only the speed list is
 * filled and the details button does nothing.
 */
package video.anthology

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import app.skit.utils.Navigator
import app.skit.utils.SkitVideoManager
import app.ui.loadUrlWithPlaceholder
import com.app.skit.R
import com.app.skit.data.models.SketchModel
import com.app.skit.data.models.VideoSpeedModel
import com.app.skit.databinding.FragmentVideoAnthologyBinding
import com.app.skit.modules.classify.proj.adapter.VideoTagListAdapter
import com.app.skit.modules.main.video.play.anthology.adapter.VideoAnthologyAdapter
import com.app.skit.modules.main.video.play.anthology.adapter.VideoSpeedAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pelnono.common.base.dialog.base.BaseDialog

class VideoAnthologyBottomDialog {
  @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
  class Builder(
    context: Context,
    private val from: Int = 0
  ) : BaseDialog.Builder<Builder>(context) {
    private val tagListAdapter by lazy { VideoTagListAdapter() }

    private val speedAdapter by lazy { VideoSpeedAdapter() }

    private val anthologyAdapter by lazy { VideoAnthologyAdapter() }

    /**
     * Read once at construction, so later changes to the manager's sketch do not reach this
     * dialog.
     */
    private val sketchModel: SketchModel? = SkitVideoManager.peekInstance()?.sketch

    /**
     * Assigned inside the init block before any setup method runs, and those methods read it.
     */
    private lateinit var dataBinding: FragmentVideoAnthologyBinding

    init {
      setContentView(R.layout.fragment_video_anthology)
      getContentView()?.also { view ->
        dataBinding = FragmentVideoAnthologyBinding.bind(view)

        dataBinding.btnClose.setOnClickListener { dismiss() }
        dataBinding.rllDetailsButton.setOnClickListener {
          // Without a sketch the tap is ignored and the dialog stays open.
          sketchModel?.also {
            Navigator.toVideoDetails(context, it.id, from)
            dismiss()
          }
        }
        setupTagList()
        setupSpeedList()
        setupAnthologyList()
        sketchModel?.also {
          dataBinding.rivVideoAvatar.loadUrlWithPlaceholder(context, it.cover.orEmpty())
          tagListAdapter.submitList(it.tagList)
          // Ad entries are left out of the episode list
          anthologyAdapter.submitList(it.anthologyList.filter { it.adsList == null }.toMutableList())
          dataBinding.tvName.text = it.name
          dataBinding.tvCount.text = "共（${it.number}）集"
          // Marks only the episode whose id matches the manager's current episode; with no current
          // episode, the flags stay as submitted.
          SkitVideoManager.peekInstance()?.anthologyLiveData?.value?.also { model ->
            anthologyAdapter.items.forEach { m ->
              m.selected = m.id == model.id
              anthologyAdapter.notifyDataSetChanged()
            }
          }
        }
      }

      setCancelable(true)
      setGravity(Gravity.BOTTOM)
    }

    private fun setupTagList() {
      dataBinding.tagList.adapter = tagListAdapter
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupAnthologyList() {
      dataBinding.anthologyList.adapter = anthologyAdapter
      anthologyAdapter.setOnItemClickListener(::onAnthologyItemClick)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupSpeedList() {
      dataBinding.speedList.adapter = speedAdapter
      val dataList = VideoSpeedModel.dataList()
      // Flags each speed whose value equals the manager's current speed value, so the list opens
      // showing the active speed.
      dataList.forEach {
        it.selected = SkitVideoManager.peekInstance()?.speedLiveData?.value?.value == it.value
      }
      speedAdapter.submitList(dataList)
      speedAdapter.setOnItemClickListener(::onSpeedItemClick)
    }

    private fun onSpeedItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
      val item = speedAdapter.getItem(position)
      val model = SkitVideoManager.peekInstance()?.speedLiveData?.value

      // Taps on the selected row, or on a speed equal to the one the manager already uses, are
      // ignored, so setSpeed runs only on a change.
      if (item != null && !item.selected && item.value != model?.value) {
        speedAdapter.items.forEach { it.selected = it.value == item.value }
        speedAdapter.notifyDataSetChanged()
        SkitVideoManager.peekInstance()?.setSpeed(item)
      }
    }

    private fun onAnthologyItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
      val item = anthologyAdapter.getItem(position)

      // Tapping the selected episode does nothing and keeps the dialog open. Any other episode
      // becomes the only selected one, goes to the manager, and the dialog closes.
      if (item != null && !item.selected) {
        anthologyAdapter.items.forEach { it.selected = it.id == item.id }
        anthologyAdapter.notifyDataSetChanged()
        SkitVideoManager.peekInstance()?.selectAnthology(item)
        dismiss()
      }
    }
  }
}
