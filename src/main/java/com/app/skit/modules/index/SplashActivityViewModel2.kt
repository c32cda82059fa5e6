/*
 * Drives a splash screen: it decides whether a stored token exists, starts the ad and prefetch
 * requests, counts down, reports ad views and clicks, downloads video ads, and routes to the login
 * or main page. Every network step runs through hpHttpRequest, with a block and an error handler
 * that receive this view model. The ads, countdown and token-valid LiveData fields carry results
 * to the screen. registerType is the shared state that picks the navigation callback.
 * countDownInterval holds the single running timer, and each navigation cancels it. The lower
 * group of one-line members re-exposes these steps under the names the screen calls.
 */
package com.app.skit.modules.index

import android.webkit.WebSettings
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.network.hpHttpRequest
import app.skit.utils.OpenInstallUtils
import com.app.skit.app.SkitApp
import com.app.skit.data.AppStorage
import com.app.skit.data.models.AdsItem
import com.app.skit.data.models.AdsModel
import com.app.skit.data.models.OpData
import com.app.skit.data.models.UserModel
import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.Utils
import com.drake.interval.Interval
import com.pelnono.common.mvvm.MvvmViewModel
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import router.Router
import device.OaidHelper
import logging.LogUtils

class SplashActivityViewModel2(
    val localRepository: LocalDataRepository,
    val repository: DataRepository
) : MvvmViewModel() {

    /**
     * The user info is read from localRepository once, on first access, and then cached. Later
     * changes to storage are not seen by getUserInfo2 or currentUser.
     */
    private val userInfoLazy by lazy { localRepository.getUserInfo() }

    fun getUserInfo2(): UserModel? = userInfoLazy

    val adsLiveData = MutableLiveData<AdsModel>()
    val countdownLiveData = MutableLiveData<Int>()
    val tokenValidLiveData = MutableLiveData<Boolean>()

    val ads: LiveData<AdsModel>
        get() = adsLiveData

    /**
     * Only startCountdown and navigateAfter assign this field, and each cancels the previous timer
     * first, so at most one of them runs at a time.
     */
    var countDownInterval: com.drake.interval.Interval? = null
        private set

    var registerType: String? = null

    var progressCount = 0
    var totalCount = 0

    /**
     * The register type must be set before checkTokenState runs, because the requests started
     * there may read it from this view model.
     */
    fun startWithRegisterType(registerType: String) {
        this.registerType = registerType
        checkTokenState()
    }

    fun checkTokenState() {
        val token = AppStorage.instance.token
        // The flag is posted before any token is written below, so observers learn whether a token
        // was stored before this call.
        tokenValidLiveData.value = token.isNotEmpty()
        if (token.isEmpty()) {
            AppStorage.instance.isTestPlay = true
            // With no stored token, isTestPlay is set and the fixed token "9999" is saved, so the
            // requests that follow are sent with a non-empty token.
            AppStorage.instance.token = "9999"
        }
        fetchAdsData()
        prefetchData()
    }

    fun fetchAdsData() {
        hpHttpRequest {
            block = FetchAdsCoroutine(this@SplashActivityViewModel2)
            loadType = 1
            onError = FetchAdsErrorCallback(this@SplashActivityViewModel2)
        }
    }

    fun prefetchData() {
        hpHttpRequest {
            block = PrefetchCoroutine(this@SplashActivityViewModel2)
        }
    }

    fun loadStartupData(callback: (() -> Unit)? = null) {
        hpHttpRequest {
            block = LoadStartupCoroutine(this@SplashActivityViewModel2, callback)
            // The same callback goes to both the block and the error handler.
            onError = LoadStartupErrorCallback(callback)
        }
    }

    fun checkStatus(callback: ((Boolean) -> Unit)? = null) {
        hpHttpRequest {
            block = CheckStatusCoroutine(this@SplashActivityViewModel2, callback)
            onError = CheckStatusErrorCallback(callback)
        }
    }

    /**
     * Cancelling first means a repeated call restarts the timer instead of running two. Each tick
     * posts seconds minus the tick number. With seconds = 2, tick 0 posts 2 and tick 1 posts 1.
     * onFinish runs when the interval ends.
     */
    fun startCountdown(seconds: Long = 2, onFinish: (() -> Unit)? = null) {
        countDownInterval?.cancel()
        countDownInterval = com.drake.interval.Interval(seconds, 1, TimeUnit.SECONDS)
            .subscribe { num -> countdownLiveData.value = seconds.toInt() - num.toInt() }
            .finish { onFinish?.invoke() }
            .start()
    }

    /**
     * Local storage is cleared before the move to the login page, so that page starts with no
     * stored user data.
     */
    fun forceLogout() {
        OaidHelper.clear()
        ToastUtils.showShort("token过期，请重新登录")
        localRepository.clear()
        Router.getInstance().build("index/login").navigate(LaunchSplashCallbackF())
    }

    fun fetchAppSettings() {
        hpHttpRequest {
            block = NotifyUcRegisterCoroutine(this@SplashActivityViewModel2)
            onError = IgnoreRegisterErrorCallback
        }
    }

    fun fetchUserInfo() {
        hpHttpRequest {
            block = NotifyUcInstallCoroutine(this@SplashActivityViewModel2)
            onError = IgnoreInstallErrorCallback
        }
    }

    /**
     * The given value is stored as registerType, and the app's view model store is then ensured.
     * storeRegisterType does the same without that second step.
     */
    fun updateToken(token: String?) {
        this.registerType = token
        SkitApp.ensureViewModelStore()
    }

    fun storeRegisterType(token: String?) {
        this.registerType = token
    }

    fun loadAdsItem(adsItem: AdsItem) {
        hpHttpRequest {
            block = UploadAdClickCoroutine(this@SplashActivityViewModel2, adsItem)
            onError = AdClickFailHandler(this@SplashActivityViewModel2, adsItem)
        }
    }

    fun showAdsItem(adsItem: AdsItem) {
        hpHttpRequest {
            block = UploadAdShowCoroutine(this@SplashActivityViewModel2, adsItem)
            onError = AdShowFailHandler(this@SplashActivityViewModel2, adsItem)
        }
    }

    /**
     * The token is read from localRepository, not AppStorage. With no token the user goes to
     * login. Otherwise main/root opens, and the callback depends on whether registerType is null
     * or empty.
     */
    fun navigateToStartPage() {
        countDownInterval?.cancel()
        if (localRepository.getToken().isEmpty()) {
            Router.getInstance().build("index/login").navigate(LaunchSplashCallbackA())
        } else {
            if (registerType.isNullOrEmpty()) {
                Router.getInstance().build("main/root").navigate(LaunchSplashCallbackB())
            } else {
                Router.getInstance().build("main/root").navigate(LaunchSplashCallbackC())
            }
        }
    }

    fun navigateToNextPage() {
        countDownInterval?.cancel()
        if (localRepository.getToken().isEmpty()) {
            Router.getInstance().build("index/login").navigate(LaunchSplashCallbackD())
        } else {
            Router.getInstance().build("main/root")
                .putString("", "")
                .navigate(LaunchSplashCallbackE())
        }
    }

    fun collectDeviceInfo() {
        try {
            // A null channel becomes an empty string. The catch below only covers exceptions
            // thrown while fetchInstallData itself runs. When one occurs, it falls back to
            // checkTokenState so that startup still proceeds.
            OpenInstallUtils.fetchInstallData { data: OpData?, channel: String? ->
                val installChannel = channel ?: ""
                var oaid = ""
                var imei = ""
                // If the WebView user agent cannot be read, the JVM's http.agent property is used,
                // or an empty string if that is null.
                val userAgent = try {
                    WebSettings.getDefaultUserAgent(Utils.getApp())
                } catch (e: Exception) {
                    System.getProperty("http.agent") ?: ""
                }
                OaidHelper.getOaid { value: String ->
                    oaid = value
                    hpHttpRequest {
                        // The install request is built only inside the OAID callback, so it always
                        // carries the OAID value received there. InstallRequestBlock is applied to
                        // the request builder.
                        InstallRequestBlock(this@SplashActivityViewModel2, imei, oaid, userAgent, installChannel)(this)
                    }
                }
            }
        } catch (error: Exception) {
            checkTokenState()
        }
    }

    fun sendFormRequest(key: String, value: String) {
        hpHttpRequest {
            block = SendFormCoroutine(this@SplashActivityViewModel2, key, value)
            onError = SendFormErrorCallback
        }
    }

    fun handleUcUrl(url: String) {
        // Only URLs starting with "uc" are uploaded, and any other URL is ignored.
        if (url.startsWith("uc")) {
            hpHttpRequest {
                block = UploadLaunchEventCoroutine(this@SplashActivityViewModel2, url)
                onError = NoOpErrorHandler
            }
        }
    }

    fun downloadFile(
        originUrl: String, url: String,
        onSuccess: ((File) -> Unit)? = null,
        onFinished: ((File) -> Unit)? = null,
        onJob: ((Job) -> Unit)? = null
    ) {
        hpHttpRequest {
            onStart = { job: Job -> onJob?.invoke(job) }
            // onSuccess is passed straight to the repository. onFinished fires only when the
            // completion returns a non-null file. The empty onError discards failures. onStart
            // hands the Job to the caller so the caller can cancel it.
            block = {
                repository.downloadFile(originUrl, url, onSuccess) { file, _ -> file?.let { onFinished?.invoke(it) } }
            }
            onError = {}
        }
    }

    fun downloadFileWithCallbacks(
        originUrl: String, url: String,
        onSuccess: ((File) -> Unit)? = null,
        onJob: ((Job) -> Unit)? = null
    ) {
        hpHttpRequest {
            onStart = { job: Job -> onJob?.invoke(job) }
            block = {
                repository.downloadFile(originUrl, url, null) { file, _ -> file?.let { onSuccess?.invoke(it) } }
            }
            onError = {}
        }
    }

    fun downloadTsFiles(file: File?, dir: String, originUrl: String, onDone: (() -> Unit)? = null) {
        val fileString = FileIOUtils.readFile2String(file)
        LogUtils.e("DataRepository", "decryptFileString2: $fileString")
        // A null file content becomes an empty string, which yields no names and no onDone call.
        val matches = parseTsFileNames(fileString.orEmpty())

        for (tsName in matches) {
             val filePath = File(dir, tsName)
             LogUtils.e("DataRepository", "item: $tsName \n filePath: ${filePath.path}")
             // A segment already on disk is not downloaded again, but onDone still runs for it at
             // once. onDone can therefore run once per segment, not once per playlist.
             if (!filePath.exists()) {
                 hpHttpRequest {
                     block = DownloadTsFileCoroutine(this@SplashActivityViewModel2, originUrl, tsName, dir, onDone)
                     onError = DownloadTsFileErrorCallback(filePath)
                 }
             } else {
                 onDone?.invoke()
             }
        }
    }

    /** Collects every word ending in ".ts" that appears in the given text. */
    fun parseTsFileNames(fileString: String): List<String> {
        // Word boundaries and \w limit a match to letters, digits and underscores before ".ts".
        // For example, "seg0.ts\nseg1.ts" gives ["seg0.ts", "seg1.ts"], and "a-b.ts" gives only
        // "b.ts".
        return Regex("\\b\\w+\\.ts\\b")
            .findAll(fileString)
            .map { it.value }
            .toList()
    }

    /** The repository under the name the request blocks use. */
    val dataRepository get() = repository
    val adsLiveDataField get() = adsLiveData

    // The steps under the names SplashActivity2 calls them by.
    /** Audit status: true lets the start skip the agreement dialog. */
    fun checkAgree(callback: (Boolean) -> Unit) = checkStatus(callback)
    /** Public config (welfare flag), then onDone. */
    fun initUser(onDone: () -> Unit) = loadStartupData(onDone)
    /** Install data and the install call, then the guest token and the splash ads. */
    fun fetchSplashAds() = collectDeviceInfo()
    /**
     * updateRegisterType goes through updateToken, so it also ensures the view model store.
     * saveRegisterType does not.
     */
    fun updateRegisterType(type: String?) = updateToken(type)
    fun saveRegisterType(type: String?) = storeRegisterType(type)
    fun goMain() = navigateToStartPage()
    fun finishAds() = navigateToNextPage()
    fun handleSplashEvent() = navigateToNextPage()
    fun adsData(): LiveData<AdsModel> = ads
    fun currentUser() = getUserInfo2()
    fun countdown(): LiveData<Int> = countdownLiveData
    fun reportAdClick(item: AdsItem) = loadAdsItem(item)
    fun reportAdShow(item: AdsItem) = showAdsItem(item)
    fun invokeFetchUserInfo() = fetchUserInfo()
    /**
     * A call with an Int argument resolves to this overload, which widens the value to Long.
     */
    fun startCountdown(seconds: Int, onFinish: (() -> Unit)?) = startCountdown(seconds.toLong(), onFinish)

    /** Moves on from the splash after the given seconds. */
    fun navigateAfter(seconds: Long) {
        countDownInterval?.cancel()
        // There is no subscribe step, so countdownLiveData is not updated. Only the finish handler
        // runs when the time is up.
        countDownInterval = Interval(seconds, 1, TimeUnit.SECONDS).finish(CountdownTickHandler(null, this)).start()
    }

    /** An mp4 splash ad, downloaded into the cache, then handed to onSuccess. */
    fun loadMp4Video(key: String, vUrl: String, onSuccess: (File?) -> Unit) =
        hpHttpRequest(DownloadMp4Request(null, this, key, vUrl, onSuccess))

    /** An m3u8 splash ad: the playlist, then its segments beside it. */
    fun m3u8Download(link: String, vUrl: String, onSuccess: (File?) -> Unit) = downloadFile(link, vUrl, onSuccess = {
        DownloadFileCallback(link, this)(it, it.parent.orEmpty())
        onSuccess(it)
    })
}
