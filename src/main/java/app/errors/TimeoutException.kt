/*
 * Exception subclass for timeouts that holds only a message.
 */
package app.errors

class TimeoutException(msg: String) : Exception(msg)
