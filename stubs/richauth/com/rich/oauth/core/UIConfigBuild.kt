// Stand-in for RichAuth one-click login (not served here): the login page settings; the stand-in shows no page, so only its terms and click hooks count.
package com.rich.oauth.core

import android.content.Context
import android.view.View
import com.rich.oauth.callback.AuthLoginClickListener
import com.rich.oauth.callback.UncheckCallback
import com.rich.oauth.util.AuthConstants
import org.json.JSONObject

class UIConfigBuild private constructor(builder: Builder) {
    val protocolSelected = builder.protocolSelected
    val unCheckWay = builder.unCheckWay
    val authLoginClickListener = builder.authLoginClickListener
    val uncheckDialogAuthLoginListener = builder.uncheckDialogAuthLoginListener

    class Builder {
        internal var protocolSelected = true
        internal var unCheckWay = AuthConstants.AUTHUNCHECKWAY_TOAST
        internal var authLoginClickListener: AuthLoginClickListener? = null
        internal var uncheckDialogAuthLoginListener: ((Context?, UncheckCallback) -> Unit)? = null

        fun setProtocolSelected(selected: Boolean) = apply { protocolSelected = selected }
        fun setUnCheckWay(way: String) = apply { unCheckWay = way }
        fun setAuthLoginClickListener(listener: AuthLoginClickListener?) = apply { authLoginClickListener = listener }
        fun setUncheckDialogAuthLoginListener(listener: (Context?, UncheckCallback) -> Unit) = apply { uncheckDialogAuthLoginListener = listener }
        /**
         * From here to build, each setter drops its argument and only returns the builder, so none
         * of these page settings takes effect, while RichAuth's own builder applies them to its
         * login page.
         */
        fun setOnCheckboxCheckedChange(listener: (Boolean) -> Unit) = this
        fun setCheckboxUnCheckedClickListener(listener: (Context?, JSONObject?) -> Unit) = this
        fun setOnPressBackListener(listener: () -> Unit) = this
        fun setAuthContentView(view: View?) = this
        fun setStatusBar(color: Int, darkText: Boolean) = this
        fun setFitsSystemWindows(fits: Boolean) = this
        fun setNumberColor(color: Int) = this
        fun setNumberSize(size: Int, bold: Boolean) = this
        fun setNumberOffsetX(offset: Int) = this
        fun setNumberOffsetY(offset: Int) = this
        fun setLoginBtnBg(resId: Int) = this
        fun setLoginBtnText(text: String?) = this
        fun setLoginBtnTextSize(size: Int) = this
        fun setLoginBtnTextBold(bold: Boolean) = this
        fun setLoginBtnWidth(width: Int) = this
        fun setLoginBtnHight(height: Int) = this
        fun setLogBtnOffsetY_B(offset: Int) = this
        fun setLogBtnMarginLeft(margin: Int) = this
        fun setLogBtnMarginRight(margin: Int) = this
        fun setAutoClosAuthPage(autoClose: Boolean) = this
        fun setCheckTipText(text: String?) = this
        fun setProtocol(name: String?, url: String?) = this
        fun setSecondProtocol(name: String?, url: String?) = this
        fun setPrivacyContentText(text: String?) = this
        fun setPrivacyBookSymbol(show: Boolean) = this
        fun setPrivacyOffsetY_B(offset: Int) = this
        fun setPrivacyTextSize(size: Int) = this
        fun setPrivacyColor(protocolColor: Int, otherColor: Int) = this
        fun setCheckBoxLocation(location: Int) = this
        fun setCheckBoxImageWidth(width: Int) = this
        fun setCheckBoxImageheight(height: Int) = this
        fun setPrivacyNavBgColor(color: Int) = this
        fun setPrivacyNavTextColor(color: Int) = this
        fun setAppLanguageType(type: Int) = this
        fun build() = UIConfigBuild(this)
    }
}
