/*
 * Names app.skit.utils.FileUtils AppDirs for code in the utils package.
 */
package utils

typealias AppDirs = app.skit.utils.FileUtils
