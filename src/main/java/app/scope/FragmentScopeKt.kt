package app.scope

import androidx.fragment.app.Fragment
import di.d_2
import oh.b
import org.koin.androidx.scope.LifecycleScopeDelegate
import org.koin.androidx.scope.ScopeActivity

/**
 * Create a scope for this fragment, with an optional source
 */
fun Fragment.fragmentScope(source: Any? = null) = b.c(this).f(d_2.d(this), d_2.e(this), source)

/**
 * Retrieve a scope for a given class type and scope ID
 * Used as a delegate inside Fragment
 */
fun Fragment.fragmentLifecycleScope() = LifecycleScopeDelegate(this, b.c(this)) {
    // Created before the activity scope is looked up, so it exists even when the fragment has no
    // activity or the activity has no scope.
    val scope = it.f(d_2.d(this), d_2.e(this))
    // link from activity
    activity?.activityScopeOrNull()?.let { s -> scope.W(s) }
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
fun Fragment.fragmentScopeOrNull() = b.c(this).H(d_2.d(this))

/**
 * Retrieve the current activity as [T], or throw if it is not one
 */
inline fun <reified T : ScopeActivity> Fragment.requireScopeActivity(): T {
    // Throws both when the fragment is detached and when the activity is a different ScopeActivity
    // subtype. The reified T makes the cast checked at runtime.
    return activity as? T ?: throw IllegalStateException("can't get ScopeActivity for class ${T::class}")
}
