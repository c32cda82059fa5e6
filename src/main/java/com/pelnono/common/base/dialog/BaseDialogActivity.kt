/*
 * Abstract activity base whose onCreate only calls the superclass and adds no behavior of its own.
 */
package com.pelnono.common.base.dialog

import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner

abstract class BaseDialogActivity : ComponentActivity(), LifecycleOwner {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }
}
