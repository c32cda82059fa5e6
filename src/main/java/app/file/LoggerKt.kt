package app.file

/**
 * Log [message ][o] with [LogLevel.ERROR].
 */
inline fun LogTag.logError(o: Any?, throwable: Throwable? = null) {
  logAt(LogLevel.ERROR, tag, o, throwable)
}

/**
 * Log [message ][o] with [LogLevel.ERROR].
 */
inline fun logError(o: Any?, throwable: Throwable? = null) {
  logAt(LogLevel.ERROR, callerTag(), o, throwable)
}

/**
 * Log [message ][o] with [LogLevel.WARN].
 */
inline fun LogTag.logWarn(o: Any?, throwable: Throwable? = null) {
  logAt(LogLevel.WARN, tag, o, throwable)
}

/**
 * Log [message ][o] with [LogLevel.WARN].
 */
inline fun logWarn(o: Any?, throwable: Throwable? = null) {
  logAt(LogLevel.WARN, callerTag(), o, throwable)
}

/**
 * Log [message ][o] with [LogLevel.INFO].
 */
inline fun LogTag.logInfo(o: Any?, throwable: Throwable? = null) {
  logAt(LogLevel.INFO, tag, o, throwable)
}

/**
 * Log [message ][o] with [LogLevel.INFO].
 */
inline fun logInfo(o: Any?, throwable: Throwable? = null) {
  logAt(LogLevel.INFO, callerTag(), o, throwable)
}

/**
 * Log [message ][o] with [LogLevel.DEBUG].
 */
inline fun LogTag.logDebug(o: Any?, throwable: Throwable? = null) {
  logAt(LogLevel.DEBUG, tag, o, throwable)
}

/**
 * Log [message ][o] with [LogLevel.DEBUG].
 */
inline fun logDebug(o: Any?, throwable: Throwable? = null) {
  logAt(LogLevel.DEBUG, callerTag(), o, throwable)
}

/**
 * Log [message ][o] with [LogLevel.VERBOSE].
 */
inline fun LogTag.verbose(o: Any?, throwable: Throwable? = null) {
  logAt(LogLevel.VERBOSE, tag, o, throwable)
}

/**
 * Log [message ][o] with [LogLevel.VERBOSE].
 */
inline fun verbose(o: Any?, throwable: Throwable? = null) {
  logAt(LogLevel.VERBOSE, callerTag(), o, throwable)
}

inline fun LogTag.log(o: Any?, throwable: Throwable? = null) {
  // Unlike logAt, this skips the registry's level check, so it always reaches the tree; a null
  // message arrives as "null".
  LogTag.registry.tree().log(tag, o.toString(), throwable)
}

inline fun log(o: Any?, throwable: Throwable? = null) {
  LogTag.registry.tree().log(callerTag(), o.toString(), throwable)
}

inline fun <reified T> classTag(): LogTag = object : LogTag {
  override val tag: String
    get() = T::class.java.simpleName.truncate(MaxTagLength)
}

inline fun withTag(tag: String) = object : LogTag {
  override val tag: String
    get() = tag
}

/**
 * Published because the public inline callerTag calls it from other modules.
 */
@PublishedApi
internal fun StackTraceElement.isIgnorable(): Boolean =
  isNativeMethod ||
    className == Thread::class.java.name ||
    className == LogTag::class.java.name

fun logAt(
  logLevel: Int,
  tag: String,
  message: Any?,
  throwable: Throwable? = null
) {
  // The message is turned into a string only after the check passes, so suppressed levels never
  // call toString.
  if (LogTag.registry.levelCheck().invoke(logLevel, tag)) {
    LogTag.registry.tree().logAt(logLevel, tag, message.toString(), throwable)
  }
}

fun plant(loggable: Boolean = true, logTree: LogTree? = null) {
  // Replaces any earlier check with a constant, so every level and tag is then either logged or
  // dropped together.
  LogTag.registry.setLevelCheck { _, _ -> loggable }
  logTree?.let { tree -> LogTag.registry.addTree(tree) }
}

/**
 * Returns the simple class name of the first stack frame of the current thread
 * that is not ignorable, or an empty string if there is none.
 */
inline fun callerTag(): String {
  // This must stay inline. The first frame is Thread.getStackTrace and is skipped, so the next
  // frame is the code that called the logging function.
  return Thread.currentThread().stackTrace
    .firstOrNull { it.isIgnorable().not() }
    ?.simpleClassName()
    .orEmpty()
}

/**
 * Returns the simple class name of this object, truncated to [MaxTagLength],
 * for use as a tag.
 */
inline fun Any.objectTag(): String =
  javaClass.simpleName.truncate(MaxTagLength)

fun StackTraceElement.simpleClassName(): String? =
  className.split(".").let {
    // Only dots are split, so "a.b.Outer$Inner" gives "Outer$Inner".
    if (it.isEmpty()) null else it.last().truncate(MaxTagLength)
  }
/**
 * Maximum tag length; tags are truncated to this many characters.
 */
inline val MaxTagLength: Int
  get() = 23
