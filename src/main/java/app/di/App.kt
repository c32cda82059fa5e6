/*
 * Sets up the whole process when the application starts: onCreate configures the utility library,
 * the file logger and the module registries, then starts the ad, crash and channel-stats SDKs
 * unless the build is a test-play package, and finally starts Koin. The companion object holds the
 * SDK init routines as static functions, so code outside onCreate can call them later. The
 * companion also holds one ViewModelStore, which the application exposes as an app-wide
 * ViewModelStoreOwner.
 */
package app.di

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.os.HandlerThread
import android.util.Log
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.hook.HookManager
import app.log.CsvLogHandler
import app.log.LogPrinter
import app.module.ModuleRegistry
import app.plugin.HostModule
import app.plugin.PluginModule
import app.service.LogUploader
import app.skit.utils.FileUtils
import app.state.StateProvider
import app.stats.Builder
import app.stats.Reporter
import app.ui.ShareTool
import com.zalrelin.statelayout.StateLayout
import com.app.skit.data.AppStorage
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTCustomController
import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig
import com.fm.openinstall.Configuration
import com.fm.openinstall.OpenInstall
import com.fm.openinstall.OpenInstallHelper
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsCustomController
import com.kwad.sdk.api.KsInitCallback
import com.kwad.sdk.api.SdkConfig
import com.pelnono.common.PepperApplication
import com.qq.e.comm.managers.GDTAdSdk
import com.qq.e.comm.managers.setting.GlobalSetting
import com.rich.oauth.callback.InitCallback
import com.rich.oauth.core.RichAuth
import com.tencent.bugly.crashreport.CrashReport
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import log.LogConfig
import log.LogDelegate
import log.LogUtils

/**
 * Acts as the ViewModelStoreOwner for ViewModels that must outlive any single Activity, using the
 * AndroidViewModelFactory bound to this application.
 */
class App: PepperApplication(), ViewModelStoreOwner, HasDefaultViewModelProviderFactory {

