/*
 * Exception subclass for configuration problems that holds only a message.
 */
package app.errors

class ConfigException(msg: String) : Exception(msg)
