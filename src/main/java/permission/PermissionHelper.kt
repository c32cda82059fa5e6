/*
 * Runtime permission checks and requests for a FragmentActivity. with(activity) starts a Request,
 * permissions sets the list to ask for, and request launches the system dialog once. The callback
 * gets the granted and denied lists and whether none were denied. An empty list reports all
 * granted with both lists empty.
 */
package permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

/** Checks runtime permissions and asks for them, reporting which were granted and which denied. */
object PermissionHelper {
    fun isGranted(context: Context, permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    fun with(activity: FragmentActivity) = Request(activity)

    class Request(private val activity: FragmentActivity) {
        private var permissions: List<String> = emptyList()

        fun permissions(permissions: List<String>) = apply { this.permissions = permissions }

        fun request(callback: (allGranted: Boolean, granted: MutableList<String>, denied: MutableList<String>) -> Unit) {
            var launcher: ActivityResultLauncher<Array<String>>? = null
            // The key is unique per call through nanoTime, and the launcher unregisters itself in
            // its own result, so each request registers once and leaves nothing behind.
            launcher = activity.activityResultRegistry.register("permission#${System.nanoTime()}",
                ActivityResultContracts.RequestMultiplePermissions()) { result ->
                launcher?.unregister()
                // A permission counts as granted if the dialog's result says so or it is already
                // held: with [CAMERA, RECORD_AUDIO] and a result of only CAMERA=true, RECORD_AUDIO
                // is granted only if checkSelfPermission already allows it.
                val granted = permissions.filter { result[it] == true || isGranted(activity, it) }.toMutableList()
                val denied = permissions.filterNot { it in granted }.toMutableList()
                callback(denied.isEmpty(), granted, denied)
            }
            launcher.launch(permissions.toTypedArray())
        }
    }
}
