/*
 * Names app.skit.utils.Navigator LinkHelper for code in the utils package.
 */
package utils

typealias LinkHelper = app.skit.utils.Navigator
