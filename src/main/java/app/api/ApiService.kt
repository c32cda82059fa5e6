package app.api

/** The Retrofit interface under the name the DI files use. */
typealias ApiService = SkitApi
