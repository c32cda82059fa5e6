/*
 * Signals a channel failure as a checked exception with no extra state.
 */
package app.cast;

public final class ChannelException extends Exception {}
