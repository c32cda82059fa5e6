package com.app.skit.modules.follow

import com.pelnono.common.mvvm.MvvmViewModel

/** The follow tab's shell holds no data: its two lists have their own view models. */
class FollowFragmentViewModel : MvvmViewModel()
