/*
 * Shows the invite-code binding screen, reached through the route "mine/bindInviteCode". Its
 * layout is bound to an InviteCodeViewModel supplied by Koin, and the back button closes the
 * screen.
 */
package com.app.skit.modules.mine.invite

import android.graphics.Color
import android.os.Bundle
import com.app.skit.R
import com.app.skit.databinding.ActivityInviteCodeBinding
import com.pelnono.common.mvvm.MvvmActivity
import databinding.BindingConfig
import org.koin.androidx.viewmodel.ext.android.viewModel
import router.Route
import statusbar.BarUtils

@Route(hostAndPath = "mine/bindInviteCode")
class InviteCodeActivity :
    MvvmActivity<ActivityInviteCodeBinding, InviteCodeViewModel>() {

    override val viewModel: InviteCodeViewModel by viewModel()

    // 6 为布局中 ViewModel 变量的 BR id
    override fun getBindingConfig(): BindingConfig =
        BindingConfig(R.layout.activity_invite_code, 6, viewModel)

    override fun initView(savedInstanceState: Bundle?) {
        // The status bar is made transparent, and fitStatusBar pads the title bar so it is not
        // drawn under the status bar.
        BarUtils.setStatusBarColor(this, Color.TRANSPARENT, false)
        BarUtils.fitStatusBar(dataBinding.clTitleBar)
        dataBinding.btnBack.setOnClickListener {
            finish()
        }
    }
}
