/*
 * Names app.skit.utils.Navigator as AppRouter in the manager package.
 */
package manager

typealias AppRouter = app.skit.utils.Navigator
