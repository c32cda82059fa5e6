/*
 * Exception subclass for validation failures that carries only a message.
 */
package app.errors

class ValidationException(msg: String) : Exception(msg)
