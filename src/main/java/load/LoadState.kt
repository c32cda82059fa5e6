/*
 * Lets load-package code name mvvm.LoadState without importing it.
 */
package load

typealias LoadState = mvvm.LoadState
