/*
 * reset stays a Java-static entry point under its deprecation notice, but its body is empty, so
 * calling it has no effect.
 */
package app.koin

public object KoinContextHandler {

    @Deprecated(message = "KoinContextHandler is deprecated. Now use GlobalContext")
    @JvmStatic
    public fun reset() {

    }
}
