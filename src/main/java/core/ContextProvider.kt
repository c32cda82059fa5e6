package core

import android.content.Context
import com.xiaojinzi.component.Component
import inject.InjectMode

/** The router's application context and the injectors' settings. */
object ContextProvider {
    val context: Context get() = Component.getConfig().application

    @JvmStatic fun getConfig() = InjectConfig

    object InjectConfig {
        val injectMode = InjectMode.Default
    }
}
