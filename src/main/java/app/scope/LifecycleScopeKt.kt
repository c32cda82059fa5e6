package app.scope

import androidx.lifecycle.LifecycleOwner
import oi.a_2

/**
 * Don't use scope on a lifecycle component. You must create ScopeActivity / ScopeFragment instead to manage a given scope type
 */
@Deprecated(
    "Use ScopeActivity or ScopeFragment instead",
    ReplaceWith("lifecycleScope"),
    DeprecationLevel.ERROR
)
/**
 * DeprecationLevel.ERROR stops Kotlin call sites from compiling. The throwing getter covers any
 * caller that still reaches it, so no a_2 value is ever returned.
 */
val LifecycleOwner.scope: a_2
    get() = throw IllegalStateException("Don't use scope on a lifecycle component. Use ScopeActivity or ScopeFragment instead")

/**
 * Don't use scope on a lifecycle component. You must create ScopeActivity / ScopeFragment instead to manage a given scope type
 */
@Deprecated(
    "Use ScopeActivity or ScopeFragment instead",
    ReplaceWith("lifecycleScope"),
    DeprecationLevel.ERROR
)
/**
 * Same guard as scope: a compile error for Kotlin callers, and IllegalStateException for anything
 * else.
 */
val LifecycleOwner.currentScope: a_2
    get() = throw IllegalStateException("Don't use scope on a lifecycle component. Use ScopeActivity or ScopeFragment instead")

/**
 * Don't use scope on a lifecycle component. You must create ScopeActivity / ScopeFragment instead to manage a given scope type
 */
@Deprecated(
    "Use ScopeActivity or ScopeFragment instead",
    ReplaceWith("lifecycleScope"),
    DeprecationLevel.ERROR
)
/**
 * Never returns. The a_2 type only satisfies the declaration.
 */
val LifecycleOwner.lifecycleScope: a_2
    get() = throw IllegalStateException("Don't use scope on a lifecycle component. Use ScopeActivity or ScopeFragment instead")
