/*
 * Exception subclass for network failures that holds only a message.
 */
package app.errors

class NetworkException(msg: String) : Exception(msg)
