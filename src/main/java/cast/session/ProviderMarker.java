/*
 * Empty final class with no fields, constructors or methods declared.
 */
package cast.session;

public final class ProviderMarker {
}
