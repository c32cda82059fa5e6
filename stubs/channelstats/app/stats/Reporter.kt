// Stand-in for the channel statistics SDK (not served here): it keeps its settings and reports nothing.
package app.stats

import android.app.Application

class Config(val application: Application, val appId: String, val secret: String, val channel: String)

class Builder private constructor(private val application: Application) {
    private var appId = ""
    private var secret = ""
    private var channel = ""

    fun appId(appId: String) = apply { this.appId = appId }
    fun secret(secret: String) = apply { this.secret = secret }
    fun channel(channel: String) = apply { this.channel = channel }
    fun build() = Config(application, appId, secret, channel)

    companion object {
        fun create(application: Application) = Builder(application)
    }
}

object Reporter {
    var config: Config? = null
        private set

    fun init(config: Config) {
        this.config = config
    }
}
