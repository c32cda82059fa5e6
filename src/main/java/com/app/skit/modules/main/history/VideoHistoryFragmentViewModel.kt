package com.app.skit.modules.main.history

import com.pelnono.common.mvvm.MvvmViewModel

/**
 * Listed in the DI module only: no screen of the app shows it. The watch history lives in
 * mine.history.VideoHistoryActivity(ViewModel) and follow.history.WatchHistoryFragment(ViewModel).
 */
class VideoHistoryFragmentViewModel : MvvmViewModel()
