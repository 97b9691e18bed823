/*
 * Draws a rating summary as two aligned columns, with labels on the left and progress bars to
 * their right. It uses subcomposition to measure every label before measuring any bar. The widest
 * label fixes where the bar column starts, and each bar is limited to the width that remains.
 */
package dk.talromex.composables.rows

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import dk.talromex.backend.model.domain.rows.RatingSummary
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.atoms.LabelAtomView
import dk.talromex.composables.atoms.ProgressAtomView
import dk.talromex.composables.theme.TalroMexThemePreview
import kotlin.math.max

@Composable
fun RatingSummaryView(
    ratingSummary: RatingSummary,
    modifier: Modifier = Modifier,
) {
    SubcomposeLayout(
        modifier = modifier.padding(horizontal = SpacingTokens.spacing4),
    ) { constraints ->
        val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        val rows = ratingSummary.rows

        // This code assumes each row emits exactly one top-level layout in each slot, so that the
        // measurables at an index line up with rows[index].
        val leftMeasurables = subcompose(RatingSummaryViewLayoutContent.LeadingContent) {
            rows.forEach {
                LabelAtomView(it.leadingLabel)
            }
        }
        val middleMeasurables = subcompose(RatingSummaryViewLayoutContent.ProgressContent) {
            rows.forEach {
                ProgressAtomView(it.progress)
            }
        }

        val leftPlaceables = leftMeasurables.map { measurable -> measurable.measure(looseConstraints) }
        // Rows must not be empty here, because maxOf throws on an empty list.
        val leftColumnWidth = leftPlaceables.maxOf { placeable -> placeable.width }

        val padding = SpacingTokens.spacing3.roundToPx()
        val rowSpacing = SpacingTokens.spacing1.roundToPx()

        // The progress column takes the width left over after the label column and the gap
        val progressBarMaxWidth = constraints.maxWidth - leftColumnWidth - padding
        val middleConstraints = looseConstraints.copy(maxWidth = progressBarMaxWidth)
        val middlePlaceables = middleMeasurables.map { measurable -> measurable.measure(middleConstraints) }

        // Each row is as tall as the taller of its label and its bar.
        val maxRowHeight = List(rows.size) { index ->
            max(leftPlaceables[index].height, middlePlaceables[index].height)
        }

        // Spacing appears above the first row, between rows and after the last row. Example: row
        // heights of 20 and 24 with rowSpacing 4 give 44 + 3 × 4 = 56.
        val totalHeight = maxRowHeight.sum() + (rows.size + 1) * rowSpacing
        var currentY = rowSpacing

        layout(constraints.maxWidth, totalHeight) {
            for (index in rows.indices) {
                val rowHeight = maxRowHeight[index]

                val leftPlaceable = leftPlaceables[index]
                // Each child is centred vertically within its row. placeRelative mirrors the x
                // position in right-to-left layouts.
                leftPlaceable.placeRelative(
                    x = 0,
                    y = currentY + (rowHeight - leftPlaceable.height) / 2,
                )
                val middlePlaceable = middlePlaceables[index]
                middlePlaceable.placeRelative(
                    x = leftColumnWidth + padding,
                    y = currentY + (rowHeight - middlePlaceable.height) / 2,
                )

                currentY += rowHeight + rowSpacing
            }
        }
    }
}

@Composable
private fun RatingSummaryViewPreview() {
    TalroMexThemePreview {
        RatingSummaryView(
            ratingSummary = PreviewModelFactory.ratingSummary(),
        )
    }
}
