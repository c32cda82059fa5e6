/*
 * Gives the web screen a view model holding both repositories, adding no state or behavior of its
 * own.
 */
package com.app.skit.modules.main.web

import com.app.skit.data.repository.DataRepository
import com.app.skit.data.repository.LocalDataRepository
import com.pelnono.common.mvvm.MvvmViewModel

class WebViewActivityViewModel(
    private val localRepository: LocalDataRepository,
    private val repository: DataRepository
) : MvvmViewModel()
