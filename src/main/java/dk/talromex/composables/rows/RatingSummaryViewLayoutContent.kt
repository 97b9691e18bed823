/*
 * Slot keys that separate the label and progress subcompositions.
 */
package dk.talromex.composables.rows

internal enum class RatingSummaryViewLayoutContent {
    LeadingContent,
    ProgressContent,
}