    companion object{
        /**
         * Created lazily by ensureViewModelStore and never cleared here, so ViewModels kept in it
         * last as long as the process.
         */
        private var store: ViewModelStore? = null

        /** The app-wide ViewModelStore, created on first use. */
        fun ensureViewModelStore() = store ?: ViewModelStore().also { store = it }

        /** Tencent's ad SDK (GDT), for a user who logged in after the start skipped the ad SDKs. */
        fun initTencentAds(context: Context) = initGdtSdk(context)

        /**
         * Sets the privacy flags before initWithoutStart and start, so the SDK reads them before
         * it begins work. The mediation tool flag is set only after start is requested.
         */
        fun initGdtSdk(context: Context) {
            GlobalSetting.setAgreeReadPrivacyInfo(
                mapOf(
                    "mac_address" to false,
                    "android_id" to false,
                    "device_id" to false
                )
            )
            GlobalSetting.setEnableCollectAppInstallStatus(false)
            GDTAdSdk.initWithoutStart(context, "YOUR_GDT_APP_ID")
            // A failed start is only logged, and the success branch does nothing, so the app runs
            // on whatever the SDK's state turns out to be.
            GDTAdSdk.start(object : GDTAdSdk.OnStartListener {
                override fun onStartFailed(e: Exception?) {
                    Log.e("Application", "gdt onStartFailed error: $e")

                }

                override fun onStartSuccess() {
                }
            })

            GlobalSetting.setEnableMediationTool(true)
        }

        /**
         * The custom controller refuses phone state, the installed-package list, the MAC address,
         * OAID and location. Both start outcomes are logged at error level through LogUtils, which
         * onCreate initialises earlier.
         */
        fun initKuaishouSdk(context: Context) {
            KsAdSDK.init(
                context, SdkConfig.Builder().appId("YOUR_KS_APP_ID")
                    .appName("橙光短剧")
                    .showNotification(true)
                    .debug(false)
                    .customController(object : KsCustomController() {
                        override fun canUsePhoneState(): Boolean {
                            return false
                        }

                        override fun canReadInstalledPackages(): Boolean {
                            return false
                        }

                        override fun canUseMacAddress(): Boolean {
                            return false
                        }

                        override fun canUseOaid(): Boolean {
                            return false
                        }

                        override fun canReadLocation(): Boolean {
                            return false
                        }
                    }).setStartCallback(object : KsInitCallback{
                        override fun onFail(code: Int, msg: String?) {
                            LogUtils.error("快手联盟 sdk onFail code: $code msg: $msg")
                        }

                        override fun onSuccess() {
                            LogUtils.error("快手联盟 sdk onSuccess")
                        }

                    }).build()
            )
            // Starts the SDK only after init has received the config built above.
            KsAdSDK.start()
        }

        /**
         * Mediation is turned off, and the controller denies location, phone state and Android ID.
         */
        fun initTouTiaoSdk(context: Context) {
            val buildPangleConfig = TTAdConfig.Builder()
                .appId("YOUR_PANGLE_APP_ID")
                .appName("橙光短剧")
                .debug(false)
                //是否是第三方变现
                .useMediation(false)
                .customController(object : TTCustomController() {
                    override fun isCanUseLocation(): Boolean {
                        return false
                    }

                    override fun alist(): Boolean {
                        return false
                    }

                    override fun isCanUsePhoneState(): Boolean {
                        return false
                    }

                    override fun isCanUseAndroidId(): Boolean {
                        return false
                    }

                    // Returns null for both custom lists and false for every flag, so the
                    // mediation layer is given no OAID or custom identifiers.
                    override fun getMediationPrivacyConfig(): IMediationPrivacyConfig {
                        return object : IMediationPrivacyConfig {
                            override fun getCustomAppList(): List<String>? {
                                return null
                            }

                            override fun getCustomDevImeis(): List<String>? {
                                return null
                            }

                            override fun isCanUseOaid(): Boolean {
                                return false
                            }

                            override fun isLimitPersonalAds(): Boolean {
                                return false
                            }

                            override fun isProgrammaticRecommend(): Boolean {
                                return false
                            }
                        }
                    }
                })
                .build()

            // init must come before start. The start callback only logs the result.
            TTAdSdk.init(context, buildPangleConfig)
            TTAdSdk.start(object : TTAdSdk.Callback {
                override fun success() {
                    LogUtils.error("穿山甲 sdk start success")
                }

                override fun fail(code: Int, msg: String?) {
                    LogUtils.error("穿山甲 sdk onFail code: $code msg: $msg")
                }

            })
        }


        /**
         * 初始化渠道统计sdk
         */
        fun initChannelStats(application: Application) {
            //通过channel(渠道）来判断
            val channel = when (AppStorage.getInstance().channel) {
                "uc_30" -> "YOUR_CHANNEL_APP_ID"
                "uc_21" -> "YOUR_CHANNEL_APP_ID_UC_21"
                "uc_22" -> "YOUR_CHANNEL_APP_ID_UC_22"
                "uc_20" -> "YOUR_CHANNEL_APP_ID_UC_20"
                else -> "YOUR_CHANNEL_APP_ID"
            }
            // The stored channel picks the app id: for example "uc_21" selects its own id, while
            // "uc_30", an unknown value or an empty value all fall to the same default. Only the
            // channel name falls back to "UC" when empty.
            val channelName = AppStorage.getInstance().channel.ifEmpty { "UC" }
            Reporter.init(
                Builder.create(application).appId(channel)
                    .secret("YOUR_CHANNEL_SECRET")
                    .channel(channelName)
                    .build()
            )
        }

        /**
         * Turns off the SDK's own clipboard reading. The app reads the primary clip itself and
         * passes it on only when the helper recognises it as tracking data, otherwise it passes
         * null.
         */
        fun initOpenInstall(context: Context) {
            OpenInstall.clipBoardEnabled(false)
            val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val primaryClip = clipboardManager.primaryClip
            // only pass clipboard content on when it carries install tracking data
            if (OpenInstallHelper.isTrackData(primaryClip)) {
                OpenInstall.setTrackData(primaryClip)
            } else {
                OpenInstall.setTrackData(null)
            }
            // Passes null for every device identifier and disables IMEI and MAC collection.
            OpenInstall.init(
                context, Configuration.Builder()
                    .androidId(null)
                    .oaid(null)
                    .serialNumber(null)
                    .imei(null)
                    .imeiDisabled()
                    .macAddress(null)
                    .macDisabled()
                    .build()
            )
        }
    }
    /**
     * Utils.init comes first because ActivityUtils relies on it. LogUtils is initialised before
     * the SDK setup because the SDK callbacks log through it. Koin starts last, so injection from
     * appModule only works once onCreate has finished.
     */
    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        StateLayout.setGlobalStateProvider(StateProvider())
        // The trailing separator lets the log handler append file names directly to this path.
        val logPath = FileUtils.getDirPath("logger") + File.separatorChar
        // The thread is started before its looper is read, so the handler gets a running looper
        // and file writes stay off the main thread.
        val fileHandler = CsvLogHandler(HandlerThread("SkitFileLogger-$logPath").run {
            start()
            looper
        }, logPath, 512000)
        val config = LogConfig.newBuilder()
            .tag("skit")
            .date(Date())
            .dateFormat(SimpleDateFormat("yyyy.MM.dd HH:mm:ss.SSS", Locale.UK))
            .printer(LogPrinter(fileHandler))
            .build()
        LogUtils.init(LogDelegate(config))
        // Logs the full activity list at error level every time an activity is created.
        ActivityUtils.addActivityLifecycleCallbacks(object : Utils.ActivityLifecycleCallbacks() {
            override fun onActivityCreated(activity: Activity) {
                super.onActivityCreated(activity)
                Log.e("onActivityCreated", "activityList ======> " + ActivityUtils.getActivityList())
            }
        })

