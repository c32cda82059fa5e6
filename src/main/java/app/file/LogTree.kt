/*
 * Sink that the logging helpers forward string messages to.
 */
package app.file

interface LogTree {
  fun logAt(logLevel: Int, tag: String, message: String, throwable: Throwable?)

  /**
   * Reached without the level check that gates logAt.
   */
  fun log(tag: String, message: String, throwable: Throwable?)
}
