// Stand-in for RichAuth one-click login (not served here): what the login page does when its terms box is unticked.
package com.rich.oauth.util

object AuthConstants {
    const val AUTHUNCHECKWAY_TOAST = "toast"
    const val AUTHUNCHECKWAY_SHAKE = "shake"
    const val AUTHUNCHECKWAY_SECONDAUTHDIALOG = "secondAuthDialog"
}
