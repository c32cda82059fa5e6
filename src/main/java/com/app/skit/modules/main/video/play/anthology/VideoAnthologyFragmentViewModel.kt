/*
 * Holds the sketch for the anthology screen. It is seeded once from the video manager's current
 * sketch and exposed to observers only as read-only LiveData.
 */
package com.app.skit.modules.main.video.play.anthology

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.skit.data.models.SketchModel
import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.pelnono.common.mvvm.MvvmViewModel
import app.skit.utils.SkitVideoManager

class VideoAnthologyFragmentViewModel(
    private val localRepository: LocalDataRepository,
    private val repository: DataRepository
) : MvvmViewModel() {

    /**
     * Stays null when the video manager has no instance or no sketch, and nothing here updates it
     * after construction.
     */
    private val sketch = MutableLiveData<SketchModel>()
    fun getSketch(): LiveData<SketchModel> = sketch

    init {
        // Start with the sketch currently held by the video manager, if any
        sketch.value = SkitVideoManager.getInstance()?.sketch
    }
}
