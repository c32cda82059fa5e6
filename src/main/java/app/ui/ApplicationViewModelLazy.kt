package app.ui

import androidx.annotation.MainThread
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.app.skit.app.SkitApp
import kotlin.reflect.KClass

/**
 * 获取 Application 级别的 ViewModel，使用 SkitApp 的 ViewModelStore
 * 同一个 Application 内的所有 Activity 和 Fragment 都会共享相同的 ViewModel 实例
 * 
 * 使用方式：
 * ```
 * val viewModel: XxxViewModel by applicationViewModels()
 * ```
 */
@MainThread
inline fun <reified VM : ViewModel> AppCompatActivity.applicationViewModels(
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> {
    // Built lazily: the SkitApp cast runs only when the ViewModel is first read, and throws
    // ClassCastException if the application class is not SkitApp.
    val factory = factoryProducer ?: {
        val app = applicationContext as SkitApp
        app.defaultViewModelProviderFactory
    }
    return createViewModelLazy(
        viewModelClass = VM::class,
        storeProducer = {
            val app = applicationContext as SkitApp
            app.viewModelStore
        },
        factoryProducer = factory
    )
}

/**
 * Fragment 扩展：获取 Application 级别的 ViewModel
 * 使用 SkitApp 的 ViewModelStore，确保 Fragment 能获取到 Application 级别的 ViewModel
 * 
 * 使用方式：
 * ```
 * val viewModel: XxxViewModel by applicationViewModels()
 * ```
 */
@MainThread
inline fun <reified VM : ViewModel> Fragment.applicationViewModels(
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> {
    // The store comes from requireActivity(), so reading the property before the Fragment is
    // attached throws IllegalStateException; once read, ViewModelLazy keeps the instance.
    return createViewModelLazy(
        viewModelClass = VM::class,
        storeProducer = {
            val app = requireActivity().applicationContext as SkitApp
            app.viewModelStore
        },
        factoryProducer = factoryProducer ?: {
            val app = requireActivity().applicationContext as SkitApp
            app.defaultViewModelProviderFactory
        }
    )
}

/**
 * Activity 的 createViewModelLazy 扩展（从 SkitApp 获取 factory）
 */
@MainThread
fun <VM : ViewModel> AppCompatActivity.createViewModelLazy(
    viewModelClass: KClass<VM>,
    storeProducer: () -> ViewModelStore,
    factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> {
    // Without a factoryProducer, the application's default factory is used; with the application
    // store, every caller gets the same instance per class until that store is cleared.
    val factory = factoryProducer ?: {
        val app = applicationContext as SkitApp
        app.defaultViewModelProviderFactory
    }
    return ViewModelLazy(viewModelClass, storeProducer, factory)
}

/**
 * Fragment 的 createViewModelLazy 扩展（从 SkitApp 获取 factory）
 */
@MainThread
fun <VM : ViewModel> Fragment.createViewModelLazy(
    viewModelClass: KClass<VM>,
    storeProducer: () -> ViewModelStore,
    factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> {
    val factory = factoryProducer ?: {
        val app = requireActivity().applicationContext as SkitApp
        app.defaultViewModelProviderFactory
    }
    return ViewModelLazy(viewModelClass, storeProducer, factory)
}
