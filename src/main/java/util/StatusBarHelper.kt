/*
 * Names the statusbar.BarUtils helpers StatusBarHelper for util callers.
 */
package util

typealias StatusBarHelper = statusbar.BarUtils
