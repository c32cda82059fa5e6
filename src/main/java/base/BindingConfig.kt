/*
 * base.BindingConfig and binding.BindingConfig both name config.BindingConfig, so they
 * interchange.
 */
package base

typealias BindingConfig = config.BindingConfig
