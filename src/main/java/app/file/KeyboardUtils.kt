/*
 * Another name for blankj's KeyboardUtils, with no behaviour of its own.
 */
package app.file

typealias KeyboardUtils = com.blankj.utilcode.util.KeyboardUtils
