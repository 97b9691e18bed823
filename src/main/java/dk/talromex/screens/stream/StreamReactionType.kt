package dk.talromex.screens.stream

/**
 * A reaction is sent and received as an ordinary stream message whose text is exactly
 * [encodedString]; a message with that text is drawn as the reaction instead of as text.
 */
enum class StreamReactionType(val encodedString: String) {
    THUMBS_UP("\uD83D\uDC4D"),
    DOUBLE_THUMBS_UP("\uD83D\uDC4D\uD83D\uDC4D"),
}
