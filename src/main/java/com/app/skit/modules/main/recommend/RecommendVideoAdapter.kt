/*
 * Binds each row of a recommend list to a SampleCoverVideo player, building its options from the
 * row's VideoModel. onBindViewHolder makes a new PlayerOptionBuilder per bind, applies it to the
 * row's video view and attaches a VideoPlayerListener that holds that view. The view's title, back
 * and fullscreen buttons are then hidden. The holder stores itself in the item view's tag and
 * keeps the last bound position.
 */
package com.app.skit.modules.main.recommend

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import videooption.PlayerOptionBuilder
import com.app.skit.R
import com.app.skit.modules.main.models.VideoModel
import com.app.skit.widgets.SampleCoverVideo
import videoplayer.PlayerManager

class RecommendVideoAdapter(
    private val videoList: List<VideoModel>
) : RecyclerView.Adapter<RecommendVideoAdapter.ViewHolder>() {

    /**
     * Overwritten on every bind, so it holds only the builder of the most recently bound row.
     */
    private var playerBuilder: PlayerOptionBuilder? = null

    override fun getItemCount(): Int {
        return videoList.count()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_recommend_video, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemPosition = position
        val videoModel = videoList[position]
        holder.video.run {
            // build(this@run) applies the options to this holder's video view; the play tag and
            // play position set here tie that view to its row.
            this@RecommendVideoAdapter.playerBuilder = PlayerOptionBuilder().apply {
                setIsTouchWiget(false)
                setUrl(videoModel.url)
                setVideoTitle(videoModel.title)
                setCacheWithPlay(false)
                setRotateViewAuto(true)
                setLockLand(true)
                // Same text as ViewHolder.TAG.
                setPlayTag("RecommendVideoViewHolder")
                setShowFullAnimation(true)
                setNeedLockFull(true)
                setPlayPosition(position)
                setVideoAllCallBack(VideoPlayerListener(this@run))
                build(this@run)
            }
            // These run after build, so the buttons stay hidden after the options are applied.
            titleTextView.visibility = View.GONE
            backButton.visibility = View.GONE
            fullscreenButton.visibility = View.GONE
        }
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        super.onViewDetachedFromWindow(holder)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        companion object {
            const val TAG = "RecommendVideoViewHolder"
        }

        init {
            // Puts the holder in the view's tag, so code with only the item view can get back to
            // its holder and itemPosition.
            itemView.tag = this
        }

        var video: SampleCoverVideo = itemView.findViewById(R.id.video_player)
        var itemPosition: Int = 0
    }

    /**
     * Passes the context and two true flags to the given player's startWindowFullscreen; it does
     * not touch any row.
     */
    fun configurePlayer(context: Context, player: PlayerManager) {
        player.startWindowFullscreen(context, true, true)
    }
}
