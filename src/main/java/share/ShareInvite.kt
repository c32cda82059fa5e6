package share

import com.umeng.socialize.bean.SHARE_MEDIA
import dialog.ShareDialog

/**
 * The invite actions of the share picker: its WeChat button launches the chat share, its Moments
 * button the group share.
 */
interface ShareInvite : (SHARE_MEDIA) -> Unit {
    fun launchShare(dialog: ShareDialog)
    fun launchSmsShare(dialog: ShareDialog)
    fun launchWechatGroupShare(dialog: ShareDialog)

    override fun invoke(media: SHARE_MEDIA) = when (media) {
        SHARE_MEDIA.WEIXIN_CIRCLE -> launchWechatGroupShare(ShareDialog())
        SHARE_MEDIA.SMS -> launchSmsShare(ShareDialog())
        else -> launchShare(ShareDialog())
    }
}
