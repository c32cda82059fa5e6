/*
 * Empty final class; ConnectionCallbackAdapter's constructor takes one as an argument.
 */
package cast.session;

public final class ConnectionMarker {
}
