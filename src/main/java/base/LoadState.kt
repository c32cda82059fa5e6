/*
 * base.LoadState names mvvm.LoadState; the two are one type.
 */
package base

typealias LoadState = mvvm.LoadState
