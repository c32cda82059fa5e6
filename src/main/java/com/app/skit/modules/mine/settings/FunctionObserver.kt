/*
 * Adapts a plain Kotlin function into a LiveData Observer, passing each emitted value straight
 * through.
 */
package com.app.skit.modules.mine.settings

import androidx.lifecycle.Observer

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>
{
    override fun onChanged(t: T)
    {
        function(t)
    }
}
