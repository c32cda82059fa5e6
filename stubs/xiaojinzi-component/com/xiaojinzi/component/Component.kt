// Replacement for xiaojinzi Component (not served here): init, the route table and extra injection.
package com.xiaojinzi.component

import android.app.Application
import android.content.pm.PackageManager
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.support.Inject

/** Router settings, built with [Config.with]. */
class Config private constructor(val application: Application) {
    var defaultScheme = "router"; private set
    var optimizeInit = false; private set
    var autoRegisterModule = false; private set

    fun defaultScheme(scheme: String) = apply { defaultScheme = scheme }
    fun optimizeInit(optimize: Boolean) = apply { optimizeInit = optimize }
    fun autoRegisterModule(auto: Boolean) = apply { autoRegisterModule = auto }
    fun build() = this

    companion object {
        @JvmStatic fun with(application: Application) = Config(application)
    }
}

object Component {
    private var config: Config? = null
    var isDebug = false; private set

    @JvmStatic fun init(debug: Boolean, config: Config) {
        isDebug = debug
        this.config = config
    }

    @JvmStatic fun getConfig(): Config = checkNotNull(config) { "Component.init was not called" }

    /**
     * hostAndPath -> Activity: every activity the manifest declares that carries @RouterAnno
     * (the library's generated module tables, found here from the app's own declarations).
     */
    internal val routes: Map<String, Class<*>> by lazy {
        val app = getConfig().application
        if (!getConfig().autoRegisterModule) return@lazy emptyMap()
        @Suppress("DEPRECATION")
        val activities = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities
        activities.orEmpty().mapNotNull { info ->
            runCatching { Class.forName(info.name, false, app.classLoader) }.getOrNull()
                ?.let { type -> type.getAnnotation(RouterAnno::class.java)?.let { it.hostAndPath to type } }
        }.toMap()
    }

    /** Fills the target's fields from its extras through its generated `<Class>_inject` injector. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun inject(target: Any) {
        val injector = try {
            Class.forName(target.javaClass.name + "_inject").getDeclaredConstructor().newInstance() as Inject<Any>
        } catch (e: ClassNotFoundException) {
            return
        }
        injector.injectAttrValue(target)
        injector.injectService(target)
    }
}
