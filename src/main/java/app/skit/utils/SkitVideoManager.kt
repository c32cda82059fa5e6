/*
 * Holds the shared playback state (current sketch, episode and speed) in one lazily created
 * instance. Each change is broadcast both to registered SkitVideoListener objects and through
 * LiveData. A sketch must be bound first, since updateStarStatus and filterSkitEpisodes change it
 * only when one is set. Listeners are kept in a CopyOnWriteArrayList, so they can be added or
 * removed while a broadcast is iterating. The LiveData updates use setValue, which must run on the
 * main thread.
 */
package app.skit.utils

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.skit.data.models.SketchModel
import com.app.skit.data.models.VideoAnthologyModel
import com.app.skit.data.models.VideoSpeedModel
import com.blankj.utilcode.util.ThreadUtils
import java.util.concurrent.CopyOnWriteArrayList

class SkitVideoManager {

    val listeners = CopyOnWriteArrayList<SkitVideoListener>()
    var sketch: SketchModel? = null
        private set
    var speedModel: VideoSpeedModel? = null
        private set
    var anthology: VideoAnthologyModel? = null

    /**
     * Speed LiveData starts at the first entry of VideoSpeedModel.dataList(), while the speedModel
     * field stays null until setSpeed is called.
     */
    private val _speedLiveData = MutableLiveData<VideoSpeedModel?>(VideoSpeedModel.dataList().first())
    private val _anthologyLiveData = MutableLiveData<VideoAnthologyModel?>()
    val speedLiveData: LiveData<VideoSpeedModel?> get() = _speedLiveData
    val anthologyLiveData: LiveData<VideoAnthologyModel?> get() = _anthologyLiveData

    /** The same state under the call forms the feed uses. */
    fun currentSketch() = sketch
    fun anthologyLiveData() = anthologyLiveData

    companion object {
        @Volatile
        private var instance: SkitVideoManager? = null
        @JvmStatic
        fun getInstance(): SkitVideoManager? {
            // Double-checked locking: the volatile field and the second null check inside the lock
            // make concurrent first calls create a single instance.
            if (instance == null) {
                synchronized(SkitVideoManager::class.java) {
                    if (instance == null) instance = SkitVideoManager()
                }
            }
            return instance
        }

        @JvmStatic
        fun peekInstance(): SkitVideoManager? = getInstance()

        @JvmStatic
        fun instance(): SkitVideoManager? = getInstance()
    }

    // 添加监听
    fun addListener(listener: SkitVideoListener?) {
        listener ?: return
        listeners.add(listener)
    }

    // 移除监听
    fun removeListener(listener: SkitVideoListener?) {
        listener ?: return
        listeners.remove(listener)
    }

    // 更新播放的数据
    fun updateAnthology(value: VideoAnthologyModel) {
        Log.e("VideoDetailsActivity", "updateAnthology1 ${value.sketchId} number: ${value.number}")
        anthology = value
        _anthologyLiveData.value = value
        listeners.forEach { listener -> listener.onAnthologyUpdated(anthology = value) }
    }

    // 切换剧集的数据
    fun selectAnthology(value: VideoAnthologyModel) {
        // Unlike updateAnthology, this leaves the anthology field unchanged and updates only
        // LiveData and the listeners.
        _anthologyLiveData.value = value
        listeners.forEach { listener -> listener.onAnthologySelected(anthology = value) }
    }

    // 切换倍速的数据
    fun setSpeed(value: VideoSpeedModel) {
        speedModel = value
        _speedLiveData.value = value
        listeners.forEach { listener -> listener.onSpeedChanged(speed = value) }
    }

    fun filterSkitEpisodes() {
        // Clears the speed in both the field and LiveData. It then keeps only episodes whose
        // isSkit is true as the sketch's dramaSeriesDTOS.
        speedModel = null
        _speedLiveData.value = null
        sketch?.let { data ->
            data.dramaSeriesDTOS = data.anthologyList.filter { it.isSkit }.toList()
        }
    }

    fun updateStarStatus(value: Boolean, link: String? = null) {
        // Stores the favourite flag as 1 or 0. With no sketch bound, only the notifications run.
        sketch?.let { item -> item.isCollected = if (value) 1 else 0 }
        link?.let { sketch?.let { item -> item.weblink = link } }
        Log.e("SkitVideoImpl", "updateStarStatus id: ${sketch?.id} \n value: $value \n isCollected: ${sketch?.isCollected}")
        listeners.forEach { listener -> listener.onStarStatusChanged(sketch = sketch) }
        // After 500 ms on the UI thread, listeners also get onSketchChanged with whatever sketch
        // is bound by then.
        ThreadUtils.runOnUiThreadDelayed({ notifySketchChanged() }, 500L)
    }

    fun bindSketch(value: SketchModel?) {
        // Copies total, name, cover and weblink from the sketch onto each episode before listeners
        // are notified.
        value?.anthologyList?.forEach { item ->
            item.total = value.number; item.name = value.name
            item.cover = value.cover; item.weblink = value.weblink
        }
        sketch = value
        listeners.forEach { listener -> listener.onSketchChanged(sketch = value) }
        Log.e("SkitVideoImpl", "bindSketch id: ${value?.id} isCollected: ${value?.isCollected}")
    }

    fun clearSketch() {
        sketch = null
        // Resets the episode LiveData but leaves the anthology and speed fields as they were.
        _anthologyLiveData.value = null
    }

    fun notifySketchChanged() {
        listeners.forEach { listener -> listener.onSketchChanged(sketch = sketch) }
    }
}
