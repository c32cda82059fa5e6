package app.scope

import android.app.Activity
import androidx.activity.ComponentActivity
import org.koin.android.ext.android.getKoin
import org.koin.core.component.getScopeId
import org.koin.core.component.getScopeName
import org.koin.androidx.scope.LifecycleScopeDelegate
import org.koin.androidx.scope.LifecycleViewModelScopeDelegate

/**
 * Retrieve a scope for a given class type and scope ID
 * Used as a delegate inside Activity
 */
fun ComponentActivity.viewModelScopeDelegate(): LifecycleViewModelScopeDelegate = LifecycleViewModelScopeDelegate(this, getKoin())

/**
 * Retrieve a scope for a given class type and scope ID
 * Used as a delegate inside Activity
 */
fun ComponentActivity.activityScopeDelegate(): LifecycleScopeDelegate<Activity> = LifecycleScopeDelegate(this, getKoin())

/**
 * Create a scope for this activity, with an optional source
 */
fun ComponentActivity.activityScope(source: Any? = null) = getKoin().createScope(getScopeId(), getScopeName(), source)

/**
 * Retrieve the scope of this activity, or null if not defined
 */
fun ComponentActivity.activityScopeOrNull() = getKoin().getScopeOrNull(getScopeId())
