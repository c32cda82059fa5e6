/*
 * Receives SkitVideoManager's change notifications. The sketch and star callbacks default to doing
 * nothing, so implementers must supply only the episode and speed handlers.
 */
package app.skit.utils

import com.app.skit.data.models.SketchModel
import com.app.skit.data.models.VideoAnthologyModel
import com.app.skit.data.models.VideoSpeedModel

interface SkitVideoListener {
    fun onSketchChanged(sketch:SketchModel?) {}
    fun onAnthologyUpdated(anthology: VideoAnthologyModel)
    fun onAnthologySelected(anthology: VideoAnthologyModel)
    fun onStarStatusChanged(sketch: SketchModel?) {}
    fun onSpeedChanged(speed: VideoSpeedModel)
}
