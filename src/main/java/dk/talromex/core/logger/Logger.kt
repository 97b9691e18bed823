/*
 * Wraps a message, with an optional cause, in a RuntimeException before handing it to
 * logException.
 */
package dk.talromex.core.logger

inline fun Logger.logRuntimeException(message: String) = logException(RuntimeException(message))

inline fun Logger.logRuntimeException(message: String, cause: Throwable?) =
    logException(RuntimeException(message, cause))

interface Logger {
    fun logException(exception: Throwable)

    fun setCustomKey(key: String, value: Int)

    fun setUserId(userId: String)
}
