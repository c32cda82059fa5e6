/*
 * Exception subclass for authentication failures that holds only a message.
 */
package app.errors

class AuthException(msg: String) : Exception(msg)
