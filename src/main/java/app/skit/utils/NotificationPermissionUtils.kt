/*
 * Makes sure the app may post notifications before it runs a callback. Below Android 13 the
 * callback runs at once. From Android 13 it also runs at once if POST_NOTIFICATIONS is already
 * granted; otherwise an explanatory dialog is shown first. Only the confirm button goes on to the
 * system request through PermissionHelper, and the callback runs only when the result reports
 * every requested permission as granted. Cancelling or denying ends the flow without calling it.
 */
package app.skit.utils

import android.Manifest
import android.content.DialogInterface
import android.os.Build
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import permission.PermissionHelper

object NotificationPermissionUtils {
    /**
     * 针对 Android 13 及以上版本，检查通知权限并在需要时请求权限
     * @param activity 使用的 FragmentActivity 上下文
     * @param granted 权限被授予后的回调
     */
    fun ensureNotificationPermission(activity: FragmentActivity, granted: (() -> Unit)? = null) {
        // Android 6.0 (API 23) 以下不需要处理通知权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            granted?.invoke()
            return
        }

        // 只有 Android 13 及以上版本才需要请求通知权限
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            granted?.invoke()
            return
        }

        val notificationPermission = Manifest.permission.POST_NOTIFICATIONS
        // PermissionHelper.permissions receives this one-element list, so the all-granted result
        // below refers to POST_NOTIFICATIONS alone.
        val permissionList = arrayListOf(notificationPermission)

        // 判断是否已授予通知权限
        if (PermissionHelper.isGranted(activity, notificationPermission)) {
            // 已经授予权限，执行回调
            granted?.invoke()
        } else {
            // 权限尚未授予，弹出对话框请求权限
            showPermissionDialog(activity, permissionList, granted)
        }
    }

    /**
     * The granted callback is passed through the button handlers so it can still be invoked after
     * the asynchronous permission request returns.
     */
    private fun showPermissionDialog(activity: FragmentActivity, permissionList: MutableList<String>, granted: (() -> Unit)?) {
        val t = "需要通知权限"
        val message = "我们需要通知权限来向您发送重要的更新和通知。请授予此权限以确保您不会错过任何重要信息。"

        AlertDialog.Builder(activity)
            .setTitle(t)
            .setMessage(message)
            .setPositiveButton("确定") { dialog, _ ->
                confirmPermissionRequest(activity, permissionList, granted, dialog)
            }
            .setNegativeButton("取消") { dialog, _ ->
                onDialogCancel(dialog)
            }
            .show()
    }

    private fun confirmPermissionRequest(activity: FragmentActivity, permissionList: MutableList<String>, granted: (() -> Unit)?, dialog: DialogInterface) {
        // The explanatory dialog is closed before the system permission prompt appears.
        dialog.dismiss()
        PermissionHelper.with(activity)
            .permissions(permissionList)
            .request { isAllGranted, grantedList, deniedList ->
                onPermissionResult(granted, isAllGranted, grantedList, deniedList)
            }
    }

    /**
     * Only a full grant invokes the callback. A denial does nothing here, and
     * ensureNotificationPermission shows the dialog again on its next call.
     */
    private fun onPermissionResult(granted: (() -> Unit)?, isAllGranted: Boolean, grantedList: MutableList<String>, deniedList: MutableList<String>) {
        // 当权限被授予后，执行相关操作
        if (isAllGranted) {
            granted?.invoke()
        }
    }

    /**
     * Cancelling only closes the dialog, and granted is never invoked on this path.
     */
    private fun onDialogCancel(dialog: DialogInterface) {
        dialog.dismiss()
    }
}
