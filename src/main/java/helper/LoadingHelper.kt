package helper

import com.blankj.utilcode.util.ActivityUtils
import com.pelnono.common.mvvm.MvvmActivity

/** The loading dialog of the screen on top. */
object LoadingHelper {
    fun dismiss() {
        (ActivityUtils.getTopActivity() as? MvvmActivity<*, *>)?.hideLoading()
    }
}
