/*
 * Exception subclass for resource problems that holds only a message.
 */
package app.errors

class ResourceException(s: String) : Exception(s)
