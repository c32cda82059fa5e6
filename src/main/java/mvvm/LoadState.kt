package mvvm

/** The load state of a page: drives its loading, content, empty and error views. */
enum class LoadState { Loading, Success, Empty, Error }
