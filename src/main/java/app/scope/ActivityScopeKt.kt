package app.scope

import android.app.Activity
import androidx.activity.ComponentActivity
import di.d_2
import oh.b
import org.koin.androidx.scope.LifecycleScopeDelegate
import org.koin.androidx.scope.LifecycleViewModelScopeDelegate

/**
 * Retrieve a scope for a given class type and scope ID
 * Used as a delegate inside Activity
 */
fun ComponentActivity.viewModelScopeDelegate(): LifecycleViewModelScopeDelegate = LifecycleViewModelScopeDelegate(this, b.c(this))

/**
 * Retrieve a scope for a given class type and scope ID
 * Used as a delegate inside Activity
 */
fun ComponentActivity.activityScopeDelegate(): LifecycleScopeDelegate<Activity> = LifecycleScopeDelegate(this, b.c(this))

/**
 * Create a scope for this activity, with an optional source
 */
fun ComponentActivity.activityScope(source: Any? = null) = b.c(this).f(d_2.d(this), d_2.e(this) ,source)

/**
 * Retrieve the scope of this activity, or null if not defined
 */
fun ComponentActivity.activityScopeOrNull() = b.c(this).H(d_2.d(this))
