package app.file

/** The levels of logAt (android.util.Log's priorities). */
object LogLevel {
    const val VERBOSE = 2
    const val DEBUG = 3
    const val INFO = 4
    const val WARN = 5
    const val ERROR = 6
}

/** Something that logs under a tag. The registry holds the trees every log call goes to. */
interface LogTag {
    val tag: String

    companion object {
        val registry = LogRegistry()
    }
}

class LogRegistry {
    private val trees = mutableListOf<LogTree>()
    private var levelCheck: (Int, String) -> Boolean = { _, _ -> true }

    fun levelCheck() = levelCheck
    fun setLevelCheck(check: (Int, String) -> Boolean) { levelCheck = check }
    fun addTree(tree: LogTree) { trees += tree }

    /** One tree that passes each call on to every added tree. */
    fun tree() = object : LogTree {
        override fun logAt(logLevel: Int, tag: String, message: String, throwable: Throwable?) =
            trees.forEach { it.logAt(logLevel, tag, message, throwable) }
        override fun log(tag: String, message: String, throwable: Throwable?) =
            trees.forEach { it.log(tag, message, throwable) }
    }
}

fun String.truncate(maxLength: Int) = if (length > maxLength) substring(0, maxLength) else this
