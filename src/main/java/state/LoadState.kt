/*
 * Makes mvvm.LoadState, a page's four load states, reachable from state.
 */
package state

typealias LoadState = mvvm.LoadState
