/*
 * Shows a bottom sheet of playback speeds from VideoSpeedModel.dataList(), marking the entry whose
 * value equals the current model. Tapping an entry moves the selection to it, passes it to
 * callback and closes the sheet.
 */
package dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import com.app.skit.R
import com.app.skit.data.models.VideoSpeedModel
import com.app.skit.databinding.LayoutDialogVideoSpeedBinding
import com.app.skit.widgets.dialog.VideoSpeedAdapter
import com.pelnono.common.base.dialog.base.BaseDialog

class VideoSpeedDialog {

    // === Dialog Builder ===
    @SuppressLint("NotifyDataSetChanged")
    class Builder(
        context: Context,
        data: VideoSpeedModel? = null,
        private val callback: ((VideoSpeedModel) -> Unit)? = null,
    ) : BaseDialog.Builder<Builder>(context) {
        private lateinit var binding: LayoutDialogVideoSpeedBinding

        init {
            setContentView(R.layout.layout_dialog_video_speed)

            getContentView()?.apply {
                binding = LayoutDialogVideoSpeedBinding.bind(this);
                binding.btnBack.setOnClickListener {
                    dismiss()
                }

                val vb = binding
                val adapter = VideoSpeedAdapter()
                val list = VideoSpeedModel.dataList().toMutableList()
                // Without a current model, the selected flags stay as dataList() returned them.
                if (data != null) {
                    list.forEach {
                        it.selected = data.value == it.value
                    }
                }
                adapter.submitList(list)
                vb.recyclerView1.setAdapter(adapter)
                adapter.setOnItemClickListener { _, _, position ->
                    val model = adapter.getItem(position) ?: return@setOnItemClickListener
                    // Matching is by value, so every item sharing the tapped item's value is
                    // selected and all others are cleared.
                    adapter.items.forEach {
                        it.selected = it.value == model.value;
                    }

                    callback?.invoke(model)

                    // Redraws every row, since any row's selected flag may have changed.
                    adapter.notifyDataSetChanged()
                    dismiss()
                }
            }

            setAnimStyle(0)
            setGravity((Gravity.BOTTOM))

        }
    }
}
