package app.groups

import fe.j_2
import fe.k_2
import fe.l_2
import tc.g1

/**
 * Retrieves a group within this container by its [name], or `null` if no such group exists.
 *
 * Throws [UnsupportedOperationException] if this container does not support named groups.
 */
@g1(version = "1.2")
public fun k_2.findGroup(name: String): j_2? {
    // Only an l_2 container can look up groups by name; any other k_2 throws.
    val namedContainer = this as? l_2
        ?: throw UnsupportedOperationException("Retrieving groups by name is not supported on this platform.")

    return namedContainer.get(name)
}
