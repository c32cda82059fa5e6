// Stand-in for RichAuth one-click login (not served here): the callbacks of init, pre-login, login and the login page.
package com.rich.oauth.callback

import android.content.Context
import org.json.JSONObject

interface InitCallback {
    fun onInitSuccess()
    fun onInitFailure(message: String?)
}

interface PreLoginCallback {
    fun onPreLoginSuccess()
    fun onPreLoginFailure(message: String?)
}

interface TokenCallback {
    fun onTokenSuccessResult(token: String, carrier: String)
    fun onTokenFailureResult(message: String?)
}

interface AuthLoginClickListener {
    fun onLoginClickStart(context: Context?, json: JSONObject?)
    fun onLoginClickComplete(context: Context?, json: JSONObject?)
}

/** Answers the app's own "agree to the terms?" dialog: true goes on with the login. */
fun interface UncheckCallback {
    fun onConfirm(confirmed: Boolean)
}
