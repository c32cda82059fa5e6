package com.app.skit.modules.main.video.play

import java.io.File
import kotlin.jvm.internal.Ref

// Invokes the callback at most once, guarded by the shared flag
class OnceFileCallback(
    private val State: Ref.BooleanRef,
    private val callback: ((File) -> Unit)?,
    private val file: File
) : Function0<Unit> {
    override fun invoke() {
        if (!State.element) {
            // The flag is set before the callback, so re-entrant calls are skipped.
            State.element = true
            callback?.invoke(file)
        }
    }
}
