package com.app.skit

import skit.server.StandInServer

/** The stand-in server, started once per test JVM; the app's base URL points at it. */
object TestServer {
    private var current: StandInServer? = null

    val server: StandInServer get() = start()

    /** Call before the Application is created (e.g. in a @BeforeClass or the test's init). */
    fun start(): StandInServer = current ?: StandInServer.start(0).also {
        current = it
        System.setProperty("skit.baseUrl", it.baseUrl)
    }

    /** A fresh server on the same port: it knows none of the tokens it gave out (as after a restart). */
    fun restart(): StandInServer {
        val port = server.port()
        server.stop()
        return StandInServer.start(port).also { current = it }
    }
}
