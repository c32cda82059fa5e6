package com.app.skit.modules.main.video.play

import g0.b

fun DefaultAdCallback(): b {
    // Returns a new anonymous subclass on each call that overrides nothing.
    return object : b() {}
}
