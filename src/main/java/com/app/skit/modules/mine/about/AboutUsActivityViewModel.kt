package com.app.skit.modules.mine.about

import com.pelnono.common.mvvm.MvvmViewModel

/** The about page's view model: the page shows only the version and opens its documents itself. */
class AboutUsActivityViewModel : MvvmViewModel()
