package com.app.skit.modules.main.collection

import com.pelnono.common.mvvm.MvvmViewModel

/**
 * Listed in the DI module only: no screen of the app shows it. The collected dramas live in
 * mine.collect.UserCollectActivity(ViewModel) and follow.my.MyFollowFragment(ViewModel).
 */
class VideoCollectionFragmentViewModel : MvvmViewModel()
