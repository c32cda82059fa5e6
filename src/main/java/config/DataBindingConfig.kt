/*
 * A second name for config.BindingConfig, used where screens say DataBindingConfig.
 */
package config

typealias DataBindingConfig = BindingConfig
