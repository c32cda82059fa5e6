/*
 * Makes log.LogUtils reachable as util.LogUtils for code in this package.
 */
package util

typealias LogUtils = log.LogUtils
