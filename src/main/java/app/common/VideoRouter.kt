package app.common

import android.content.Context
import android.content.Intent
import router.ResultCallback

/** Router API of the video screens; RouteVideoAPiRouterApiGenerated implements it. */
interface VideoRouter {
    fun toTheaterPlayActivity(context: Context, data: String, onNext: ResultCallback<Intent>)
}
