package dk.talromex.components.composables

/**
 * Types that belong to the [Tag] composable.
 */
object Tag {
    /**
     * The colour pair of a tag: the background tint and the text colour drawn on it.
     */
    enum class HighlightColor {
        GRAY,
        BLUE,
    }
}
