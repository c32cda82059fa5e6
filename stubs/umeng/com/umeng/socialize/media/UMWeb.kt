// Stand-in for Umeng share (not served here): a web page to share and its thumbnail.
package com.umeng.socialize.media

import android.content.Context

class UMWeb(val url: String) {
    var title: String? = null
    var description: String? = null
    var thumb: UMImage? = null
}

class UMImage(context: Context, val url: String?)
