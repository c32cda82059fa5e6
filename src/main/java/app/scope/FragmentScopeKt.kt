package app.scope

import androidx.fragment.app.Fragment
import org.koin.android.ext.android.getKoin
import org.koin.core.component.getScopeId
import org.koin.core.component.getScopeName
import org.koin.androidx.scope.LifecycleScopeDelegate
import org.koin.androidx.scope.ScopeActivity

/**
 * Create a scope for this fragment, with an optional source
 */
fun Fragment.fragmentScope(source: Any? = null) = getKoin().createScope(getScopeId(), getScopeName(), source)

/**
 * Retrieve a scope for a given class type and scope ID
 * Used as a delegate inside Fragment
 */
fun Fragment.fragmentLifecycleScope() = LifecycleScopeDelegate<Fragment>(this, getKoin()) {
    // Created before the activity scope is looked up, so it exists even when the fragment has no
    // activity or the activity has no scope.
    val scope = it.createScope(getScopeId(), getScopeName())
    // link from activity
    activity?.activityScopeOrNull()?.let { s -> scope.linkTo(s) }
    // Returned whether or not an activity scope was found.
    scope
}

/**
 * Attempt to retrieve current activity as Scope Activity
 */
fun Fragment.scopeActivityOrNull(): ScopeActivity? = activity as? ScopeActivity

/**
 * Attempt to retrieve current scope if defined for this Fragment
 */
fun Fragment.fragmentScopeOrNull() = getKoin().getScopeOrNull(getScopeId())

/**
 * Retrieve the current activity as [T], or throw if it is not one
 */
inline fun <reified T : ScopeActivity> Fragment.requireScopeActivity(): T {
    // Throws both when the fragment is detached and when the activity is a different ScopeActivity
    // subtype. The reified T makes the cast checked at runtime.
    return activity as? T ?: throw IllegalStateException("can't get ScopeActivity for class ${T::class}")
}
