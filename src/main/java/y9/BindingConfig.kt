package y9

typealias BindingConfig = config.BindingConfig
