/*
 * Backs the welfare task page: it loads user info and sign-in data into LiveData through
 * hpHttpRequest and runs sign-in, reward claims, ad-watch reporting, invite sharing and wallet
 * navigation. The success callbacks of signIn, receiveAward and receiveCoin each call
 * userSignList, so signLiveData is reloaded after the server accepts the action. When AppStorage's
 * isTestPlay flag is set, sharing and the wallet actions go to the login route instead. The three
 * activity-video loaders share one lazily built loading dialog, which is shown when the request
 * body runs and dismissed in onFinish.
 */
package com.app.skit.modules.welfare.task

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ads.AdTools
import com.app.skit.data.AppStorage
import com.app.skit.data.models.AdsItem
import com.app.skit.data.models.SignData
import com.app.skit.data.models.UserModel
import com.app.skit.data.models.VideoSignDay
import com.app.skit.data.models.body.ReceiveAwardReq
import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.pelnono.common.mvvm.MvvmViewModel
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import dialog.ShareDialog
import http.hpHttpRequest
import log.LogUtils
import router.Router
import app.ui.ShareTool
import dialog.LoadingDialog
import app.ui.TopActivityDialog

/**
 * localRepository is only used in userInfo; every server call goes through repository.
 */
class WelfareTaskViewModel(
    private val localRepository: LocalDataRepository,
    private val repository: DataRepository
) : MvvmViewModel() {

    private val _userLiveData = MutableLiveData<UserModel>()
    /**
     * Because it is created with an explicit null, an observer that attaches before the first load
     * receives null. shareInvite and goToWithdraw read its value directly and treat null as not
     * loaded yet.
     */
    private val _signLiveData = MutableLiveData<SignData>(null)

    val userLiveData: LiveData<UserModel>
        get() = _userLiveData

    val signLiveData: LiveData<SignData>
        get() = _signLiveData

    fun userInfo() {
        localRepository.getUserInfo()

        hpHttpRequest {
            onRequest {
                repository.userInfo {
                    // A null reply leaves the last published user in place.
                    if (it != null) {
                        _userLiveData.value = it
                    }
                }
            }
            loadingType(1)
        }
    }

    // The loading type of this request is always 1, whatever is passed in
    fun userSignList(type: Int = 2) {
        hpHttpRequest {
            onRequest {
                repository.userSignList {
                    // Unlike userInfo, a null result is published too, which clears signLiveData.
                    _signLiveData.value = it
                    LogUtils.e("WelfareTaskViewModel", "signRecord time value ======> ${it?.signRecord?.timeValue}")
                }
            }
            loadingType(1)
        }
    }

    fun signIn(callback: (() -> Unit)? = null) {
        hpHttpRequest {
            onRequest {
                // On success it shows a toast, runs the caller's callback, and then reloads the
                // sign data so the page shows the new sign-in state.
                repository.signIn() {
                    ToastUtils.showShort("签到成功")
                    callback?.invoke()
                    userSignList(1)
                }
            }
            loadingType(2)
        }
    }

    fun shareInvite() {
        if (AppStorage.getInstance().isTestPlay) {
            Router.getInstance().build("index/login").navigation()
            return
        }
        val inviteLink = signLiveData.value?.inviteLink
        // Sharing does nothing until userSignList has returned data that carries a non-empty
        // invite link.
        if (inviteLink.isNullOrEmpty()) return

        val activity = ActivityUtils.getTopActivity()
        // The platform picked in the dialog goes to ShareTool with a fixed title, description and
        // the invite link. The first lambda shows the loading dialog, the second dismisses it and
        // shows a success toast, and the third dismisses it and shows the given message.
        ShareDialog.Builder(activity) { platform ->
            run {
                ShareTool.getInstanceLazy().shareWebPage(
                    "我正在看全网热门短剧",
                    "永久免费，一起来看看吧",
                    inviteLink,
                    platform,
                    {
                        loadingDialog.show()
                    },
                    {
                        loadingDialog.dismiss(); ToastUtils.showShort("分享成功");
                    },
                    { msg ->
                        loadingDialog.dismiss(); ToastUtils.showShort(msg)
                    }
                )
            }
        }.show()
    }

    /**
     * Built from whichever activity is on top at first use, then reused until that activity is
     * destroyed, so later show/dismiss calls target that same activity.
     */
    private val loadingDialog: LoadingDialog by TopActivityDialog {
        val activity = ActivityUtils.getTopActivity()
        LoadingDialog(activity)
    }

    fun getActivityVideo1(callback: ((List<AdsItem>) -> Unit)? = null) {
        hpHttpRequest {
            onRequest {
                loadingDialog.show()
                repository.getActivityVideo {
                    // The list is copied before sorting, so the repository's list is left
                    // unchanged. Items are sorted by ascending sort; for example, 3, 1, 2 becomes
                    // 1, 2, 3.
                    val list = it.toMutableList()
                    list.sortBy { it.sort }
                    callback?.invoke(list)
                }
            }
            onFinish {
                loadingDialog.dismiss()
            }
        }
    }

    /**
     * Same as getActivityVideo1, except that it passes 2 to getActivityVideo.
     */
    fun getActivityVideo2(callback: ((List<AdsItem>) -> Unit)? = null) {
        hpHttpRequest {
            onRequest {
                loadingDialog.show()
                repository.getActivityVideo(2) {
                    val list = it.toMutableList()
                    list.sortBy { it.sort }
                    callback?.invoke(list)
                }
            }
            onFinish {
                loadingDialog.dismiss()
            }
        }
    }

    /**
     * Same as getActivityVideo1, except that it passes 3 to getActivityVideo.
     */
    fun getActivityVideo3(callback: ((List<AdsItem>) -> Unit)? = null) {
        hpHttpRequest {
            onRequest {
                loadingDialog.show()
                repository.getActivityVideo(3) {
                    val list = it.toMutableList()
                    list.sortBy { it.sort }
                    callback?.invoke(list)
                }
            }
            onFinish {
                loadingDialog.dismiss()
            }
        }
    }

    /** The names the sign-in page calls the loads above by. */
    fun refreshSignData() = userSignList()
    /**
     * Each of these adapts a CsjLoadListener by passing its onLoad as the callback for the sorted
     * list.
     */
    fun loadActivityVideo1(listener: CsjLoadListener) = getActivityVideo1(listener::onLoad)
    fun loadActivityVideo2(listener: CsjLoadListener) = getActivityVideo2(listener::onLoad)
    fun loadActivityVideo3(listener: CsjLoadListener) = getActivityVideo3(listener::onLoad)

    fun saveWatchAdData(posId: String, type: Int = 1, callback: (() -> Unit)? = null) {
        // Whole Unix seconds, taken when the method is called rather than when the request runs;
        // for example, 12345678 ms is sent as "12345".
        val time = System.currentTimeMillis() / 1000
        hpHttpRequest {
            onRequest {
                repository.saveWatchAdData(posId, time.toString(), type) {
                    // The callback runs only for type 3, which is also the only type that uses
                    // loading type 2; every other type uses 1.
                    if (type == 3)
                        callback?.invoke()
                }
            }
            loadingType(if (type == 3) 2 else 1)
        }
    }

    fun goToWallet() {
        if (AppStorage.getInstance().isTestPlay) {
            Router.getInstance().build("index/login").navigation()
            return
        }
        Router.getInstance().build("mine/wallet/income").navigation()
    }

    fun goToIncomeTab() {
        if (AppStorage.getInstance().isTestPlay) {
            Router.getInstance().build("index/login").navigation()
            return
        }
        Router.getInstance().build("mine/wallet/income").withInt("tabIndex", 1).navigation()
    }

    fun goToWithdraw() {
        if (AppStorage.getInstance().isTestPlay) {
            Router.getInstance().build("index/login").navigation()
            return
        }
        // Navigation happens only when the withdraw status equals 0. Any other status, or sign
        // data that is missing, does nothing.
        if (_signLiveData.value?.withdraw?.status == 0) {
            Router.getInstance().build("mine/wallet/withdraw").navigation()
        }
    }

    fun showRewardAd() {
        // A default-constructed AdsItem is passed; if getInstance returns null, no ad is shown.
        AdTools.getInstance()?.showRewardVideo(AdsItem())
    }

    fun receiveAward(actType: Int = 1, receiveId: Int? = null, callback: (() -> Unit)? = null) {
        hpHttpRequest {
            onRequest {
                // receiveId defaults to null and is sent with actType. On success the method shows
                // a toast, runs the callback and reloads the sign data.
                val req = ReceiveAwardReq(actType, receiveId)
                repository.receiveAward(req) {
                    ToastUtils.showShort("领取成功")
                    callback?.invoke()
                    userSignList(1)
                }
            }
            loadingType(2)
        }
    }

    fun receiveCoin(value: VideoSignDay, callback: (() -> Unit)? = null) {
        hpHttpRequest {
            onRequest {
                // A missing gold value is sent as 0. The success path matches receiveAward: a
                // toast, the callback, then a reload of the sign data.
                repository.receiveCoin(value.id, value.gold ?: 0) {
                    ToastUtils.showShort("领取成功")
                    callback?.invoke()
                    userSignList(1)
                }
            }
            loadingType(2)
        }
    }

}
