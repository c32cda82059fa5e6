/*
 * Android view model scoped to the application; its one method writes a fixed test message to the
 * error log.
 */
package com.app.skit.app.viewModel

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel

class AppShareViewModel(application: Application) : AndroidViewModel(application) {

    fun logTest(){
        //打印test
        Log.e("AppShareViewModel", "test 12345")
    }

}
