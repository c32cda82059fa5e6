/*
 * Runs the launch screen: it settles user agreement and account setup, fetches splash ads through
 * the view model, and then either hands off to the main screen or shows the ads in sequence.
 * initView picks a start-up path from the routed registerType, the stored token, channel and agree
 * flag; each path ends in initUser followed by fetchSplashAds, or in startWithRegisterType. The
 * ads LiveData feeds loadAds, which tries SDK-backed entries one at a time and falls back to the
 * remaining ones. showAd walks adList by adIndex, showing images with a countdown or downloaded
 * videos. adReady, adIndex and adList are the state shared between these callbacks, and onResume
 * uses adReady to leave for the main screen.
 */
package com.app.skit.modules.index

import android.Manifest
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.Observer
import ads.AdTools
import com.xiaojinzi.component.anno.AttrValueAutowiredAnno
import com.xiaojinzi.component.anno.RouterAnno
import com.app.skit.R
import com.app.skit.app.SkitApp
import com.app.skit.data.AppStorage
import com.app.skit.data.enum_.ADType
import com.app.skit.data.models.AdsItem
import com.app.skit.databinding.ActivitySplashBinding
import com.blankj.utilcode.util.Utils
import com.drake.channel.receiveEvent
import com.dylanc.longan.doOnClick
import com.pelnono.common.mvvm.MvvmActivity
import config.BindingConfig
import dialog.AgreementTipDialog
import com.app.skit.data.event.AppEvent as AppEvents
import app.ui.loadUrl
import org.koin.androidx.viewmodel.ext.android.viewModel
import utils.LinkHelper
import app.skit.utils.OpenInstallUtils

@SuppressLint("CustomSplashScreen")
@RouterAnno(hostAndPath = "index/splash")
class SplashActivity2 : MvvmActivity<ActivitySplashBinding, SplashActivityViewModel2>() {

    /**
     * Filled from the router attribute "register_type"; a null or empty value sends initView down
     * the agreement and account path, and any other value skips it.
     */
    @field:AttrValueAutowiredAnno("register_type")
    var registerType: String? = null

    /**
     * Set by the first callback of each SDK loader in loadAds; once true, every later onResume
     * calls goMain.
     */
    private var adReady = false
    /**
     * Position in adList of the next entry to display; showAd increments it before displaying, so
     * after adList[0] is shown it reads 1.
     */
    private var adIndex = 0
    /**
     * Overwritten with item.time at each showAd before being passed to startCountdown.
     */
    private var countdownSeconds = 5

