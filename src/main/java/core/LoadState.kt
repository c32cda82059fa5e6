/*
 * Lets core-package code name mvvm.LoadState without importing it.
 */
package core

typealias LoadState = mvvm.LoadState
