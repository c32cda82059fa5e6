/*
 * Renders each sign-in day from a SignItemModel list. The status icon is picked from the item's
 * position and its expiry flag. The gold text colour, background image and today marker come from
 * the today and expiry flags. The gold value and name are copied in as given.
 */
package com.app.skit.modules.welfare.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.app.skit.R
import com.app.skit.data.models.SignItemModel
import com.app.skit.databinding.LayoutItemSignInListBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder

/**
 * 签到列表
 */
class SignInListAdapter : BaseQuickAdapter<SignItemModel, DataBindingHolder<LayoutItemSignInListBinding>>() {
    override fun onBindViewHolder(
        holder: DataBindingHolder<LayoutItemSignInListBinding>,
        position: Int,
        model: SignItemModel?
    ) {
        if (model == null) return
        val itemBinding = holder.binding
        // Positions 2 and 4 get the special icon and every other index gets the normal one. So
        // position 4 with isExpire true shows ic_sign_special_expired, and position 3 with
        // isExpire true shows ic_sign_normal_expired.
        if (position == 2 || position == 4) {
            if (model.isExpire) {
                itemBinding.statusIcon.setImageResource(R.mipmap.ic_sign_special_expired)
            } else {
                itemBinding.statusIcon.setImageResource(R.mipmap.ic_sign_special)
            }
        } else {
            if (model.isExpire) {
                itemBinding.statusIcon.setImageResource(R.mipmap.ic_sign_normal_expired)
            } else {
                itemBinding.statusIcon.setImageResource(R.mipmap.ic_sign_normal)
            }
        }
        // The today flag takes precedence over expiry for the text colour and the marker, and this
        // branch does not set the background image.
        if (model.isToday) {
            itemBinding.goldText.setTextColor(Color.WHITE)
            itemBinding.todayView.visibility = View.VISIBLE
        } else {
            itemBinding.todayView.visibility = View.GONE
            // A day that is not today shows grey text on the expired background when expired, and
            // orange text on the regular background otherwise.
            if (model.isExpire) {
                itemBinding.goldText.setTextColor(Color.parseColor("#858585"))
                itemBinding.backgroundImage.setImageResource(R.mipmap.bg_sign_item_expired)
            } else {
                itemBinding.goldText.setTextColor(Color.parseColor("#FF6F3F"))
                itemBinding.backgroundImage.setImageResource(R.mipmap.bg_sign_item)
            }
        }
        itemBinding.goldText.text = model.goldValue
        itemBinding.nameText.text = model.name
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<LayoutItemSignInListBinding> {
        return DataBindingHolder(R.layout.layout_item_sign_in_list, parent)
    }
}
