/*
 * Lets databinding-package code use config.BindingConfig under the same name.
 */
package databinding

typealias BindingConfig = config.BindingConfig
