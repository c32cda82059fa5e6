/*
 * Splits sign-out into two steps that the activity calls in order. signOut sends the logout
 * request and hands the caller's callback to the repository. completeSignOut then resets local
 * state and returns to the main route.
 */
package com.app.skit.modules.mine.settings.out

import com.app.skit.data.AppStorage
import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.app.skit.modules.MainActivity
import com.blankj.utilcode.util.ActivityUtils
import com.pelnono.common.mvvm.MvvmViewModel
import network.hpHttpRequest
import router.Router
import session.UserSession

class SignOutActivityViewModel(
    private val localRepository: LocalDataRepository,
    private val dataRepository: DataRepository
) : MvvmViewModel() {

    // Clears local state and returns to the main screen
    fun completeSignOut() {
        UserSession.clear()
        localRepository.clear()
        AppStorage.getInstance().isTestPlay = true
        // MainActivity is finished before navigating, so that main/root opens a new main screen
        // and the old one does not stay in the back stack.
        ActivityUtils.finishActivity(MainActivity::class.java)
        Router.instance().hostAndPath("main/root").navigate()
    }

    fun signOut(
        finishedCallback: (() -> Unit)? = null
    ) {
        hpHttpRequest {
            // The callback goes straight to logOut, so the repository decides when it runs; with
            // the null default there is no follow-up.
            request { dataRepository.logOut(finishedCallback) }
            loadingType(2)
        }
    }
}
