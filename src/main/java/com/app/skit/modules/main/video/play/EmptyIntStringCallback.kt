/*
 * A shared callback that ignores its Int and nullable String arguments.
 */
package com.app.skit.modules.main.video.play

val EMPTY_CALLBACK: (Int, String?) -> Unit = { _, _ -> }
