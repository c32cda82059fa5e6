/*
 * Makes config.BindingConfig reachable as BindingConfig from the mvvm package.
 */
package mvvm

typealias BindingConfig = config.BindingConfig
