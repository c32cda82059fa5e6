package com.app.skit.modules.main.video.play

import navigation.NavigationCallback

import router.NavigationResult

/**
 * Passed to Router navigation from SketchActionHandler for the login route.
 */
class SketchLoginCallback : NavigationCallback() {
    // Nothing to do after navigating to the login page
    override fun onSuccess(result: NavigationResult) {}
}
