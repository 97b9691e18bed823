/*
 * Models what the progress HUD shows as a closed set of states, each carrying how long it stays on
 * screen and whether the user may dismiss it. The companion factories build the common cases and
 * pick the display time from the text length. Loading never times out, since it uses
 * DURATION_INFINITE.
 */
package dk.talromex.screens.composables

import dk.talromex.components.assets.Asset
import dk.talromex.components.assets.Assets
import dk.talromex.utils.L10n

sealed interface ProgressHUDState {
    companion object {
        /**
         * A duration of -1 marks a state with no timeout.
         */
        const val DURATION_INFINITE = -1L
        private const val DURATION_WITH_SHORT_TEXT = 1_500L
        private const val DURATION_WITH_LONG_TEXT = 3_000L
        /**
         * Only texts strictly shorter than 15 characters get the short duration, so a 15-character
         * text already gets the long one.
         */
        private const val TEXT_LENGTH_THRESHOLD = 15

        fun success(): ProgressHUDState = Image(
            asset = Assets.Component.ProgressHUD.success,
            duration = DURATION_WITH_SHORT_TEXT,
            userDismissible = true,
        )

        fun success(text: String): ProgressHUDState = message(text = text, userDismissible = true)

        /**
         * Errors made here cannot be dismissed by the user, unlike success texts and errorUnknown.
         */
        fun error(text: String): ProgressHUDState = message(text = text, userDismissible = false)

        fun errorUnknown(): ProgressHUDState = message(text = L10n.Error.unknown, userDismissible = true)

        /**
         * For example, "Well done!" has 10 characters, which is below 15, so it gets 1_500; a
         * longer sentence gets 3_000.
         */
        fun message(text: String, userDismissible: Boolean): ProgressHUDState =
            Text(
                duration = if (text.length < TEXT_LENGTH_THRESHOLD) DURATION_WITH_SHORT_TEXT else DURATION_WITH_LONG_TEXT,
                text = text,
                userDismissible = userDismissible,
            )
    }

    val duration: Long
    val userDismissible: Boolean

    data object Loading : ProgressHUDState {
        override val duration: Long = DURATION_INFINITE
        override val userDismissible: Boolean = false
    }

    data class Text(override val duration: Long, val text: String, override val userDismissible: Boolean) :
        ProgressHUDState

    data class Image(
        val asset: Asset,
        override val duration: Long,
        override val userDismissible: Boolean,
    ) : ProgressHUDState

    data class ImageWithText(
        val asset: Asset,
        override val duration: Long,
        val text: String,
        override val userDismissible: Boolean,
    ) : ProgressHUDState
}
