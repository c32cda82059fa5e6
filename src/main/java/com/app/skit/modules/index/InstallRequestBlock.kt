/*
 * Configures a request DSL to send the install call with the device identifiers, user agent and
 * channel. The token state is checked afterwards, whether the call succeeds or fails. The
 * identifiers are kept in Ref.ObjectRef holders.
 */
package com.app.skit.modules.index

import app.network.RequestDsl
import kotlin.jvm.internal.Ref

class InstallRequestBlock(private val model : SplashActivityViewModel2,
                             private val imei: Ref.ObjectRef<String>,
                             private val oaid: Ref.ObjectRef<String>,
                             private val userAgent: String,
                             private val channel : String) : (RequestDsl) -> Unit {

    /**
     * Wraps plain imei and oaid strings in new holders. With this constructor, nothing outside can
     * write to them later.
     */
    constructor(model: SplashActivityViewModel2, imei: String, oaid: String, userAgent: String, channel: String) :
            this(model, Ref.ObjectRef<String>().also { it.element = imei }, Ref.ObjectRef<String>().also { it.element = oaid }, userAgent, channel)

    override fun invoke(dsl : RequestDsl) {
        dsl.setBlock {
            // The refs are read when the block runs, not at construction, so later writes to imei
            // or oaid take effect.
            model.dataRepository.install(imei.element, oaid.element, userAgent,channel){
                // Checking the token state on success as well as in the error handler means a
                // failed install never blocks the token check.
                model.checkTokenState()
            }

        }
        dsl.setOnError {
            model.checkTokenState()
        }
    }

}
