/*
 * Backs the Mine screen by exposing three values as read-only LiveData: the signed-in user, the
 * user-center banner ads and a login-enabled flag. Each is filled by requests run through
 * hpHttpRequest against DataRepository. Navigation methods forward to router paths. A test-play
 * session (AppStorage.instance.isTestPlay) keeps its local data on logout, and is sent to
 * "index/login" instead of the wallet or VIP pages. Banner shows and clicks are reported through
 * advertiseSb, each with one retry before a tracking event records the failure. Most members at
 * the end only forward to the earlier ones under other names.
 */
package com.app.skit.modules.mine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.network.hpHttpRequest
import app.ui.ShareTool
import com.app.skit.data.AppStorage
import com.app.skit.data.models.AdsItem
import com.app.skit.data.models.UserModel
import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.app.skit.modules.MainActivity
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ActivityUtils
import com.pelnono.common.mvvm.MvvmViewModel
import com.xiaojinzi.component.impl.Router

class MineFragmentViewModel(
    private val localRepository: LocalDataRepository,
    private val repository: DataRepository,
) : MvvmViewModel() {
    private val bannerLiveData = MutableLiveData<List<AdsItem>>()
    /**
     * Starts with a placeholder user so observers have a value before loadUserInfo delivers one; a
     * null response never replaces it.
     */
    private val userLiveData = MutableLiveData<UserModel>(UserModel("游客"))
    private val loginEnabledLiveData = MutableLiveData<Boolean>()
    /**
     * Retry counters for show and click reporting, each a single field used for every ad: 0 means
     * no retry has been issued yet, 1 means the one retry has been issued.
     */
    private var showUploadCount = 0
    private var clickUploadCount = 0

    init {
        // The flag is the inverse of test play, so a test-play session gets false.
        loginEnabledLiveData.value = !AppStorage.instance.isTestPlay
    }

    val userInfo: LiveData<UserModel> get() = userLiveData
    val bannerList: LiveData<List<AdsItem>> get() = bannerLiveData
    val loginEnabled: LiveData<Boolean> get() = loginEnabledLiveData

    fun loadUserInfo() {
        hpHttpRequest {
            // The load type depends only on whether the local repository holds a cached user: 2
            // when it holds none, 1 when it holds one.
            loadType = if (localRepository.userInfo == null) 2 else 1
            block = {
                repository.userInfo {
                    if (it != null) {
                        userLiveData.value = it
                    }
                }
            }
        }
        // Set outside the request block, so the flag is re-read from AppStorage on every call
        // whatever the request's outcome.
        loginEnabledLiveData.value = !AppStorage.instance.isTestPlay
    }

    fun loadAdsBanner() {
        hpHttpRequest {
            block = {
                repository.adsBannerList(12) {
                    if (it != null) {
                        // Only the userCenterBanners part of the response is kept; a null response
                        // leaves the current list.
                        bannerLiveData.value = it.userCenterBanners
                    }
                }
            }
        }
    }

    fun logout() {
        // With login disabled (test play) the local data is kept; in both cases the login screen
        // opens and MainActivity is finished.
        if (loginEnabled.value == true) {
            localRepository.clear()
        }
        Router.with().hostAndPath("index/login").forward()
        ActivityUtils.finishActivity(MainActivity::class.java)
    }

    fun reLogin() {
        // Unlike logout, local data is always cleared, and the login screen gets "agree" set to
        // true.
        localRepository.clear()
        Router.with().hostAndPath("index/login")
            .putBoolean("agree", true)
            .forward()
        ActivityUtils.finishActivity(MainActivity::class.java)
    }

    fun openAboutUs() {
        Router.with().hostAndPath("mine/aboutUs").forward()
    }

    fun openCollect() {
        Router.with().hostAndPath("mine/collect").forward()
    }

    fun openVideoHistory() {
        Router.with().hostAndPath("mine/videoHistory").forward()
    }

    fun openWalletIncome() {
        // Test-play users are sent to login instead of the income page; openVip below does the
        // same for the VIP page.
        if (AppStorage.instance.isTestPlay) {
            Router.with().hostAndPath("index/login").forward()
        } else {
            Router.with().hostAndPath("mine/wallet/income").forward()
        }
    }

    fun openVip() {
        if (AppStorage.instance.isTestPlay) {
            Router.with().hostAndPath("index/login").forward()
        } else {
            Router.with().hostAndPath("mine/vip").forward()
        }
    }

    fun openSettings() {
        Router.with().hostAndPath("mine/settings").forward()
    }

    fun openBindInviteCode() {
        Router.with().hostAndPath("mine/bindInviteCode").forward()
    }

    fun showNotification(onResult: ((Boolean) -> Unit)? = null) {
        hpHttpRequest {
            loadType = 1
            block = {
                repository.showNotification {
                    // With no callback the result is dropped.
                    onResult?.invoke(it)
                }
            }
        }
    }

    fun uploadAdClick(adsItem: AdsItem) {
        hpHttpRequest {
            block = {
                repository.advertiseSb(adsItem, 0)
                clickUploadCount = 0
            }
            // Trace: the first failure sees 0, issues the retry and sets 1. If that retry fails it
            // sees 1, sends event_ad_click_fail and resets to 0. A success in block also resets to
            // 0.
            onError = {
                // Retry once, then report the failure a single time
                if (clickUploadCount < 1) {
                    uploadAdClick(adsItem)
                    clickUploadCount++
                } else if (clickUploadCount == 1) {
                    ShareTool.instanceLazy.trackEvent(
                        Utils.getApp(),
                        "event_ad_click_fail",
                        mapOf("upload_fail" to "1")
                    )
                    clickUploadCount = 0
                }
            }
        }
    }

    fun uploadAdShow(adsItem: AdsItem) {
        hpHttpRequest {
            block = {
                repository.advertiseSb(adsItem, 1)
                showUploadCount = 0
            }
            // Same one-retry scheme as uploadAdClick, with its own counter, event_ad_show_fail,
            // and 1 instead of 0 as the second advertiseSb argument.
            onError = {
                // Retry once, then report the failure a single time
                if (showUploadCount < 1) {
                    uploadAdShow(adsItem)
                    showUploadCount++
                } else if (showUploadCount == 1) {
                    ShareTool.instanceLazy.trackEvent(
                        Utils.getApp(),
                        "event_ad_show_fail",
                        mapOf("upload_fail" to "1")
                    )
                    showUploadCount = 0
                }
            }
        }
    }

    // The Mine tab's names for the members above.
    val userModel get() = userInfo
    val loginState get() = loginEnabled
    fun refreshUserInfo() = loadUserInfo()
    fun openWallet() = openWalletIncome()
    fun adClick(adsItem: AdsItem) = uploadAdClick(adsItem)

    /** The banner ad now on screen: its show is reported. */
    fun setAdsId(adsItem: AdsItem) = uploadAdShow(adsItem)

    /** The Mine tab was selected: its banner ads are loaded. */
    fun onMineTabSelected() = loadAdsBanner()

    /** A signed-in account (not a guest) whose token is gone is invalid. */
    fun checkAccountInvalid(callback: (Boolean) -> Unit) =
        callback(!AppStorage.instance.isTestPlay && localRepository.token.isEmpty())
}