    /**
     * The apply block appends coarse location once more, so the list holds it twice on every SDK
     * level: four entries from TIRAMISU (API 33) up, where POST_NOTIFICATIONS is added, and three
     * below.
     */
    fun getRequiredPermissions(): List<String> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayListOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.POST_NOTIFICATIONS
            )
        } else {
            arrayListOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE)
        }.apply {
            add(Manifest.permission.ACCESS_COARSE_LOCATION)
        }
    }

    override val viewModel: SplashActivityViewModel2 by viewModel()

    // 6 is the data binding variable id that receives the view model
    override fun getBindingConfig(): BindingConfig = BindingConfig(R.layout.activity_splash, 6, viewModel)

    /**
     * Copy of the list last passed to loadAds, taken before its first entry is removed; showAd and
     * the skip button index into it with adIndex.
     */
    private var adList = mutableListOf<AdsItem>()

    @SuppressLint("SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        statusbar.BarUtils.setStatusBarColor(this, 0, true)
        z4.StatusBarIcons.setDark(this, false)
        // A non-empty registerType goes to the else branch; an empty one chooses a path from the
        // token, the stored channel and the agree flag.
        when (val type = this.registerType ?: "") {
            "" -> {
                // With a token, whatever value checkAgree passes, its callback runs initUser and
                // then fetchSplashAds.
                if (AppStorage.instance.token.isEmpty().not()) {
                    viewModel.checkAgree { _ ->
                        viewModel.initUser { viewModel.fetchSplashAds() }
                    }
                } else {
                    // Without a token, a stored channel is checked first, then a stored agree
                    // flag, then neither.
                    var channel = AppStorage.instance.channel
                    if (channel.isNotEmpty()) {
                        viewModel.checkAgree {
                            if (it) {
                                // type is empty here, while the other branches pass registerType,
                                // which is null or empty at this point.
                                viewModel.updateRegisterType(type)
                                viewModel.initUser { viewModel.fetchSplashAds() }
                                AppStorage.instance.agree = true
                            } else {
                                if (!AppStorage.instance.agree) {
                                    // The dialog callback records agreement; it is the only place
                                    // here that sets isFirstOpenApp.
                                    AgreementTipDialog.Builder(this) {
                                        viewModel.updateRegisterType(registerType)
                                        viewModel.initUser { viewModel.fetchSplashAds() }
                                        AppStorage.instance.agree = true
                                        AppStorage.instance.isFirstOpenApp = true
                                    }.show()

                                } else {
                                    viewModel.updateRegisterType(registerType)
                                    viewModel.initUser { viewModel.fetchSplashAds() }
                                }
                            }
                        }
                    } else if (AppStorage.instance.agree) {
                        // Install data is fetched first; its channel, with null turned into an
                        // empty string, goes to handleUcUrl before the agreement check.
                        OpenInstallUtils.getData { _, installChannel ->
                            channel = installChannel ?: ""
                            viewModel.handleUcUrl(channel)
                            viewModel.checkAgree {
                                if (it) {
                                    viewModel.updateRegisterType(type)
                                    viewModel.initUser { viewModel.fetchSplashAds() }
                                    AppStorage.instance.agree = true
                                } else {
                                    if (!AppStorage.instance.agree) {

                                        AgreementTipDialog.Builder(this@SplashActivity2) {
                                            viewModel.updateRegisterType(registerType)
                                            viewModel.initUser { viewModel.fetchSplashAds() }
                                            AppStorage.instance.agree = true
                                        }.show()

                                    } else {
                                        viewModel.updateRegisterType(registerType)
                                        viewModel.initUser { viewModel.fetchSplashAds() }
                                    }
                                }
                            }
                        }
                    } else {
                        viewModel.checkAgree {
                            if (it) {
                                viewModel.updateRegisterType(type)
                                // Install data is awaited only as a gate here: both values are
                                // ignored, and initUser runs inside the callback.
                                OpenInstallUtils.getData { _, _ ->
                                    viewModel.initUser { viewModel.fetchSplashAds() }
                                    AppStorage.instance.agree = true
                                }
                            } else {
                                if (!AppStorage.instance.agree) {

                                    AgreementTipDialog.Builder(this@SplashActivity2) {
                                        viewModel.updateRegisterType(registerType)
                                        OpenInstallUtils.getData { _, _ ->
                                            viewModel.initUser { viewModel.fetchSplashAds() }
                                            AppStorage.instance.agree = true
                                        }
                                    }.show()

                                } else {
                                    viewModel.updateRegisterType(registerType)
                                    viewModel.initUser { viewModel.fetchSplashAds() }
                                }
                            }
                        }
                    }
                }

            }
            else -> {
                // A routed register type initialises the ad SDK, stores the type and starts from
                // it, with no agreement check in this activity.
                SkitApp.initTencentAds(Utils.getApp())

                viewModel.saveRegisterType(type)
                viewModel.startWithRegisterType(type)
            }
        }

        receiveEvent<AppEvents.SplashEvent> {
            viewModel.handleSplashEvent()
        }

        // For a VIP user, entries whose channelSource is 1 are dropped before the empty check, so
        // a VIP whose ads are all channelSource 1 goes straight to goMain.
        viewModel.adsData().observe(this, Observer {
            it?.let {
                val ads = it.videoSplash.toMutableList()

                val userModel = viewModel.currentUser()
                if (userModel != null && userModel.vip) {
                    ads.removeAll { it.channelSource == 1 }
                }
                if (ads.isEmpty()) {
                    viewModel.goMain()
                } else {
                    loadAds(ads)
                }
            }
        })
        // Each countdown value makes the skip text visible and formats it into splash_seconds.
        viewModel.countdown().observe(this, Observer {
            binding.tvSend.visibility = View.VISIBLE
            binding.tvSend.text = String.format(getString(R.string.splash_seconds), it)
        })
        binding.tvSend.doOnClick {
            // Skip calls finishAds once adIndex has passed the end of adList; otherwise it shows
            // the next entry at once.
            if (this.adIndex >= this.adList.size) {
                viewModel.finishAds()
            } else {
                this.showAd(this.adList[this.adIndex])
            }

        }
    }

    /**
     * Copies ads into adList, then removes the first entry from ads, so adList still contains it
     * while ads keeps only the fallbacks. For [A(GDT), B(other)]: adList is [A,B], A is loaded and
     * ads becomes [B]; if A's third callback fires, loadAds([B]) resets adList to [B], and B goes
     * to showAd at adIndex 0.
     */
    fun loadAds(ads: MutableList<AdsItem>) {
        adList.clear()
        adList.addAll(ads)
        val ad = ads.removeFirst()
        when {
            ad.channelSource == ADType.GDT.type -> {
                // In each SDK branch the second callback goes to main, and the third tries the
                // next remaining entry, or goes to main when none remain.
                AdTools.instance?.loadGdtSplash(
                    ad,
                    {
                        this.adReady = true
                    },
                    {
                        viewModel.goMain()
                    },
                    { _, _ ->
                        if (ads.isEmpty()) viewModel.goMain() else loadAds(ads)
                    },
                    {
                        // The last callback receives the loaded ad, which may be null, and renders
                        // it into flAdContainer.
                        it?.showFullScreenAd(binding.flAdContainer)
                    }
                )
            }
            ad.channelSource == ADType.CSJ.type -> {
                AdTools.instance?.loadCsjSplash(
                    ad,
                    {
                        this.adReady = true
                    },
                    {
                        viewModel.goMain()
                    },
                    { _, _ ->
                        if (ads.isEmpty()) viewModel.goMain() else loadAds(ads)
                    },
                    {
                        // The container is emptied first so that only this ad's view is shown.
                        binding.flAdContainer.removeAllViews()
                        it?.showSplashView(binding.flAdContainer)
                    })

            }
            ad.channelSource == ADType.KSHOU.type -> {
                AdTools.instance?.loadKsSplash(
                    ad,
                    {
                        this.adReady = true
                    },
                    {
                        viewModel.goMain()
                    },
                    { _, _ ->
                        if (ads.isEmpty()) viewModel.goMain() else loadAds(ads)
                    },
                    {
                        // The container is emptied before the returned view is added, so repeated
                        // loads do not stack views.
                        binding.flAdContainer.removeAllViews()
                        binding.flAdContainer.addView(it)
                    })
            }
            else -> {
                // Any other channelSource goes to showAd, which reads adList by adIndex rather
                // than using ad. From there it walks the rest of adList by position, whatever each
                // entry's channelSource.
                this.showAd(this.adList[this.adIndex])
            }
        }
    }

    /**
     * Increments adIndex before showing, so the countdown callback and the skip button see the
     * next position.
     */
    fun showAd(item: AdsItem) {
        this.adIndex++
        this.countdownSeconds = item.time
        when {

            // A materialType above 1 is shown as a clickable image for item.time seconds before
            // the chain continues; lower values are treated as video.
            item.materialType > 1 -> {
                binding.aivImgSplash.setOnClickListener {
                    LinkHelper.openExternalUrl(item.link ?: "")
                    viewModel.reportAdClick(item)
                }
                binding.aivImgSplash.loadUrl(this, item.material ?: "")
                // When the countdown ends, the next entry is shown, or finishAds runs after the
                // last.
                viewModel.startCountdown(countdownSeconds) {
                    if (this.adIndex >= this.adList.size) {
                        viewModel.finishAds()
                    } else {
                        this.showAd(this.adList[this.adIndex])
                    }
                }
                viewModel.reportAdShow(item)
            }
            else -> {
                // The video kind follows the suffix of the trimmed encryptM3u8Link, either mp4 or
                // m3u8. Any other suffix shows nothing and starts no countdown, so only the skip
                // button moves on.
                val em3u8 = (item.encryptM3u8Link ?: "").trim()
                when {
                    em3u8.endsWith("mp4") -> {
                        // A null download result returns without playing or reporting the show.
                        viewModel.loadMp4Video(
                            key = item.material ?: "",
                            vUrl = item.encryptM3u8Link ?: "",
                            onSuccess = {
                                if (it == null) return@loadMp4Video
                                this.initVideoPlayer(it.path)
                                viewModel.reportAdShow(item)
                            }
                        )
                    }
                    em3u8.endsWith("m3u8") -> {
                        viewModel.m3u8Download(
                            link = item.material ?: "",
                            vUrl = item.encryptM3u8Link ?: "",
                            onSuccess = {
                                if (it == null) return@m3u8Download
                                this.initVideoPlayer(it.path)
                                viewModel.reportAdShow(item)
                            }
                        )
                    }
                }
            }
        }
    }

    private fun initVideoPlayer(url: String) {
        com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder()
            .setIsTouchWiget(false)
            .setUrl("file://$url")
            .setVideoTitle("")
            .setCacheWithPlay(false)
            .setRotateViewAuto(true)
            .setLockLand(true)
            .setPlayTag("RecommendVideoViewHolder")
            .setShowFullAnimation(true)
            .setNeedLockFull(true)
            .setPlayPosition(0)
            .setVideoAllCallBack(object : com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack() {
                override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
                    super.onEnterFullscreen(url, *objects)
                    com.shuyu.gsyvideoplayer.GSYVideoManager.instance().setNeedMute(false)
                    // Expects the first extra argument to be the title String; the cast throws for
                    // any other type.
                    binding.videoPlayer.currentPlayer.titleTextView.text = objects[0] as String
                }

                override fun onAutoComplete(url: String?, vararg objects: Any?) {
                    super.onAutoComplete(url, *objects)
                }


                override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                    super.onQuitFullscreen(url, *objects)
                    com.shuyu.gsyvideoplayer.GSYVideoManager.instance().setNeedMute(true)
                }

                override fun onPrepared(url: String?, vararg objects: Any?) {
                    super.onPrepared(url, *objects)
                    if (!binding.videoPlayer.isIfCurrentIsFullscreen()) {
                        com.shuyu.gsyvideoplayer.GSYVideoManager.instance().setNeedMute(false)
                    }
                }
            })
            .build(binding.videoPlayer)
        binding.videoPlayer.titleTextView.visibility = View.GONE
        binding.videoPlayer.backButton.visibility = View.GONE
        binding.videoPlayer.fullscreenButton.visibility = View.GONE
        binding.videoPlayer.startPlayLogic()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player built in initVideoPlayer when the activity is destroyed.
        binding.videoPlayer.release()
    }

    /**
     * Only HOME is consumed by returning true; BACK and every other key get the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                super.onKeyDown(keyCode, event)
            } else true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onResume() {
        super.onResume()

        // Resuming after an SDK ad has become ready leaves the splash for the main screen.
        if (adReady) viewModel.goMain()
    }
}
