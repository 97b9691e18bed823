package dk.talromex.components.modifiers

/**
 * Represents utility class which allows to prevent multiple calls to particular
 * piece of code by having time-interval between the calls.
 */
interface MultipleEventsCutter {
    /**
     * Processes the given [event].
     *
     * If recent call happened in the timeout window the [event] will not be invoked.
     */
    fun processEvent(event: () -> Unit)

    /**
     * DEFAULT_TIME_TIMEOUT is in the same unit as the timeout passed to newInstance; every
     * clickableSingle and combinedClickableSingle overload uses it by default.
     */
    companion object {
        internal const val DEFAULT_TIME_TIMEOUT = 300L

        /**
         * Creates a new instance of [MultipleEventsCutter].
         * @param timeout interval between two processed events.
         */
        fun newInstance(
            timeout: Long = DEFAULT_TIME_TIMEOUT
        ): MultipleEventsCutter = MultipleEventsCutterImpl(timeout)
    }
}
