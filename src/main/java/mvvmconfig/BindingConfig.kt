/*
 * Makes config.BindingConfig reachable as BindingConfig from the mvvmconfig package too.
 */
package mvvmconfig

typealias BindingConfig = config.BindingConfig
