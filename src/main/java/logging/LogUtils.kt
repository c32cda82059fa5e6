/*
 * Names log.LogUtils as LogUtils in the logging package.
 */
package logging

typealias LogUtils = log.LogUtils
