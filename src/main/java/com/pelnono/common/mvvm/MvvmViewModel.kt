package com.pelnono.common.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import mvvm.LoadState
import request.RequestError
import request.RequestState
import request.RequestSuccess

/**
 * The one channel from a view model to its screen: the request launcher (app.network.NetworkKt)
 * posts to it, the Mvvm bases observe it.
 */
class UiChange {
    val requestState = MutableLiveData<RequestState>()
    val loadState = MutableLiveData<LoadState>()
    val requestSuccess = MutableLiveData<RequestSuccess>()
    val loginInvalid = MutableLiveData<Boolean>()
    val requestError = MutableLiveData<RequestError>()
    @get:JvmName("toastLiveData") val toastEvent = MutableLiveData<String>()

    fun toastEvent() = toastEvent
    fun toastMessage() = toastEvent
    fun getToastEvent() = toastEvent
}

/** Base of the app's view models; the other names below are the spellings the screens use. */
abstract class MvvmViewModel : ViewModel() {
    val uiChange = UiChange()

    @get:JvmName("loadStateValue") val loadState get() = uiChange.loadState
    fun loadState() = loadState
    fun getLoadState() = loadState
    val loadStateLiveData get() = loadState
    fun loadStateLiveData() = loadState
    val stateLiveData get() = loadState

    fun uiEvent() = uiChange
    fun getUiEvent() = uiChange
    fun uiEvents() = uiChange
}
