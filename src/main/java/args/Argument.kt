/*
 * Fragment.argument forwards key and default to app.file.argument, imported as arg.
 */
package args

import androidx.fragment.app.Fragment
import app.file.argument as arg

fun <T> Fragment.argument(key: String, default: T) = arg(key, default)
