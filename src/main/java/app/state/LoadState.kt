/*
 * Another name for mvvm.LoadState, used from this package.
 */
package app.state

typealias LoadState = mvvm.LoadState
