/*
 * Hands back the given activity's ViewModelStore each time it is invoked, as a no-argument
 * function.
 */
package com.app.skit.modules.main.video.play

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

internal class ActivityViewModelStoreProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
