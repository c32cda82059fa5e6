/*
 * Lets core-package code use config.BindingConfig under the same name.
 */
package core

typealias BindingConfig = config.BindingConfig
