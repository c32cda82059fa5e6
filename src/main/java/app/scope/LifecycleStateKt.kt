/*
 * True from CREATED onward; a DESTROYED lifecycle gives false.
 */
package app.scope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

val LifecycleOwner.isAtLeastCreated: Boolean
    get() = lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)
