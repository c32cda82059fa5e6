/*
 * Keeps the clear-screen toggle icon and the player's overlay views in step with a
 * ClearScreenLayout, as the drag listener that TheaterVideoPlayer.bindEpisode registers once.
 * onCleared and onRestored swap the icon between its on and off images, and onRestored also brings
 * back the full-theater, info and right-hand panels with the second description shown in place of
 * the first. onDragStateChanged picks which description is visible from the new state and from the
 * layout's isCleared().
 */
package com.app.skit.widgets

import android.util.Log
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.app.skit.R
import com.wjx.android.clearscreen.ClearScreenLayout

/**
 * player is read only through its public view fields, which stay null until bindEpisode has run,
 * so each access on it uses a safe call.
 */
internal class ClearScreenDragListener(
    private val view: AppCompatImageView?,
    val player: TheaterVideoPlayer
) : ClearScreenLayout.DragListener {
    override fun onDrag(dragView: View, slideOffset: Float) {
    }

    override fun onCleared(dragView: View) {
        view!!.setImageResource(R.mipmap.ic_clear_screen_on)
    }

    override fun onRestored(dragView: View) {
        view!!.setImageResource(R.mipmap.ic_clear_screen_off)
        player.clFullTheater?.visibility = View.VISIBLE
        player.llVideoInfo?.visibility = View.VISIBLE
        player.llRightLayout?.visibility = View.VISIBLE
        player.atvVideoDesc?.visibility = View.INVISIBLE
        player.atvVideoDesc2?.visibility = View.VISIBLE
    }

    override fun onDragStateChanged(newState: Int) {
        // The second description is set visible before the cleared check so that it is the default
        // whenever cslLayout is missing.
        Log.e("TheaterVideoPlayer", "onDragStateChanged newState: $newState")
        // State 0 shows atvVideoDesc2 only while isCleared() is false. Any nonzero state shows
        // atvVideoDesc instead.
        if (newState == 0) {
            player.atvVideoDesc2?.visibility = View.VISIBLE
            player.atvVideoDesc?.visibility = View.INVISIBLE
            if (player.cslLayout?.isCleared() == false) {
                player.atvVideoDesc2?.visibility = View.VISIBLE
                player.atvVideoDesc?.visibility = View.INVISIBLE
            } else {
                player.atvVideoDesc2?.visibility = View.INVISIBLE
                player.atvVideoDesc?.visibility = View.INVISIBLE
            }
        } else {
            player.atvVideoDesc?.visibility = View.VISIBLE
            player.atvVideoDesc2?.visibility = View.INVISIBLE
        }
    }

}
