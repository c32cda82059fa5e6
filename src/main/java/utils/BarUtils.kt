/*
 * Makes statusbar.BarUtils reachable as utils.BarUtils too.
 */
package utils

typealias BarUtils = statusbar.BarUtils
