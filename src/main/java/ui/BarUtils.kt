/*
 * Makes statusbar.BarUtils, the status-bar helpers, reachable as ui.BarUtils.
 */
package ui

typealias BarUtils = statusbar.BarUtils
