/*
 * Holds a visibility flag, initially false, that setVisible sets true for any position other than
 * 2.
 */
package com.app.skit.modules.main

import androidx.lifecycle.MutableLiveData
import com.pelnono.common.mvvm.MvvmViewModel

class MainFragmentViewModel : MvvmViewModel() {
    val visible: MutableLiveData<Boolean> = MutableLiveData(false)

    fun setVisible(position: Int) {
        visible.value = position != 2
    }
}
