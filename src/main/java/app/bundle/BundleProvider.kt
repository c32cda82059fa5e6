/*
 * Supplies a function that builds a new, empty Bundle on each call.
 */
package app.bundle

import android.os.Bundle

fun bundleFactory(): () -> Bundle = { Bundle() }
