/*
 * Exception subclass for API failures that carries only a message.
 */
package app.errors

class ApiException(msg: String) : Exception(msg)
