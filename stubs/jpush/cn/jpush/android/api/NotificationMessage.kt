// Stand-in for JPush (not served here): a notification the push receiver is told about.
package cn.jpush.android.api

data class NotificationMessage(
    @JvmField val notificationTitle: String?,
    @JvmField val notificationContent: String?,
    @JvmField val notificationExtras: String?
)
