package app.groups


/**
 * Retrieves a group within this container by its [name], or `null` if no such group exists.
 *
 * Throws [UnsupportedOperationException] if this container does not support named groups.
 */
@SinceKotlin(version = "1.2")
public fun MatchGroupCollection.findGroup(name: String): MatchGroup? {
    // Only a MatchNamedGroupCollection can look up groups by name; any other collection throws.
    val namedContainer = this as? MatchNamedGroupCollection
        ?: throw UnsupportedOperationException("Retrieving groups by name is not supported on this platform.")

    return namedContainer.get(name)
}
