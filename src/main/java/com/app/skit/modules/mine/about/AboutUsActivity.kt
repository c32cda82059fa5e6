/*
 * Shows an About Us screen reached through the route mine/aboutUs. It sets up an immersive status
 * bar, puts the app's version name in the title, and wires each policy row or button to open the
 * shared main/web route with a title and a page address. The view model comes from Koin and
 * reaches the MVVM base class through the viewModel override and the binding config.
 */
package com.app.skit.modules.mine.about

import android.os.Bundle
import binding.BindingConfig
import com.app.skit.R
import com.app.skit.databinding.ActivityAboutUsBinding
import com.blankj.utilcode.util.AppUtils
import com.pelnono.common.mvvm.MvvmActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import route.Route
import router.Router
import statusbar.BarUtils

@Route(hostAndPath = "mine/aboutUs")
class AboutUsActivity : MvvmActivity<ActivityAboutUsBinding, AboutUsActivityViewModel>() {

    /**
     * Koin resolves this on first access and keeps it for the activity's lifetime; the viewModel
     * override below returns this same instance.
     */
    private val aboutUsViewModel: AboutUsActivityViewModel by viewModel()

    override fun getBindingConfig(): BindingConfig = BindingConfig(R.layout.activity_about_us, 6, viewModel)

    override fun initView(savedInstanceState: Bundle?) {
        // Transparent status bar, with the title bar kept clear of it
        BarUtils.immersive(this, 0, true)
        BarUtils.fitStatusBar(binding.clTitleBar)

        binding.btnBack.setOnClickListener {
            finish()
        }
        // The app_version_name resource needs one format placeholder, which receives the installed
        // version name.
        binding.titleView.text = String.format(getString(R.string.app_version_name), AppUtils.getAppVersionName())

        binding.rllPrivacyPolicy.setOnClickListener {
            // Each of the five click handlers builds the same web route and differs only in the
            // title and url extras it puts.
            Router.getInstance().build("main/web")
                .putString("title", "隐私政策")
                .putString("url", "https://docs.example/privacy.html").navigate()
        }

        binding.rllUserAgreement.setOnClickListener {
            Router.getInstance().build("main/web")
                .putString("title", "用户协议")
                .putString("url", "https://docs.example/user-agreement.html").navigate()
        }

        binding.button1.setOnClickListener {
            Router.getInstance().build("main/web")
                .putString("title", "收集个人信息明示清单")
                .putString("url", "http://terms.example/info-list.html").navigate()
        }

        binding.button2.setOnClickListener {
            Router.getInstance().build("main/web")
                .putString("title", "青少年文明公约")
                .putString("url", "http://terms.example/youth-pledge.html").navigate()
        }

        binding.button3.setOnClickListener {
            Router.getInstance().build("main/web")
                .putString("title", "儿童个人信息保护规则")
                .putString("url", "http://terms.example/children.html").navigate()
        }

    }

    override val viewModel: AboutUsActivityViewModel get() = aboutUsViewModel

}
