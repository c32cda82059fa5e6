package expand

/**
 * Whether an expandable text shows all of its lines or is contracted.
 */
enum class ExpandStatus {
    STATUS_EXPAND, STATUS_CONTRACT
}
