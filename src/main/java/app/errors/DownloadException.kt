/*
 * Exception subclass for download failures that carries only a message.
 */
package app.errors

class DownloadException(msg: String) : Exception(msg)
