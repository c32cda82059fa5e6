/*
 * binding.BindingConfig is config.BindingConfig, the same type as base.BindingConfig.
 */
package binding

typealias BindingConfig = config.BindingConfig
