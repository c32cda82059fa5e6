package share

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.umeng.socialize.ShareAction

object ShareDialogHelper {
    /** Sends [text] through [channel] from [context]'s activity (or the top one). */
    fun share(context: Context, text: String, channel: ShareChannel) {
        ShareAction(context as? Activity ?: ActivityUtils.getTopActivity()).setPlatform(channel.media).withText(text).share()
    }
}
