/*
 * Another name for ModuleRegistry; both reach the same object.
 */
package app.hook

typealias HookManager = app.module.ModuleRegistry
