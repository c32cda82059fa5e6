/*
 * Runs the sign-out screen, where back and cancel just close it and the sign-out button opens a
 * confirmation dialog. Confirming calls the view model's signOut, whose callback opens a success
 * dialog, and that dialog's action calls completeSignOut. The Koin-provided view model is exposed
 * through the overridden viewModel property, which getBindingConfig also passes on.
 */
package com.app.skit.modules.mine.settings.out

import android.os.Bundle
import com.app.skit.R
import com.app.skit.databinding.ActivitySignOutBinding
import com.pelnono.common.mvvm.MvvmActivity
import config.BindingConfig
import dialog.SignOutDialog
import dialog.SignOutSuccessDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import routing.Route
import statusbar.addStatusBarPadding
import statusbar.setStatusBarStyle

@Route(hostAndPath = "mine/settings/signOut")
class SignOutActivity : MvvmActivity<ActivitySignOutBinding, SignOutActivityViewModel>() {

    /**
     * Koin resolves this lazily on first access, so the first read of viewModel creates it.
     */
    private val signOutViewModel: SignOutActivityViewModel by viewModel()

    override fun getBindingConfig() = BindingConfig(
        R.layout.activity_sign_out,
        6,
        viewModel
    )

    override fun initView(savedInstanceState: Bundle?) {
        setStatusBarStyle(this, 0, true)

        binding.clTitleBar.addStatusBarPadding()

        binding.btnBack.setOnClickListener { finish() }

        binding.btnCancel.setOnClickListener { finish() }

        // Confirm first, then show the result dialog once the server call has finished
        binding.btnSignOut.setOnClickListener {
            SignOutDialog.Builder(this) {
                viewModel.signOut {
                    SignOutSuccessDialog.Builder(this) {
                        viewModel.completeSignOut()
                    }.show()
                }
            }.show()
        }
    }

    /**
     * Because this returns the delegated property, the base class, the binding config and the
     * click handlers all use the same view model instance.
     */
    override val viewModel: SignOutActivityViewModel get() = signOutViewModel
}