        ModuleRegistry.register(HostModule::class.java)
        HookManager.register(PluginModule::class.java)

        RichAuth.getInstance().init(this, "YOUR_RICH_AUTH_APP_ID",
            object : InitCallback {
                override fun onInitSuccess() {

                }

                override fun onInitFailure(message: String?) {

                }
            }
        )
        // Only preInit runs at start. The full OpenInstall init, with clipboard handling, is done
        // by initOpenInstall in the companion.
        OpenInstall.preInit(applicationContext)
        ShareTool.getInstanceLazy().preInit(applicationContext, "YOUR_SHARE_APP_KEY")

        // Test-play packages skip all three ad SDKs, crash reporting and channel stats.
        // initTencentAds lets callers start the GDT SDK later.
        if (!AppStorage.getInstance().isTestPlay) { // 测试分包不做初始化
            // 广点通
            initGdtSdk(this)
            // 快手
            initKuaishouSdk(this)
            // 穿山甲
            initTouTiaoSdk(this)
            // 腾讯 CrashReport 信息模块
            CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false)
            // 渠道统计的sdk
            initChannelStats(this)
        }
        // Runs for every build, whatever the isTestPlay check decided.
        LogUploader.getInstance().initClient()
        startKoin {
            // Koin Android logger
            androidLogger(Level.DEBUG)
            //inject Android context
            androidContext(this@App.applicationContext)
            // 模块导入到容器，之后才可以注入
            modules(appModule)
        }
    }

    /**
     * Every access returns the same companion-held store, so all callers share one store for the
     * whole process.
     */
    override val viewModelStore get() = ensureViewModelStore()

    /**
     * AndroidViewModelFactory.getInstance returns a shared factory, so each read of this property
     * gives back the same instance.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelProvider.AndroidViewModelFactory.getInstance(this)

    /**
     * Whether the current process is the application's main process
     */
    fun isMainProcess(): Boolean {
        // Finds this process by its pid among the running processes and treats it as the main
        // process only if its process name equals the package name. If no entry matches the pid,
        // the result is false.
        val myPid = android.os.Process.myPid()
        val am = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (info in am.runningAppProcesses) {
            if (info.pid == myPid) {
                return applicationInfo.packageName == info.processName
            }
        }
        return false
    }
}
