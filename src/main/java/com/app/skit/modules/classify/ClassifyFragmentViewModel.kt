package com.app.skit.modules.classify

import com.pelnono.common.mvvm.MvvmViewModel

/** View model of the classify page (fragment_classify, which binds nothing of its own). */
class ClassifyFragmentViewModel : MvvmViewModel()
