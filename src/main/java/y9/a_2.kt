package y9

typealias a_2 = config.BindingConfig
