/*
 * Exception subclass for plugin failures that holds only a message.
 */
package app.errors

class PluginException(s: String) : Exception(s)
