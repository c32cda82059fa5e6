package bc

typealias ContextProvider = core.ContextProvider
