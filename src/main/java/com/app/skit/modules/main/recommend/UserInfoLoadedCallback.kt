/*
 * When a user is loaded, it publishes the user to userLiveData and then fetches install data; the
 * callback for that fetch may trigger a refresh.
 */
package com.app.skit.modules.main.recommend

import com.app.skit.data.models.UserModel
import kotlin.jvm.internal.Ref
import app.skit.utils.OpenInstallUtils

class UserInfoLoadedCallback(
    private val model: RecommendFragmentViewModel,
    private val refresh: Ref.BooleanRef
) : (UserModel?) -> Unit {
    override fun invoke(user: UserModel?) {
        // A null user stops here, so this path neither fetches install data nor refreshes.
        if (user != null) {
            model.userLiveData.value = user
            OpenInstallUtils.fetchInstallData(
                UserInfoOpCallback(refresh, model)
            )
        }
    }
}
