package app.file

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

/** A fragment property read from its arguments under [key], or [default] when absent. */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> Fragment.argument(key: String, default: T) =
    ReadOnlyProperty<Fragment, T> { fragment, _ -> fragment.arguments?.get(key) as? T ?: default }
