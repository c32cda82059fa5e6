/*
 * Makes statusbar.BarUtils reachable as util.BarUtils for code in util.
 */
package util

typealias BarUtils = statusbar.BarUtils
