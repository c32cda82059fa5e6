/*
 * A shared no-argument action that does nothing when invoked.
 */
package com.app.skit.modules.main.video.play

val EMPTY_ACTION: () -> Unit  = {}
