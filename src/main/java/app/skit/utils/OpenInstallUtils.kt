/*
 * Reads the OpenInstall install parameters together with the app's channel and passes both to a
 * caller's callback. fetchInstallData, and getData which forwards to it, registers
 * InstallDataListener with OpenInstall.getInstall. When onInstall fires, the channel is read and
 * stored in AppStorage, and the install data is parsed from JSON into OpData. reportRegister
 * separately sends a registration event to OpenInstall.
 */
package app.skit.utils

import channel.ChannelReader
import com.app.skit.data.AppStorage
import com.app.skit.data.GsonUtils
import com.app.skit.data.models.OpData
import com.blankj.utilcode.util.Utils
import com.fm.openinstall.OpenInstall
import com.fm.openinstall.listener.AppInstallAdapter
import com.fm.openinstall.model.AppData
import log.LogUtils

object OpenInstallUtils {

    /**
     * 获取渠道数据和OpenInstall自定义数据
     */
    fun fetchInstallData(listener: ((OpData?, String?) -> Unit)? = null) {
        OpenInstall.getInstall(InstallDataListener(listener))
    }

    /** The same install data under the name the splash screen uses. */
    fun getData(listener: ((OpData?, String?) -> Unit)? = null) = fetchInstallData(listener)

    /**
     * 自定义OpenInstall数据监听器
     */
    class InstallDataListener(
        val listener: ((OpData?, String?) -> Unit)?
    ) : AppInstallAdapter() {

        override fun onInstall(appData: AppData) {
            // These are declared outside the try so that values read before an exception still
            // reach the callback. For example, a JSON parse failure still passes the channel, with
            // a null OpData.
            var channelCode: String? = null
            var loginInfo: OpData? = null
            try {
                // 获取渠道数据
                channelCode = ChannelReader.getChannel(Utils.getApp()) ?: ""
                AppStorage.getInstance().channel = channelCode
                LogUtils.e("getInstallData 渠道数据：$channelCode")
                // 获取自定义参数
                val data = appData.data
                loginInfo = when {
                    // Null or empty data yields a null OpData without parsing.
                    data.orEmpty().isEmpty() -> null
                    else -> GsonUtils.fromJson(data, OpData::class.java)
                }
                LogUtils.e("OpenInstall 渠道数据：$channelCode 自定义数据：$data")
            } catch (e: Exception) {
                // 异常时记录日志，回调已读取到的数据
                LogUtils.e("OpenInstall 数据解析异常：${e.message}")
            }
            // 回调结果
            listener?.invoke(loginInfo, channelCode)
        }
    }

    /**
     * 上报注册事件数据
     */
    fun reportRegister() {
        OpenInstall.reportRegister()
    }
}
