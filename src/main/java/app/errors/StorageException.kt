/*
 * Exception subclass for storage failures that carries only a message.
 */
package app.errors

class StorageException(msg: String) : Exception(msg)
