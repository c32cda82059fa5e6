/*
 * Shows an upgrade prompt built from an UpgradeModel, with its version and notes, then downloads
 * and offers to install the new APK. The confirm button runs the caller's callback and starts a
 * DownloadManager task. That task's listener updates the percentage text and reveals the install
 * button once the file is complete. A forced update hides the cancel button and turns off back-key
 * and outside-touch closing. Dismissing the dialog by any path cancels the running download.
 */
package dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import app.file.debounceClick
import com.app.skit.R
import com.app.skit.data.models.UpgradeModel
import com.app.skit.databinding.LayoutDialogUpgradeBinding
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.pelnono.common.base.dialog.base.BaseDialog
import constant.UpdateConstant
import listener.OnDownloadListenerAdapter
import manager.DownloadManager
import util.ApkUtil
import java.io.File

class UpgradeDialog {

    // === Dialog Builder ===
    @SuppressLint("SetTextI18n")
    class Builder(
        context: Context,
        private val data: UpgradeModel,
        private val cancelCallback: (() -> Unit)? = null,
        private val callback: (() -> Unit)? = null,
    ) : BaseDialog.Builder<Builder>(context) {
        private lateinit var binding: LayoutDialogUpgradeBinding
        /**
         * Null until the first confirm press; each press stores a new task here, and the cancel
         * button and the dismiss listener act on whichever task is current.
         */
        private var downloadTask: DownloadManager? = null

        init {
            setContentView(R.layout.layout_dialog_upgrade)

            getContentView()?.apply {
                binding = LayoutDialogUpgradeBinding.bind(this);
                binding.textView3.text = "v${data.version}"
                binding.textView1.text = data.content
                // INVISIBLE still reserves the button's space in the layout, unlike GONE.
                if (data.forceUpdate) {
                    binding.btnActionCancel.setVisibility(View.INVISIBLE)
                } else {
                    binding.btnActionCancel.setVisibility(View.VISIBLE)
                }
                binding.btnActionCancel.setOnClickListener {
                    cancelCallback?.invoke()
                    dismiss()
                    if (data.forceUpdate) {
                        // A forced update cannot be skipped, so the app is closed
                        ActivityUtils.finishAllActivities()
                        kotlin.system.exitProcess(0)
                    } else {
                        downloadTask?.cancel()
                    }
                }

                binding.btnActionConfirm.setOnClickListener {
                    callback?.invoke()
                    startDownload()
                }
            }

            // For a forced update this is false, so back presses and outside taps cannot close the
            // dialog.
            val cancelable = !data.forceUpdate

            setAnimStyle(0)
            setGravity(Gravity.CENTER)
            setCancelable(cancelable)
            setCanceledOnTouchOutside(cancelable)
            // Closing the dialog by any path stops the download, so the task does not outlive the
            // prompt.
            addOnDismissListener(object : BaseDialog.OnDismissListener {
                override fun onDismiss(dialog: BaseDialog?) {
                    downloadTask?.cancel()
                }
            })
        }

        private fun startDownload() {
            resetProgress()

            // If build() returns null, download() is skipped and downloadTask stays null, but the
            // toast and the progress text are still shown.
            downloadTask = DownloadManager.Builder(ActivityUtils.getTopActivity()).apply {
                apkUrl(data.downloadUrl)
                apkName("skit_qingfeng.apk")
                showToast(false)
                onDownloadListener(downloadListener)
                smallIcon(R.mipmap.ic_launcher)
            }.build()?.apply {
                download()
            }
            ToastUtils.showShort("开始下载...")
            binding.textView2.visibility = View.VISIBLE
        }

        /**
         * This is read only from startDownload, which runs on a click after construction, so it is
         * initialised by then even though it is declared after init.
         */
        private val downloadListener = object : OnDownloadListenerAdapter() {
            override fun onComplete(apk: File) {
                super.onComplete(apk)
                binding.btnInstall.visibility = View.VISIBLE
                // Bound only on completion, so the handler installs the exact file passed to
                // onComplete.
                binding.btnInstall.debounceClick(500) {
                    val pkgName = UpdateConstant.getPackageName()!!
                    ApkUtil.installApk(context, pkgName, apk)
                }
            }

            override fun start() {
                super.start()
                // Hides an install button left over from an earlier run when a new download
                // begins.
                binding.btnInstall.visibility = View.GONE
            }

            @SuppressLint("SetTextI18n")
            override fun onProgress(total: Int, downloaded: Int) {
                // Percentage of bytes received, truncated: 512 of 2048 gives 0.25 * 100 = 25,
                // shown as "25%".
                var process = (downloaded.toDouble() / total * 100).toInt()
                binding.textView2.text = "$process%"
            }
        }

        private fun resetProgress() {
            binding.textView2.text = "0%"
        }

    }
}
