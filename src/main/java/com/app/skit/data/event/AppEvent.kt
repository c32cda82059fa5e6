package com.app.skit.data.event

import com.app.skit.data.enum_.WXPayState

/** The in-app events sent with sendEvent and received with receiveEvent. */
class AppEvent {
    /** Selects the main tab at [position]; action "receiveWelfare" also opens the welfare page. */
    data class SwitchMainPage(val position: Int, val action: String? = null)
    data class SwitchWelfarePage(val position: Int)
    data class ViewRankEvent(val id: Any?)
    data class SaveWatchSkitData(val id: Long, val seconds: Int, val number: Int, val moduleType: Int)
    data class EventAllCheck(val tabIndex: Int)
    data class EventAllCheckCancel(val tabIndex: Int)
    data class EventDelete(val tabIndex: Int)
    data class UpdateHomeSkitEvent(val skitId: Long, val theaterId: Long)
    data class UpdateTheaterEvent(val skitId: Long, val theaterId: Long)
    data class ExitTheaterPlayEvent(val anthology: Any?)
    class OnTheaterAnthologyUpdateEvent
    data class OnTheaterProgressChangeEvent(val anthology: Any?, val progress: Any?)
    data class SwitchTheaterEvent(val theater: Any?)
    data class WXPayEvent(val result: PayResult)
    data class PayResult(val state: WXPayState, val message: String = "")
    object ForceRefreshEvent
    object SplashEvent

    /** A request of a Mvvm screen's view model succeeded. */
    object Success
}
