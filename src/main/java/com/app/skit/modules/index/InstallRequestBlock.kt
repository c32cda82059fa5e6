package com.app.skit.modules.index

import app.network.RequestDsl
import kotlin.jvm.internal.Ref

class InstallRequestBlock(private val model : SplashActivityViewModel2,
                             private val UUID: Ref.ObjectRef<String>,
                             private val User_Device: Ref.ObjectRef<String>,
                             private val orderId: String,
                             private val activityToken : String) : (RequestDsl) -> Unit {

    constructor(model: SplashActivityViewModel2, imei: String, oaid: String, userAgent: String, channel: String) :
            this(model, Ref.ObjectRef<String>().also { it.element = imei }, Ref.ObjectRef<String>().also { it.element = oaid }, userAgent, channel)

    override fun invoke(dsl : RequestDsl) {
        dsl.setBlock {
            // The refs are read when the block runs, not at construction, so later writes to UUID
            // or User_Device take effect.
            model.dataRepository.install(UUID.element, User_Device.element, orderId,activityToken){
                model.checkTokenState()
            }

        }
        // The token check runs whether the install succeeds or fails.
        dsl.setOnError {
            model.checkTokenState()
        }
    }

}
