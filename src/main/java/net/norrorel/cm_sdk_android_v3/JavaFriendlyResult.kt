package net.norrorel.cm_sdk_android_v3

/** Wraps a Kotlin Result so that its state and value can be read from Java
 * */
class JavaFriendlyResult<T>(private val kotlinResult: Result<Any?>) {
    /** Helper for java, returns true if kotlin result is success **/
    fun isSuccess(): Boolean {
        return kotlinResult.isSuccess
    }

    /** Helper for java, returns the boolean value of kotlin result is success, else returns null **/
    fun getBooleanValue(): Boolean? {
        var booleanResult: Boolean? = null
        if (isSuccess()) {
            val r = kotlinResult.getOrNull()
            // A success holding a non-Boolean value also yields null, so null alone does not mean
            // failure.
            if (r is Boolean) {
                booleanResult = r
            }
        }
        return booleanResult
    }

    /** Helper for java, returns the value of kotlin result is success, else returns null **/
    fun getValue(): T? {
        var typedResult: T? = null
        if (isSuccess()) {
            @Suppress("UNCHECKED_CAST")
            val r = kotlinResult.getOrNull() as? T
            return r
        }
        return typedResult
    }

    /** Helper for java, returns the exception when kotlin result failed **/
    fun exceptionOrNull(): Throwable? {
        return kotlinResult.exceptionOrNull()
    }
}
