package dk.talromex.screens

/**
 * How work in progress is shown over a screen: the alpha at which the contents stay drawn, and
 * whether a spinner is drawn on top of them.
 */
sealed class ScreenWorkInProgressIndication {

    abstract val innerContentsAlpha: Float

    object None : ScreenWorkInProgressIndication() {
        override val innerContentsAlpha: Float = 1f
    }

    data class Spinner(override val innerContentsAlpha: Float) : ScreenWorkInProgressIndication()
}
