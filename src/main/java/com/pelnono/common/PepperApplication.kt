/*
 * Sets up process-wide defaults for the app. The init block runs when the Application object is
 * constructed, which is before any activity exists. It registers how every SmartRefreshLayout
 * builds its default header and footer. onCreate then starts utilcode, MMKV storage, the Logger
 * adapter, the shared toast style and the component router, in that order.
 */
package com.pelnono.common

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.multidex.MultiDex
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import com.xiaojinzi.component.Component
import com.xiaojinzi.component.Config

/**
 * Application
 */
@Suppress("unused")
open class PepperApplication :Application(){


    init {
        // These creators are static on SmartRefreshLayout, so they apply to each layout that sets
        // no header or footer of its own. A pull reaching 0.9 of the header height triggers a
        // refresh.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setHeaderTriggerRate(0.9f)
            ClassicsHeader(context).apply { setAccentColorId(R.color.h) }
        }

        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            //指定为经典Footer
            ClassicsFooter(context).apply {
                setBackgroundColor(Color.WHITE)
            }
        }
    }

    override fun attachBaseContext(base: Context?) {
        // MultiDex.install runs immediately after super and before onCreate, so the library setup
        // that follows can load classes held in secondary dex files.
        super.attachBaseContext(base)
        //安装 MultiDex
        MultiDex.install(this)
    }


    private fun initRouter() {
        //初始化路由框架
        val router = Config.with(this)
            .defaultScheme("SkitRouter")
            .optimizeInit(true)
            .autoRegisterModule(true)
            .build()
        Component.init(false, router)
    }

    /**
     * 初始化Toast
     */
    private fun initToast() {
        // Edits the default maker that ToastUtils shows with, so every toast without its own maker
        // gets this background, centred gravity, size 14 and white text. Utils.getApp() resolves
        // here only because onCreate calls Utils.init before initToast.
        val utils = ToastUtils.getDefaultMaker()
        utils.setBgColor(ContextCompat.getColor(Utils.getApp(), R.color.k))
        utils.setGravity(Gravity.CENTER, 0, 0)
        utils.setTextSize(14)
        utils.setTextColor(ContextCompat.getColor(Utils.getApp(), android.R.color.white))
    }

    override fun onCreate() {
        super.onCreate()
        // utilcode's own start-up provider is not merged into this manifest: it gets this app here.
        Utils.init(this)

        //初始化mmkv
        MMKV.initialize(applicationContext)
        Logger.addLogAdapter(AndroidLogAdapter())
        //初始化toast工具
        initToast()
        //初始化路由
        initRouter()
        ActivityUtils.addActivityLifecycleCallbacks(Utils.ActivityLifecycleCallbacks())
    }

}
