package contract

/** What an MVI screen shows. */
interface UiState

/** What the user does on an MVI screen. */
interface UiEvent

/** A one-off effect an MVI view model asks its screen for. */
interface UiEffect
