/*
 * Exception subclass for protocol errors that carries only a message.
 */
package app.errors

class ProtocolException(msg: String) : Exception(msg)
