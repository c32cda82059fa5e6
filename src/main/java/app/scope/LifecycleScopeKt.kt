package app.scope

import androidx.lifecycle.LifecycleOwner
import org.koin.core.scope.Scope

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
 * caller that still reaches it, so no Scope value is ever returned.
 */
val LifecycleOwner.scope: Scope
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
val LifecycleOwner.currentScope: Scope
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
 * Never returns. The Scope type only satisfies the declaration.
 */
val LifecycleOwner.lifecycleScope: Scope
    get() = throw IllegalStateException("Don't use scope on a lifecycle component. Use ScopeActivity or ScopeFragment instead")
